package com.zaldalix.moonbase;

/** Comprueba los objetos del inventario antes de ejecutar una acción */
public class Comprobacion {
	// Código de comprobación más utilizados:
	/** ninguna comprobación */
	public static final int CMP_NULA = 0;
	/** ¿tienes pelo? */
	public static final int CMP_TIENES_PELO = 1;
	
	int codigoComprobacion;
	
	// id objetos a consultar
	int codigoObjetoObligatorio = 0;
	int codigoObjetoProhibido = 0;
	
	public Accion codigoAccion;
	public Accion codigoAccionFallo;	// si la comprobación falla
	
	public Comprobacion(int codigoObjetoObligatorio, int codigoObjetoProhibido, Accion codigoAccion, Accion codigoAccionFallo) {
		this.codigoObjetoObligatorio = codigoObjetoObligatorio;
		this.codigoObjetoProhibido = codigoObjetoProhibido;
		this.codigoAccion = codigoAccion;
		this.codigoAccionFallo = codigoAccionFallo;
	}
	
	public Comprobacion(Accion codigoAccion) {
		super();
		this.codigoAccion = codigoAccion;
	}
	
	/* Ejecuta la comprobación */
	public void ejecutaComprobacion(IFSpaceActivity activity){
		
		boolean objObliga = false;
		boolean objProhibido = false;
		
		// An obligatory code of 0 means no requirement, so the check starts as passed.
		if (codigoObjetoObligatorio == 0) 
			objObliga = true;

		// comprobamos objectos obligatorios y prohibidos 
		for (int i = 0; i < activity.jugador.inventario.size(); i++) {
			if (activity.jugador.inventario.get(i).codigoObjeto == codigoObjetoObligatorio) 
				objObliga = true;
			
			if (activity.jugador.inventario.get(i).codigoObjeto == codigoObjetoProhibido) 
				objProhibido = true;
		}
		
		// Reset after the loop so that a prohibited code of 0 means no prohibition, even if an
		// inventory object has code 0.
		if (codigoObjetoProhibido == 0) 
			objProhibido = false;
		
		// si tienes el objeto obligatorio y no tienes el objeto prohibido
		// ejecutamos la acción; de cualquier otro modo ejecutamos el evento de fallo
		if (objObliga && !objProhibido) {
			// codigoAccion must not be null. With a null failure action, a failed check does
			// nothing. The one-argument constructor leaves both codes at 0, so its check always
			// passes.
			codigoAccion.ejecutaAccion(activity);
		} else
			if (codigoAccionFallo != null) {
				codigoAccionFallo.ejecutaAccion(activity);
			}

	}

}
