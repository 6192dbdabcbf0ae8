package com.zaldalix.moonbase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Player state: the inventory, the action counters, and static helpers over the "data"
 * preferences. Those preferences hold the single save slot.
 */
public class Jugador {
	public int logVecesExaminar = 0;
	public int logVecesCoger = 0;
	public int logVecesIr = 0;
	public int logVecesHablar = 0;	
	public int logVecesUsar = 0;
	public int logVecesEmpujar = 0;
	public int logVecesMuerto = 0;
	public boolean tienePublicidad = true;//Asumo que tiene la publicidad si no se comprueba
	
	/**
	 * Only each object's codigoObjeto is saved, so objects are rebuilt from their codes on load.
	 */
	public ArrayList<Objeto> inventario=new ArrayList<Objeto>();
	
	public Jugador(){
	}

	/**
	 * Metodo encargado de eliminar un objeto especifico del inventario del jugador
	 * @param codigoObjeto
	 */
	public void eliminaObjetos(int codigoObjeto){
		for (int i=0;i<inventario.size();i++){
			if (inventario.get(i).codigoObjeto == codigoObjeto)
				inventario.remove(i--);//Si el codigo del objeto corresponde al que existe en el inventario se borra
		}
	}
	
	/**
	 * Metodo que da un objeto al jugador.
	 * @param codigoObjeto
	 * @param act
	 */
	public void daObjeto(int codigoObjeto, Activity act){
		// Duplicates are allowed, so the same code can appear more than once.
		Objeto mio = new Objeto(codigoObjeto, act);//Se crea el nuevo objeto y se anade al inventario
		inventario.add(mio);
	}
	
	/**
	 * Metodo que guarda el estado.
	 * IMPORTANTE: Si se cambian los controles de la actividad principal hay que cambiar los nombres de los controles especificos (TextView, Buttons)
	 * @param activity
	 */
	public void guardarEstado(IFSpaceActivity activity) {
		// A scene without escenarios (ESC_004) keeps the save that started it.
		if (activity.escena.escenarios.isEmpty()) return;

		/* COGEMOS LAS VARIABLES */
		/* INVENTARIO (formato var1,var2,var3,...)*/
		String varInventario="";
		for (int i=0;i<inventario.size();i++){
			// Codes are joined with a leading comma, e.g. [3, 7] gives ",3,7", and substring(1)
			// then gives "3,7".
			varInventario=varInventario+","+inventario.get(i).codigoObjeto;
		}
		// An empty inventory leaves "", and substring(1) on "" throws. The catch keeps the empty
		// string.
		try{varInventario=varInventario.substring(1);} catch(Exception e){}
		
		/* COGEMOS LA ESCENA ACTUAL */
		String varCodigoEscena=String.valueOf(activity.escena.codigoEscena);
		
		/* COGEMOS EL ESCENARIO ACTUAL */
		String varCodigoEscenario=String.valueOf(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario);
		
		/* OBJETOS DEL ESCENARIO ACTUAL */ //(formato var1,var2,var3,...)
		String varObjetos="";
		// Only the current scenario's objects are stored.
		for (int i=0;i<activity.escena.escenarios.get(activity.escena.escenarioActual).objetos.size();i++)
			varObjetos=varObjetos+","+activity.escena.escenarios.get(activity.escena.escenarioActual).objetos.get(i).codigoObjeto;
		try{varObjetos=varObjetos.substring(1);} catch(Exception e){}

		/* TEXTO DEL LOG !! ATENCION AL ID DEL TEXTVIEW QUE PUEDE DIFERIR DEL XML!!*/
		TextView tvTextoEscena=(TextView)activity.findViewById(R.id.textoEscena);
		// toString() keeps the plain text only, so any styling on the TextView is lost.
		String varLogGeneral=tvTextoEscena.getText().toString();
		
		/* TEXTO DE LA ULTIMA ACCION*/
		TextView tvTextoUltAccion=(TextView)activity.findViewById(R.id.textoUltAccion);
		String varTextoActual=tvTextoUltAccion.getText().toString();
		
		/*Se almacenan los datos*/
		SharedPreferences.Editor sharedata =  activity.getSharedPreferences("data", 0).edit();
		sharedata.putString("varInventario",varInventario);
		sharedata.putString("varCodigoEscena",varCodigoEscena);
		sharedata.putString("varCodigoEscenario",varCodigoEscenario);
		sharedata.putString("varObjetos",varObjetos);
		sharedata.putString("varLogGeneral",varLogGeneral);
		sharedata.putString("varTextoActual",varTextoActual);
		sharedata.putBoolean("varSonidoActivo", activity.sonidosActivos);
		sharedata.putBoolean("varMusicaActiva", activity.musicaActiva);
		
		//GUARDADO DE LOS LOGROS IMPORTANTES PARA EL JUEGO
		sharedata.putInt("varVecesExaminar", logVecesExaminar);
		sharedata.putInt("varVecesCoger", logVecesCoger);
		sharedata.putInt("varVecesIr", logVecesIr);
		sharedata.putInt("varVecesHablar", logVecesHablar);
		sharedata.putInt("varVecesUsar", logVecesUsar);
		sharedata.putInt("varVecesEmpujar", logVecesEmpujar);
		sharedata.putInt("varVecesMuerto", logVecesMuerto);
		
		// commit() writes synchronously, so the save is on disk before the method returns.
		sharedata.commit();
	}
	
	/**
	 * Metodo que recupera el estado.
	 * IMPORTANTE: Si se cambian los controles de la actividad principal hay que cambiar los nombres de los controles especificos (TextView, Buttons)
	 * @param activity
	 */
	public void recuperarEstado(IFSpaceActivity activity) {
		
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences sharedata =activity.getSharedPreferences("data", 0);	
		
		/* COGEMOS LAS VARIABLES */
		/* INVENTARIO (formato var1,var2,var3,...)*/
		String varInventario=sharedata.getString("varInventario", "");
		
		/* COGEMOS LA ESCENA ACTUAL */
		String varCodigoEscena=sharedata.getString("varCodigoEscena", "1");
		
		/* COGEMOS EL ESCENARIO ACTUAL */
		String varCodigoEscenario=sharedata.getString("varCodigoEscenario", "0");
		
		/* OBJETOS DEL ESCENARIO ACTUAL */ //(formato var1,var2,var3,...)
		String varObjetos=sharedata.getString("varObjetos", "");

		/* TEXTO DEL LOG */ 
		String varLogGeneral=sharedata.getString("varLogGeneral","");

		/* TEXTO DE LA ULTIMA ACCION */ 
		String varTextoActual=sharedata.getString("varTextoActual", "");
		
		//Se recuperan preferencias
		activity.sonidosActivos = sharedata.getBoolean("varSonidoActivo", true);
		activity.musicaActiva =sharedata.getBoolean("varMusicaActiva", true);
		// guardarEstado never writes this key and nuevoCapitulo never resets it, so a recorded
		// donation survives starting over.
		tienePublicidad =sharedata.getBoolean("tienePublicidad", true);//Si no existe se asume que hay que mostrar publicidad
		
		//Recupera las estadisticas INGAME
		logVecesExaminar = sharedata.getInt("varVecesExaminar", 0);
		logVecesCoger = sharedata.getInt("varVecesCoger", 0);
		logVecesIr = sharedata.getInt("varVecesIr", 0);
		logVecesHablar = sharedata.getInt("varVecesHablar", 0);
		logVecesUsar = sharedata.getInt("varVecesUsar", 0);
		logVecesEmpujar = sharedata.getInt("varVecesEmpujar", 0);
		logVecesMuerto = sharedata.getInt("varVecesMuerto", 0);
		
		
		/*PUNTO CLAVE, RECARGAMOS LA INFORMACION*/
		/* FASE I: COMPLETAR INVENTARIO */
			/*En la escena actual, borramos todos los objetos y se anaden los guardados*/
			if(!(varCodigoEscenario)
					.equals("0"))//Si el escenario no es 0 (valor por defecto) se recrea la partida guardada
					{			
						/*RECREAMOS LA ESCENA Y BORRAMOS SUS OBJETOS*/
						activity.escena=new Escena(Integer.parseInt(varCodigoEscena),activity);
						activity.escena.refrescaEscenario(Integer.parseInt(varCodigoEscenario),activity);
						// The scenario's default objects are cleared first so that objects already
						// taken do not reappear.
						activity.escena.escenarios.get(activity.escena.escenarioActual).objetos.clear();
						
						/*COMPLETAR LOS OBJETOS DEL ESCENARIO*/
						String[] arrEscenarios = varObjetos.split(",");
						for(int i=0;i<arrEscenarios.length;i++){
							if(!arrEscenarios[i].equals(""))	activity.escena.escenarios.get(activity.escena.escenarioActual).creaObjeto(Integer.parseInt(arrEscenarios[i]),activity);
						}
						
						/*COMPLETAR INVENTARIO*/
						inventario.clear();//Se borra y luego se anaden los del codigo especificado
						String[] arrInventario = varInventario.split(",");
						for(int i=0;i<arrInventario.length;i++){
							if(!arrInventario[i].equals(""))	daObjeto(Integer.parseInt(arrInventario[i]),activity);
						}
		
		/* FASE II: RECREAR LA PARTIDA */
						/*RECREACION DE LA PANTALLA Y CONTROLES*/
						activity.escena.refrescaEscenario(Integer.parseInt(varCodigoEscenario),activity);
						/*Continuamos con la musica donde se dejo*/
						try{	activity.escena.continuaMusica(activity);}catch (Exception e){};
						
						/*TEXTVIEW DEL LOG DEL JUEGO*/
						TextView tvTextoEscena=(TextView)activity.findViewById(R.id.textoEscena);
						tvTextoEscena.setText(varLogGeneral);
						
						/*TEXTVIEW DE QUE HEMOS HECHO*/
						TextView tvTextoUltAccion=(TextView)activity.findViewById(R.id.textoUltAccion);
						tvTextoUltAccion.setText(varTextoActual);
					}
					else{
						//SE VA AL INICIO DEL CAPITULO
						activity.escena=new Escena(Integer.parseInt(varCodigoEscena),activity);
						activity.escena.creaEscena(activity);
					}
	}
	
	/**
	 * Metodo que inicializa el capitulo 1, se ha de llamar cada vez que se quiera resetear la partida
	 * @param activity
	 */
	public static void borrarPartida(Activity activity){
		// A reset is the same as starting chapter 1.
		nuevoCapitulo(activity, Escena.ESC_001);

	}
	/**
	 * Metodo que resetea al personaje y lo situa en el escenario inicial de la escena indicada. Borra la partida.
	 * @param activity
	 */
	public static void nuevoCapitulo(Activity activity, int codigoEscena){
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences.Editor sharedata =  activity.getSharedPreferences("data", 0).edit();
		
		/* DAMOS VALORES INICIALES */
		/* INVENTARIO */
		sharedata.putString("varInventario","");
		/* ESCENA ACTUAL */
		sharedata.putString("varCodigoEscena",String.valueOf(codigoEscena));
		/* ESCENARIO ACTUAL */
		sharedata.putString("varCodigoEscenario","0");
		/* OBJETOS DEL ESCENARIO ACTUAL */ 
		sharedata.putString("varObjetos","");
		/* TEXTO DEL LOG */ 
		sharedata.putString("varLogGeneral","");
		/* TEXTO DE LA ULTIMA ACCION */
		sharedata.putString("varTextoActual","");
		//ESTADISTICAS SIN LOGROS
		sharedata.putInt("varVecesExaminar", 0);
		sharedata.putInt("varVecesCoger", 0);
		sharedata.putInt("varVecesIr", 0);
		sharedata.putInt("varVecesHablar", 0);
		sharedata.putInt("varVecesUsar", 0);
		sharedata.putInt("varVecesEmpujar", 0);
		sharedata.putInt("varVecesMuerto", 0);
		
		// After this commit, tienePartidaGuardada is false only for scene 1. For codigoEscena 2 it
		// is true and esNuevaEscena is also true, so Continuar opens the scene 2 intro.
		sharedata.commit();
		
	}

	/**
	 * Recuperar las estadisticas guardadas
	 * @param ifSpaceEstadistica
	 */
	public void recuperarEstadisticas(IFSpaceEstadistica ifSpaceEstadistica) {
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences sharedata =ifSpaceEstadistica.getSharedPreferences("data", 0);	

		//Recupera las estadisticas INGAME
		logVecesExaminar = sharedata.getInt("varVecesExaminar", 0);
		logVecesCoger = sharedata.getInt("varVecesCoger", 0);
		logVecesIr = sharedata.getInt("varVecesIr", 0);
		logVecesHablar = sharedata.getInt("varVecesHablar", 0);
		logVecesUsar = sharedata.getInt("varVecesUsar", 0);
		logVecesEmpujar = sharedata.getInt("varVecesEmpujar", 0);
		logVecesMuerto = sharedata.getInt("varVecesMuerto", 0);

	}
	
	/**
	 * Devuelve true si el jugador almaceno alguna vez una partida
	 * @param activity
	 * @return
	 */
	public static boolean tienePartidaGuardada(Activity activity) {
		
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences sharedata =activity.getSharedPreferences("data", 0);	
		
		/*Recupera valores de las preferencias a ver si hay guardada una partida*/
		String varCodigoEscena = sharedata.getString("varCodigoEscena", "1");
		String varCodigoEscenario = sharedata.getString("varCodigoEscenario", "0");
		
		//vemos si la partida ya esta comenzada
		return !(varCodigoEscena.equals("1")&&varCodigoEscenario.equals("0"));
	}
	
	/**
	 * Devuelve true si el jugador tiene publicidad
	 * @param activity
	 * @return
	 */
	public static boolean tienePublicidad(Activity activity) {
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE Y SE RECUPERA EL VALOR */
		boolean varCodigoEscena = activity.getSharedPreferences("data", 0).getBoolean("tienePublicidad", true);
		// With no stored value the default is true, so ads show until a donation is recorded.
		return varCodigoEscena;
	}
	
	/**
	 * Guarda si el jugador tiene publicidad
	 * @param activity
	 * @param valor
	 */
	public static void setTienePublicidad(Activity activity, boolean valor) {
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences.Editor sharedata =  (SharedPreferences.Editor) activity.getSharedPreferences("data", 0).edit();
		sharedata.putBoolean("tienePublicidad", valor);
		// commit() is synchronous, so the menu sees the new value right away.
		sharedata.commit();
	}
	
	/**
	 * Devuelve true si el escenario seleccionado de la partida guardada es el primero de la escena
	 * @param activity
	 * @return
	 */
	public static boolean esNuevaEscena(Activity activity) {
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences sharedata =activity.getSharedPreferences("data", 0);	
		
		/*Recupera valores de las preferencias a ver si hay guardada una partida*/
		String varCodigoEscenario = sharedata.getString("varCodigoEscenario", "0");
		
		//vemos si la escena aun no esta comenzada
		return varCodigoEscenario.equals("0");
	}

	/**
	 * Devuelve cual es el siguiente capitulo almacenado
	 * @param activity
	 * @return
	 */
	public static int getEscena(Activity activity) {
		/* ABRIMOS EL FICHERO DE DATOS EXISTENTE */
		SharedPreferences sharedata =activity.getSharedPreferences("data", 0);	
		
		/*Recupera valores de las preferencias a ver si hay guardada una partida*/
		String varCodigoEscena = sharedata.getString("varCodigoEscena", "1");
		
		// Integer.parseInt on the stored scene, or "1" when nothing is stored.
		return Integer.parseInt(varCodigoEscena);
	}
}
