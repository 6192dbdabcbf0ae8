package com.zaldalix.moonbase;

import java.util.ArrayList;
import java.util.Iterator;

/** Representa un capítulo constituido por varias escenas */
public class Capitulo {
	/*CONSTANTES PARA UTILIZAR CAPITULOS*/
	/** No hay capítulo */
	public static final int CAP_NULO = 0;
	/* %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% Capítulos del juego */
	public static final int CAP_001 = 1;
	public static final int CAP_002 = 2;
	public static final int CAP_003 = 3;
	public static final int CAP_004 = 4;
	
	/**
	 * capituloExiste accepts every code up to this value, including CAP_NULO and negatives. With
	 * 1, capituloExiste(CAP_002) is false.
	 */
	public static final int MAX_CAPITULO = 1;
	
	
	
	int codigoCapitulo;
	public ArrayList<Integer> escenas;
	public int escenaActual;
	
	public Capitulo(int codigoCapitulo) {
		this.codigoCapitulo = codigoCapitulo;
		escenas = new ArrayList<Integer>();
		
		// Only CAP_001 lists its scenes; any other code gives an empty list.
		switch (codigoCapitulo) {
			case CAP_001:
				escenas.add(Escena.ESC_001);
				escenas.add(Escena.ESC_002);
				break;
	
			default:
				break;
		}
		
	}
	
	public static boolean capituloExiste(int codigoCapitulo) {
		if (codigoCapitulo <= MAX_CAPITULO)
			return true;
		else
			return false;
	}
	
	/* Escenas con las que empieza cada capítulo */
	public static ArrayList<Integer> escenasInicio() {
	
		// Must hold the first scene of each chapter and agree with escenaPerteneceACapitulo, where
		// ESC_003 is the first scene of CAP_002. A new list is built on every call.
		ArrayList<Integer> escenasDeInicio = new ArrayList<Integer>();
		escenasDeInicio.add(Escena.ESC_001); //Debe estar actualizado
		escenasDeInicio.add(Escena.ESC_003);
		
		return escenasDeInicio;
	}
	
	/**	Comprueba si es inicio de capítulo */
	public static boolean esNuevoCapitulo(int codigoEscena){
		// True if the code matches any entry; the loop does not stop at the first match.
		boolean esNueva = false;
		ArrayList<Integer> escenasInicio = escenasInicio();
		//Recorro todas las escenas iniciales
	    for(Iterator<Integer> i= escenasInicio.iterator(); i.hasNext();)
	    	//Si la escena es una de las de inicio
   	    	if (codigoEscena == (i.next()).intValue())
	 	    	esNueva = true;
		
		return esNueva;
	}
	
	/**	 Devuelve el capitulo al que pertenece */
	public static int escenaPerteneceACapitulo(int codigoEscena) {
		int codigoCapitulo = CAP_NULO;
		
		switch (codigoEscena) {
			case Escena.ESC_001:
				codigoCapitulo = CAP_001;
				break;
	
			case Escena.ESC_002:
				codigoCapitulo = CAP_001;
				break;
			
			case Escena.ESC_003:
				codigoCapitulo = CAP_002;
				break;
			
			default:
				break;
		}
		return codigoCapitulo;
	}

}
