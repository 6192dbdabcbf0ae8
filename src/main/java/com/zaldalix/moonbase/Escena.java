package com.zaldalix.moonbase;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;

/** Representa una escena constituida por varios escenarios */
public class Escena {
	/*CONSTANTES PARA LAS ESCENAS*/
	/** No hay escena */
	public static final int ESC_NULO = 0;
	/*%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% Escenas de guiones */
	public static final int ESC_001 = 1;
	public static final int ESC_002 = 2;
	public static final int ESC_003 = 3;
	public static final int ESC_004 = 4;
		
	
	int codigoEscena;
	public ArrayList<Escenario> escenarios;
	public int escenarioActual;
	
	public ArrayList<Objeto> objetosIniciales;
	
	Activity activity;
	
	// comprobación al comienzo de la escena
	Comprobacion comprobacion;

	// música de las escenas
	int idMusica = 0; // valor distinto a 0 -> hay música por defecto
	
	/**
	 * The order of escenarios matters. creaEscena always starts at index 0, and escenarioActual is
	 * an index into this list, not an escenario code. ESC_004 adds none: creaEscena then builds no
	 * escenario, and the purchase check of IFSpaceActivity still runs.
	 */
	public Escena(int codigoEscena, Activity activity) {
		this.codigoEscena = codigoEscena;
		this.activity = activity;
		escenarios = new ArrayList<Escenario>();
		objetosIniciales = new ArrayList<Objeto>();
		
		switch (codigoEscena) {
			case ESC_001:
				escenarios.add(new Escenario(Escenario.ENR_001, activity));
				escenarios.add(new Escenario(Escenario.ENR_002, activity));
				escenarios.add(new Escenario(Escenario.ENR_003, activity));
				escenarios.add(new Escenario(Escenario.ENR_004, activity));
				escenarios.add(new Escenario(Escenario.ENR_005, activity));
				escenarios.add(new Escenario(Escenario.ENR_006, activity));
				escenarios.add(new Escenario(Escenario.ENR_007, activity));
				escenarios.add(new Escenario(Escenario.MUE_001, activity));
				escenarios.add(new Escenario(Escenario.MUE_002, activity));
				escenarios.add(new Escenario(Escenario.MUE_003, activity));
				idMusica = R.raw.argens_1;
				break;
			
			case ESC_002:
				escenarios.add(new Escenario(Escenario.ENR_CAPSULA_INTERIOR, activity));
				escenarios.add(new Escenario(Escenario.ENR_CAPSULA_EXTERIOR, activity));
				escenarios.add(new Escenario(Escenario.ENR_ESCOMBROS_EXTERIOR, activity));
				escenarios.add(new Escenario(Escenario.ENR_LANZADERA_INTERIOR_DERIVA, activity));
				escenarios.add(new Escenario(Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA, activity));
				escenarios.add(new Escenario(Escenario.ENR_LANZADERA_PANEL_MANDOS, activity));
				escenarios.add(new Escenario(Escenario.MUE_004, activity));
				idMusica = R.raw.yaspal_1;
				
				// Objects given to the player when the scene starts; creaEscena moves them into
				// the inventory.
				objetosIniciales.add(new Objeto(Objeto.OBJ_TRAJE_ESPACIAL_CAPSULA, activity));
				break;
			
			case ESC_003:
				escenarios.add(new Escenario(Escenario.ENR_INICIO_CAP_3, activity));
				idMusica = R.raw.semper_1;
				break;
			
			case ESC_004:
				idMusica = R.raw.argens_1;
				break;
	
			default:
				break;
		}
	}
	
	/**
	 * Order: clear the scene text, start music, empty the inventory so nothing carries over from
	 * earlier scenes, give the initial objects, build escenario 0 if there is one, then run the
	 * start check last so it sees the new inventory.
	 */
	public void creaEscena(IFSpaceActivity activity) {
		/*PONEMOS NULO EL TEXTO DE LA ESCENA*/
		TextView tvTexto = (TextView) activity.findViewById(R.id.textoEscena);
		tvTexto.setText("");
		activity.textoEscena = "";
		
		/*CONTINUAMOS LA MÚSICA TENGAMOS LA MISMA O NO*/
		continuaMusica(activity);
		
		//Primero vaciamos el inventario de escenas previas
		activity.jugador.inventario.clear();
		
		//Para los objetos iniciales creados, los ponemos en el inventario del usuario
		for(int i=0; i<objetosIniciales.size() ;i++) {
			//Los damos al jugador
			activity.jugador.daObjeto(objetosIniciales.get(i).codigoObjeto,activity);
		}
				
		if (!escenarios.isEmpty()) escenarios.get(0).creaEscenario(activity);
		escenarioActual = 0;
		//Ejecuta la comprobación de inicio de la escena
		if (comprobacion != null) {
			comprobacion.ejecutaComprobacion(activity);
		}
		
	}
	
	/** Cambia el escenario actual
	 * @param codigoEscenario
	 * @param activity
	 *  Crea el escenario con ese código si pertenece a la escena
	 */
	public void cambioEscenario(int codigoEscenario, IFSpaceActivity activity) {	
		// Matches by escenario code. A code that is not in this scene does nothing and leaves
		// escenarioActual as it was.
		for (int i = 0; i < escenarios.size(); i++) {
			if (escenarios.get(i).codigoEscenario == codigoEscenario)  {
				escenarios.get(i).creaEscenario(activity);
				escenarioActual = i;
			}
		}
	}
	
	public void refrescaEscenario(int codigoEscenario, IFSpaceActivity activity) {	
		// Also moves escenarioActual to the matching index, so refreshing a non-current escenario
		// makes it current.
		for (int i = 0; i < escenarios.size(); i++) {
			if (escenarios.get(i).codigoEscenario == codigoEscenario) { 
				escenarios.get(i).refrescaEscenario(activity);
				escenarioActual = i;
			}
		}
	}
	
	/**Actualiza la música para que se reproduzca la asignada a la escena */
	public void continuaMusica(IFSpaceActivity activity) {
		//Para asegurarme de que tengo música que poner
		if ((activity.musicaActiva) && (idMusica != 0))  {
			//Liberamos (y paramos) el reproductor de la música anterior antes de crear el nuevo
			if (activity.musicaFondo != null) activity.musicaFondo.release();
			//Reproducimos el tema asignado a la escena
			try {
				// MediaPlayer.create returns null if it fails, and the exception from the next
				// call is caught, so the scene goes on without music. Volume is 0.1 on each
				// channel, on the 0 to 1 scale.
				activity.musicaFondo = MediaPlayer.create(activity.getBaseContext(), idMusica);
				//Volumen bajo para la música de fondo
				activity.musicaFondo.setVolume(0.1f,0.1f);
				//Nos aseguramos de que siga en repetición cíclica
				activity.musicaFondo.setLooping(true);
				//Ponemos en marcha la música de la actividad
				activity.musicaFondo.start();
			}catch(Exception ex) {
				//Si no se puede reproducir, se ignora
			}
		}
	}
	
	/** Otorga el logro relacionado con la escena al entrar en ella */
	public static void daLogro(GamesClient gamesClient,Activity activity, int codigoEscena) {
		// When not connected, the achievement is skipped, not retried. ESC_001 and other scenes
		// without a case unlock nothing.
		if (gamesClient.isConnected()) {
			// Realizamos la acción correspondiente al logro (si tiene)
			switch (codigoEscena) {
			case Escena.ESC_002:
				gamesClient.unlockAchievement(activity.getString(R.string.achievement_enr1));
				break;
			
			case Escena.ESC_003:
				gamesClient.unlockAchievement(activity.getString(R.string.achievement_enr2));
				break;

			default:
				break;
			}
			
		}
	}
}
