/*
 * Builds one game location from an integer code and puts it on screen. The constructor picks the
 * picture, description and help string ids and fills objetos with new Objeto instances for that
 * code. creaEscenario runs when the player arrives: it appends the description to the activity's
 * running scene text, logs an analytics event, counts deaths, calls refrescaEscenario and scrolls
 * the text to its end. refrescaEscenario redraws the picture, help text and item rows from objetos
 * and the player's inventory, so after eliminaObjetos or creaObjeto change objetos it has to be
 * called again for the screen to match.
 */
package com.zaldalix.moonbase;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Escenario {
	/**
	 * Location codes pick a case in the constructor's switch and are sent as the "Codigo"
	 * analytics parameter; a code with no case builds no location.
	 */
	public static final int ENR_NULO = 0;
	public static final int ENR_001 = 1;
	public static final int ENR_002 = 2;
	public static final int ENR_003 = 3;
	public static final int ENR_004 = 4;
	public static final int ENR_005 = 5;
	public static final int ENR_006 = 6;
	public static final int ENR_007 = 7;
	public static final int ENR_008 = 8;
	
	public static final int ENR_CAPSULA_INTERIOR = 9;
	public static final int ENR_CAPSULA_EXTERIOR = 10;
	public static final int ENR_LANZADERA_INTERIOR_DERIVA = 11;
	public static final int ENR_LANZADERA_INTERIOR_ENCENDIDA = 12;
	public static final int ENR_LANZADERA_PANEL_MANDOS = 13;
	public static final int ENR_ESCOMBROS_EXTERIOR = 14;
	public static final int ENR_INICIO_CAP_3 = 15;
	public static final int ENR_ESTACION_MONORRAIL = 16;
	public static final int ENR_MONORRAIL_PILOTO = 17;
	public static final int ENR_MONORRAIL_PASAJEROS = 18;
	public static final int ENR_MONORRAIL_PARADAS = 19;
	public static final int ENR_ESTACION_MANTENIMIENTO = 20;
	public static final int ENR_PANEL_MANTENIMIENTO = 21;	
	public static final int ENR_INICIO_CAP_4 = 22;
	public static final int ENR_MANTENIMIENTO_CAP4 = 23;
	public static final int ENR_CAP4_PASILLO_1 = 24;
	public static final int ENR_CAP4_HAB_1 = 26;
	public static final int ENR_CAP4_HAB_2 = 27;
	public static final int ENR_CAP4_HAB_3 = 28;
	public static final int ENR_CAP4_MONORRAIL = 32;
	public static final int ENR_CAP4_TIPO_AGONIZANTE = 33;
	public static final int ENR_ESTACION_MONORRAIL_CAP4 = 34;
	public static final int ENR_CAP4_PANEL_MANTENIMIENTO = 34;
	
	/**
	 * Death locations use codes from 90001, apart from the ENR range; creaEscenario compares the
	 * code against MUE_001 to MUE_007 to count a death, and each death case here shows the same
	 * picture with one Objeto of its own.
	 */
	public static final int MUE_001 = 90001;
	public static final int MUE_002 = 90002;
	public static final int MUE_003 = 90003;
	public static final int MUE_004 = 90004;
	public static final int MUE_005 = 90005;
	public static final int MUE_006 = 90006;
	public static final int MUE_007 = 90007;
	

	/**
	 * Kept after construction for the analytics event and the death check in creaEscenario.
	 */
	int codigoEscenario;
	/**
	 * Drawable resource id, set as the background of the location image on every refresh.
	 */
	int rutaImagen;
	/**
	 * String resource id of the description that creaEscenario adds to the scene text.
	 */
	int descripcionEscenario;
	/**
	 * Public and changed in place by eliminaObjetos and creaObjeto; refrescaEscenario creates one
	 * item for each entry, in list order.
	 */
	public ArrayList<Objeto> objetos;
	/**
	 * String resource id of the help text; it stays 0 when a case does not set it, which
	 * refrescaEscenario handles.
	 */
	int textoAyuda;
	Activity activity;
	


	/**
	 * Callers must pass a code that has a case below. Any other code leaves objetos null and the
	 * resource ids 0, and refrescaEscenario then fails on objetos.size(). Each location builds its
	 * own Objeto instances, so the same code in several places (OBJ_0007 and OBJ_0008 in ENR_002,
	 * ENR_004, ENR_005 and ENR_006) gives separate objects.
	 */
	public Escenario(int codigoEscenario, Activity act) {
		super();
		this.codigoEscenario = codigoEscenario;
		activity = act;
		switch (codigoEscenario) {		
			case ENR_001:
				rutaImagen = R.drawable.enr001;
				descripcionEscenario = R.string.enr_001;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0001,act));
				objetos.add(new Objeto(Objeto.OBJ_0002,act));
				objetos.add(new Objeto(Objeto.OBJ_0003,act));
				objetos.add(new Objeto(Objeto.OBJ_0004,act));
				objetos.add(new Objeto(Objeto.OBJ_0005,act));
				textoAyuda = R.string.enr_001help;
				break;
			case ENR_002:
				rutaImagen = R.drawable.enr002;
				descripcionEscenario = R.string.enr_002;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0006,activity));
				objetos.add(new Objeto(Objeto.OBJ_0007,activity));
				objetos.add(new Objeto(Objeto.OBJ_0008,activity));
				objetos.add(new Objeto(Objeto.OBJ_0009,activity));
				objetos.add(new Objeto(Objeto.OBJ_0010,activity));
				objetos.add(new Objeto(Objeto.OBJ_0011,activity));
				objetos.add(new Objeto(Objeto.OBJ_0013,activity));
				textoAyuda = R.string.enr_002help;
				break;
			case ENR_003:
				rutaImagen = R.drawable.enr003;
				descripcionEscenario = R.string.enr_003;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0015,activity));
				objetos.add(new Objeto(Objeto.OBJ_0016,activity));
				objetos.add(new Objeto(Objeto.OBJ_0017,activity));
				objetos.add(new Objeto(Objeto.OBJ_0018,activity));
				textoAyuda = R.string.enr_003help;
				break;
			case ENR_004:
				rutaImagen = R.drawable.enr004;
				descripcionEscenario = R.string.enr_004;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0019,activity));
				objetos.add(new Objeto(Objeto.OBJ_0007,activity));
				objetos.add(new Objeto(Objeto.OBJ_0008,activity));
				objetos.add(new Objeto(Objeto.OBJ_0020,activity));
				objetos.add(new Objeto(Objeto.OBJ_0022,activity));
				textoAyuda = R.string.enr_004help;
				break;
			case ENR_005:
				rutaImagen = R.drawable.enr005;
				descripcionEscenario = R.string.enr_005;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0024,activity));
				objetos.add(new Objeto(Objeto.OBJ_0023,activity));
				objetos.add(new Objeto(Objeto.OBJ_0007,activity));
				objetos.add(new Objeto(Objeto.OBJ_0008,activity));
				objetos.add(new Objeto(Objeto.OBJ_0025,activity));
				objetos.add(new Objeto(Objeto.OBJ_0027,activity));
				objetos.add(new Objeto(Objeto.OBJ_0009,activity));
				textoAyuda = R.string.enr_005help;
				break;
			case ENR_006:
				rutaImagen = R.drawable.enr006;
				descripcionEscenario = R.string.enr_006;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_0028,activity));
				objetos.add(new Objeto(Objeto.OBJ_0030,activity));
				objetos.add(new Objeto(Objeto.OBJ_0007,activity));
				objetos.add(new Objeto(Objeto.OBJ_0008,activity));
				objetos.add(new Objeto(Objeto.OBJ_0009,activity));
				textoAyuda = R.string.enr_006help;
				break;
			case ENR_007:
				rutaImagen = R.drawable.enr007;
				descripcionEscenario = R.string.enr_007;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_ASIENTO_CAPSULA,activity));
				objetos.add(new Objeto(Objeto.OBJ_0033,activity));
				objetos.add(new Objeto(Objeto.OBJ_0035,activity));
				textoAyuda = R.string.enr_007help;
				break;
			case ENR_008:
				rutaImagen = R.drawable.enr008;
				descripcionEscenario = R.string.enr_008;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_IR_ESCENA_2,activity));
				textoAyuda = R.string.enr_008help;
				break;
			case ENR_CAPSULA_INTERIOR:
				rutaImagen = R.drawable.dentrocapsula;
				descripcionEscenario = R.string.enr_capsula_interior;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_AVISO_CAPSULA,activity));
				objetos.add(new Objeto(Objeto.OBJ_CONSOLA_DESPRESURIZAR,activity));
				objetos.add(new Objeto(Objeto.OBJ_COMPUERTA_CAPSULA,activity));

				objetos.add(new Objeto(Objeto.OBJ_ASIENTO_CAPSULA,activity));
				objetos.add(new Objeto(Objeto.OBJ_LUNA_CAPSULA,activity));
				objetos.add(new Objeto(Objeto.OBJ_CHAPA_IDENTIFICATIVA,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_CAPSULA,activity));
				textoAyuda = R.string.enr_capsula_interiorhelp;
				break;
			case ENR_CAPSULA_EXTERIOR:
				rutaImagen = R.drawable.fueracapsula;
				descripcionEscenario = R.string.enr_capsula_exterior;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_EXTERIOR,activity));
				objetos.add(new Objeto(Objeto.OBJ_CAPSULA_DESDE_EXTERIOR,activity));
				objetos.add(new Objeto(Objeto.OBJ_LUNA_EXTERIOR,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESPACIO_EXTERIOR,activity));
				textoAyuda = R.string.enr_capsula_exteriorhelp;
				break;
			case ENR_LANZADERA_INTERIOR_DERIVA:
				rutaImagen = R.drawable.dentrolanzaderaoscuro;
				descripcionEscenario = R.string.enr_lanzadera_interior_deriva;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_LANZADERA_OSCURA,activity));
				objetos.add(new Objeto(Objeto.OBJ_VENTANA_ESPACIO,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_CAPSULA_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_BOTON_ENCENDIDO,activity));
				textoAyuda = R.string.enr_lanzadera_interior_derivahelp;
				break;
			case ENR_LANZADERA_INTERIOR_ENCENDIDA:
				rutaImagen = R.drawable.dentrolanzadera;
				descripcionEscenario = R.string.enr_lanzadera_interior_encendida;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_REGISTRO_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_ASIENTOS_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_BOTONES_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_RADIO_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_CONTROL_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_VENTANA_ESPACIO,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_CAPSULA_LANZADERA,activity));
				textoAyuda = R.string.enr_lanzadera_interior_encendidahelp;
				break;
			case ENR_LANZADERA_PANEL_MANDOS:
				rutaImagen = R.drawable.dentrolanzadera_panel;
				descripcionEscenario = R.string.enr_lanzadera_panel_mandos;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_MANDOS_DIR_LUNA,activity));
				objetos.add(new Objeto(Objeto.OBJ_BOTONES_LANZADERA,activity));
				objetos.add(new Objeto(Objeto.OBJ_MANDOS_VOLVER,activity));
				textoAyuda = R.string.enr_lanzadera_panel_mandoshelp;
				break;
			case ENR_ESCOMBROS_EXTERIOR:
				rutaImagen = R.drawable.escombros;
				descripcionEscenario = R.string.enr_escombros_exterior;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_FLOTANTES,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESCOMBROS_MENORES,activity));
				objetos.add(new Objeto(Objeto.OBJ_LUNA_EXTERIOR,activity));
				objetos.add(new Objeto(Objeto.OBJ_ESPACIO_EXTERIOR,activity));
				objetos.add(new Objeto(Objeto.OBJ_VOLVER_ESPACIO,activity));
				textoAyuda = R.string.enr_escombros_exteriorhelp;
				break;
			// No help string is set here, so textoAyuda stays 0 and the lookup in
			// refrescaEscenario falls back to an empty help text; objetos is empty, so only the
			// inventory items are drawn.
			case ENR_INICIO_CAP_3:
				rutaImagen = R.drawable.estacionespacial;
				descripcionEscenario = R.string.enr_inicio_cap3;
				objetos = new ArrayList<Objeto>();
				break;
		
				
				
			// MUERTES
			case MUE_001:
					rutaImagen = R.drawable.enr999;
					descripcionEscenario = R.string.mue_001;
					objetos = new ArrayList<Objeto>();
					objetos.add(new Objeto(Objeto.OBJ_MUE_001,activity));
					textoAyuda = R.string.mue_001help;
					break;
			case MUE_002:
				rutaImagen = R.drawable.enr999;
				descripcionEscenario = R.string.mue_002;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_MUE_002,activity));
				textoAyuda = R.string.mue_002help;
				break;		
			case MUE_003:
				rutaImagen = R.drawable.enr999;
				descripcionEscenario = R.string.mue_003;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_MUE_003,activity));
				textoAyuda = R.string.mue_003help;
				break;	
			case MUE_004:
				rutaImagen = R.drawable.enr999;
				descripcionEscenario = R.string.mue_004;
				objetos = new ArrayList<Objeto>();
				objetos.add(new Objeto(Objeto.OBJ_MUE_004,activity));
				textoAyuda = R.string.mue_004help;
				break;		
	
						
		}
		
	}
	
	
	
	public void creaEscenario(IFSpaceActivity activity) {
				
		 TextView tvTextoEscena = (TextView)activity.findViewById(R.id.textoEscena);
		 // The earlier scene text is shown with the new description in bold, built before the next
		 // line appends it, so only the newest description is bold. For example, with earlier text
		 // "A<br/>" and description "B", the view shows "A" then bold "B".
		 tvTextoEscena.setText(Html.fromHtml(activity.textoEscena + "<b>" + activity.getResources().getString(descripcionEscenario) + "</b>"));
		 // The stored history gets the plain description plus a line break, so the next location's
		 // call shows this one unbolded above its own.
		 activity.textoEscena=activity.textoEscena + activity.getResources().getString(descripcionEscenario) + "<br/>";
		
		Map<String, String> articleParams = new HashMap<String, String>();
	    articleParams.put("Codigo", String.valueOf(codigoEscenario));
	    // Logs one "Crea_Escenario" event per arrival, carrying the location code as text.
	    FlurryAgent.logEvent("Crea_Escenario",articleParams);

		// Runs after the text is updated and before the death handling; it is also what fails if
		// objetos was never filled.
		refrescaEscenario(activity);
					
		//MUERTES Y ACHIEVEMENTS
		if (codigoEscenario == MUE_001 || codigoEscenario == MUE_002 || codigoEscenario == MUE_003 || codigoEscenario == MUE_004 || codigoEscenario == MUE_005 || codigoEscenario == MUE_006 || codigoEscenario == MUE_007 ){
			
			// The death counter on the player rises once per arrival at a death location, whether
			// or not the games client is connected.
			activity.jugador.logVecesMuerto++;	
			// Achievements are incremented only when the games client is connected; a death while
			// disconnected is counted in logVecesMuerto but not in the two achievements.
			if (activity.getGamesClient().isConnected()){		    		
				activity.getGamesClient().incrementAchievement(activity.getString(R.string.achievement_muerte5), 1);
				activity.getGamesClient().incrementAchievement(activity.getString(R.string.achievement_muerte10), 1);
			}	
		}
		
		//Scroll en texto mostrado
		final ScrollView sv = (ScrollView)activity.findViewById(R.id.scrollTextoEscena);
		// The scroll is posted to the view's queue rather than done at once, so it runs after the
		// new text has been laid out and reaches the true bottom.
		sv.post(new Runnable(){
	        public void run() {
	                sv.fullScroll(ScrollView.FOCUS_DOWN);
	        }
	    });
		
	}
	
	/**
	 * Rebuilds everything on screen that depends on objetos and the inventory; it can be called on
	 * its own after items change, without repeating the scene text or the analytics event.
	 */
	public void refrescaEscenario (IFSpaceActivity activity) {
		ImageView ivImagenEscenario = (ImageView)activity.findViewById(R.id.imagenEscenario);
		// Sets the picture as the view background rather than its image content.
		ivImagenEscenario.setBackgroundResource(rutaImagen);
		
		try {
			
			// getString throws when textoAyuda is 0 or not a string id, as with ENR_INICIO_CAP_3;
			// the catch turns that into an empty help text instead of ending the refresh.
			activity.textoAyuda =  activity.getResources().getString(textoAyuda);
		} catch (Exception e) {
			activity.textoAyuda = "";
		}
		
		
		LinearLayout llArrayItems = (LinearLayout)activity.findViewById(R.id.arrayItems);
		// Both item rows are emptied first, so each call starts from empty before the creaObjeto
		// calls below fill them again.
		llArrayItems.removeAllViews();
		LinearLayout llArrayItemsInv = (LinearLayout)activity.findViewById(R.id.arrayItemsInv);
		llArrayItemsInv.removeAllViews();
		
					
		// Location items are created before inventory items, so their order follows objetos and
		// then the inventory.
		for (int i=0;i<objetos.size();i++) {
			objetos.get(i).creaObjeto(activity);
		}		
		
		 for (int i=0;i<activity.jugador.inventario.size();i++) {
			 activity.jugador.inventario.get(i).creaObjeto(activity);
		}	
	}
	
	public void eliminaObjetos(int codigoObjeto) {
		// Every entry with the given code is removed, not only the first; no match leaves the list
		// unchanged.
		for (int i=0;i<this.objetos.size();i++) {
			if (objetos.get(i).codigoObjeto==codigoObjeto) {
				// The index steps back after a removal because later entries shift down one place.
				// For example, removing B from [A, B, B, C] takes out index 1, goes back to 0,
				// then checks index 1 again and finds the second B.
				objetos.remove(i--);
			}
		}
	}
	
	/**
	 * Adds a new Objeto at the end of objetos; it appears on screen only after the next
	 * refrescaEscenario.
	 */
	public void creaObjeto(int codigoObjeto,Activity act) {
		objetos.add(new Objeto(codigoObjeto,act));
	}


}
