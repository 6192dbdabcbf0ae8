package com.zaldalix.moonbase;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

/** Representa una acción del juego: texto, objetos, cambios de escenario o escena y sonido */
public class Accion {

	/**
	 * Codes for the predefined actions built by Accion(int). A code with no case in that
	 * constructor gives an action with empty text and no effects, so executing it changes nothing.
	 */
	public static final int ACC_NULA = 0;
	public static final int ACC_00011 = 1;
	public static final int ACC_00012 = 2;
	public static final int ACC_00013 = 3;
	public static final int ACC_00014 = 4;
	public static final int ACC_00015 = 5;
	public static final int ACC_00016 = 6;
	public static final int ACC_00017 = 7;
	public static final int ACC_00018 = 8;
	public static final int ACC_00019 = 9;
	
	
	/**
	 * Every int field below uses 0 for "no effect", and ejecutaAccion skips that step. The text
	 * must not be null because it is compared with equals before use. An empty text leaves the
	 * previous text on screen.
	 */
	String codigoEjecucionFrase = ""; // frase a mostrar al ejecutar la acción
	// objeto cogido(pasado al inventario)
	int codigoObjetoRecoge = 0;
	// objeto soltado(eliminado del inventario)
	int codigoObjetoSuelta = 0;
	// objeto creado(pasado al escenario)
	int codigoObjetoCrea = 0;
	// objeto destruido(eliminado del escenario)
	int codigoObjetoDestruye = 0;
	// escenario a cambiar; si no pertenece a la escena actual no hace nada
	int codigoCambioEscenario = 0;
	// escena a cambiar
	int codigoCambioEscena = 0;
	
	//Efecto sonoro
	int accionSonido = 0;
	
	// código de la acción predefinida
	int codigoAccion;
	
	/**
	 * Builds an action without sound, so accionSonido stays 0.
	 */
	public Accion(String codigoEjecucionFrase, int codigoObjetoRecoge, int codigoObjetoSuelta, int codigoObjetoCrea, int codigoObjetoDestruye, int codigoCambioEscenario, int codigoCambioEscena) {
		this.codigoEjecucionFrase = codigoEjecucionFrase;
		this.codigoObjetoRecoge = codigoObjetoRecoge;
		this.codigoObjetoSuelta = codigoObjetoSuelta;
		this.codigoObjetoCrea = codigoObjetoCrea;
		this.codigoObjetoDestruye = codigoObjetoDestruye;
		this.codigoCambioEscenario = codigoCambioEscenario;
		this.codigoCambioEscena = codigoCambioEscena;
	}
	
	/* Constructor para acciones con componente sonoro */
	public Accion(String codigoEjecucionFrase, int codigoObjetoRecoge, int codigoObjetoSuelta, int codigoObjetoCrea, int codigoObjetoDestruye, int codigoCambioEscenario, int codigoCambioEscena, int accionSonido) {
		this.codigoEjecucionFrase = codigoEjecucionFrase;
		this.codigoObjetoRecoge = codigoObjetoRecoge;
		this.codigoObjetoSuelta = codigoObjetoSuelta;
		this.codigoObjetoCrea = codigoObjetoCrea;
		this.codigoObjetoDestruye = codigoObjetoDestruye;
		this.codigoCambioEscenario = codigoCambioEscenario;
		this.codigoCambioEscena = codigoCambioEscena;
		this.accionSonido = accionSonido;
	}
	
	/* Acción solo con texto */
	public Accion(String codigoEjecucionFrase) {
		this.codigoEjecucionFrase = codigoEjecucionFrase;
	}
	
	/* Acción predefinida a partir de su código */
	public Accion(int codigoAccion) {
		// codigoAccion is stored only here; the other constructors leave it 0.
		this.codigoAccion = codigoAccion;
		
		// Only ACC_00016 does more than set the text. It moves to escenario 2, which works only
		// while the current escena holds an escenario with that code (escena ESC_001 does).
		switch (codigoAccion) {
			case ACC_00011:
				codigoEjecucionFrase = "Es una compuerta de cápsula de crioextasis, está quebrada. " +
						"Yo no la usaría para el transporte hasta la Luna";
				break;
			case ACC_00012:
				codigoEjecucionFrase = "No quieres coger eso";
				break;
			case ACC_00013:
				codigoEjecucionFrase = "No puedes hacer eso";
				break;
			case ACC_00014:
				codigoEjecucionFrase = "Tras varios intentos de obtener una enriquecedora conversación desistes, " +
						"la puerta es una borde y no te contesta";
				break;
			case ACC_00015:
				codigoEjecucionFrase = "Intentas pulsar el botón para abrirla, pero no funciona, tendrás que forzarla";
				break;
			case ACC_00016:
				codigoEjecucionFrase = "Empujas la compuerta con fuerza y acaba cediendo. Levantas el cristal y consigues salir de la cápsula.";
				codigoCambioEscenario = Escenario.ENR_002;
				break;
			
			default:
				break;
		}
	
	}
		
	/** Ejecuta la accion codigoAccion 
	 * 	@codigoAccion Acción a ejecutar
	 *	@activity del tipo IFSpaceActivity
	 *  Ejecuta una acción, como cambio de escena o creación de objetos.
	 */
	public static void ejecutaAccion(int codigoAccion, IFSpaceActivity activity) {	
		// Runs a predefined action. Steps run in a fixed order: text, create, pick up, drop,
		// destroy, escenario change, escena change. Each object step refreshes the current
		// escenario, so escenarioActual must be a valid index. Unlike the instance method there is
		// no sound step, so a predefined action never plays a sound.
		Accion acc = new Accion(codigoAccion);
		// actualiza el texto de la acción
		if (!acc.getCodigoEjecucionFrase().equals("")) {
			TextView tvTextoUltAccion = (TextView) activity.findViewById(R.id.textoUltAccion);
			tvTextoUltAccion.setText(acc.getCodigoEjecucionFrase());
		}
		// creación de objeto en el escenario
		if (acc.getCodigoObjetoCrea() != 0) {
			activity.escena.escenarios.get(activity.escena.escenarioActual).creaObjeto(acc.getCodigoObjetoCrea(), activity);
			// Refreshing by code also sets escena.escenarioActual to the index found, which here
			// is the same one.
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);

		}
		// recoger objeto y pasarlo al inventario del usuario
		if (acc.getCodigoObjetoRecoge() != 0) {
			// añadimos el objeto al inventario
			activity.jugador.daObjeto(acc.getCodigoObjetoRecoge(), activity);
			// refrescamos el escenario
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// soltar objeto
		if (acc.getCodigoObjetoSuelta() != 0) {
			activity.jugador.eliminaObjetos(acc.getCodigoObjetoSuelta());
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// destruir objeto
		if (acc.getCodigoObjetoDestruye() != 0) {
			activity.escena.escenarios.get(activity.escena.escenarioActual)
					.eliminaObjetos(acc.getCodigoObjetoDestruye());
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// cambio escenario
		if (acc.getCodigoCambioEscenario() != 0) {
			// The escenario change runs before the escena change, so an action with both first
			// rebuilds an escenario of the old escena.
			activity.cambiarTab(0);
			activity.escena.cambioEscenario(acc.getCodigoCambioEscenario(), activity);
		}
				
		// cambio escena y nueva pantalla
		if (acc.getCodigoCambioEscena() != 0) {
			activity.cambiarTab(0);
			//si cambia a una escena correspondiente a otro capítulo
			if (Capitulo.esNuevoCapitulo(acc.getCodigoCambioEscena())) {
				//Accedo al IFSpaceEstadística para mostrar datos.
				Intent estadistica = new Intent(activity.getBaseContext(), IFSpaceEstadistica.class);
				// A chapter-start scene goes through the statistics screen, which also gets the
				// scene being left. Any other scene goes straight to its introduction with only
				// siguienteEscena.
				estadistica.putExtra("siguienteEscena", acc.getCodigoCambioEscena());
				//Le propagamos una variable con información de la escena actual para saber qué mostrar en la estadística
				estadistica.putExtra("actualEscena", activity.escena.codigoEscena);
				// startActivity returns at once. This activity is not finished here, and
				// activity.escena is not replaced by this method.
				activity.startActivity(estadistica);
			}else {
				//Cambio a introducción de la siguiente escena			
				Intent introduccion = new Intent(activity.getBaseContext(), IFSpaceIntroduccion.class);
				introduccion.putExtra("siguienteEscena", acc.getCodigoCambioEscena());
				activity.startActivity(introduccion);
			}
	
		}
		

	}
	
	//MISMO METODO COMO NO ESTÁTICO PARA USO DE ACCIONES CREADAS PERSONALIZADAS
	/** Ejecuta esta acción
	 *	@activity Activity a modificar
	 *  Ejecuta una acción, como cambio de escena o creación de objetos.
	 */
	public void ejecutaAccion(IFSpaceActivity activity) {	
		// actualiza el texto de la acción
		if (!getCodigoEjecucionFrase().equals("")) {
			TextView tvTextoUltAccion = (TextView) activity.findViewById(R.id.textoUltAccion);
			tvTextoUltAccion.setText(getCodigoEjecucionFrase());
		}
		// creación de objeto en el escenario
		if (getCodigoObjetoCrea() != 0) {
			activity.escena.escenarios.get(activity.escena.escenarioActual).creaObjeto(getCodigoObjetoCrea(), activity);
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);

		}
		// recoger objeto y pasarlo al inventario del usuario
		if (getCodigoObjetoRecoge() != 0) {
			// añadimos el objeto al inventario
			activity.jugador.daObjeto(getCodigoObjetoRecoge(), activity);
			// refrescamos el escenario
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// soltar objeto
		if (getCodigoObjetoSuelta() != 0) {
			activity.jugador.eliminaObjetos(getCodigoObjetoSuelta());
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// destruir objeto
		if (getCodigoObjetoDestruye() != 0) {
			activity.escena.escenarios.get(activity.escena.escenarioActual)
					.eliminaObjetos(getCodigoObjetoDestruye());
			activity.escena.refrescaEscenario(activity.escena.escenarios.get(activity.escena.escenarioActual).codigoEscenario, activity);
		}
		// cambio escenario
		if (getCodigoCambioEscenario() != 0) {
			activity.cambiarTab(0);
			activity.escena.cambioEscenario(getCodigoCambioEscenario(), activity);
		}
				
		// cambio escena y nueva pantalla
		if (getCodigoCambioEscena() != 0) {
			activity.cambiarTab(0);
			//si cambia a una escena correspondiente a otro capítulo
			if (Capitulo.esNuevoCapitulo(getCodigoCambioEscena())) {
				//Accedo al IFSpaceEstadística para mostrar datos.
				Intent estadistica = new Intent(activity.getBaseContext(), IFSpaceEstadistica.class);
				estadistica.putExtra("siguienteEscena", getCodigoCambioEscena());
				//Le propagamos una variable con información de la escena actual para saber qué mostrar en la estadística
				estadistica.putExtra("actualEscena", activity.escena.codigoEscena);
				activity.startActivity(estadistica);
			}else {
				//Cambio a introducción de la siguiente escena			
				Intent introduccion = new Intent(activity.getBaseContext(), IFSpaceIntroduccion.class);
				introduccion.putExtra("siguienteEscena", getCodigoCambioEscena());
				activity.startActivity(introduccion);
			}
	
		}
		
		/*LLAMADA A UN SONIDO EN CASO DE EXISTIR*/
		//Si la acción tiene un sonido asignado
		if (this.accionSonido!=0) {
			//Si el sonido está activo
			if (activity.sonidosActivos) {
				//Liberamos el reproductor del efecto anterior antes de crear el nuevo
				if (activity.efectoSonoro != null) activity.efectoSonoro.release();
				//Ponemos en marcha el efecto sonoro
				try {
					//Reproducimos el archivo con id accionSonido
					activity.efectoSonoro = MediaPlayer.create(activity.getBaseContext(),accionSonido);
					// accionSonido must be a raw resource id. MediaPlayer.create returns null when
					// it cannot build the player, and the NullPointerException from start() then
					// lands in the catch. Sound is the last step, so the action's other effects
					// are already applied.
					activity.efectoSonoro.start();
				}catch(Exception ex) {
					//Si no se puede reproducir, se ignora
				}
			}
		}
	}
	
	
	/*GETTERS Y SETTERS*/
	public String getCodigoEjecucionFrase() {
		return codigoEjecucionFrase;
	}
	public void setCodigoEjecucionFrase(String codigoEjecucionFrase) {
		this.codigoEjecucionFrase = codigoEjecucionFrase;
	}
	public int getCodigoObjetoRecoge() {
		return codigoObjetoRecoge;
	}
	public void setCodigoObjetoRecoge(int codigoObjetoRecoge) {
		this.codigoObjetoRecoge = codigoObjetoRecoge;
	}
	public int getCodigoObjetoSuelta() {
		return codigoObjetoSuelta;
	}
	public void setCodigoObjetoSuelta(int codigoObjetoSuelta) {
		this.codigoObjetoSuelta = codigoObjetoSuelta;
	}
	public int getCodigoObjetoCrea() {
		return codigoObjetoCrea;
	}
	public void setCodigoObjetoCrea(int codigoObjetoCrea) {
		this.codigoObjetoCrea = codigoObjetoCrea;
	}
	public int getCodigoObjetoDestruye() {
		return codigoObjetoDestruye;
	}
	public void setCodigoObjetoDestruye(int codigoObjetoDestruye) {
		this.codigoObjetoDestruye = codigoObjetoDestruye;
	}
	public int getCodigoCambioEscenario() {
		return codigoCambioEscenario;
	}
	public void setCodigoCambioEscenario(int codigoCambioEscenario) {
		this.codigoCambioEscenario = codigoCambioEscenario;
	}
	public int getCodigoCambioEscena() {
		return codigoCambioEscena;
	}
	public void setCodigoCambioEscena(int codigoCambioEscena) {
		this.codigoCambioEscena = codigoCambioEscena;
	}
}
