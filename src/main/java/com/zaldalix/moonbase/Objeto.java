/*
 * Builds one adventure-game object from an integer code and turns the player's taps on it into
 * game actions. The constructor first gives all six verbs (examine, take, go, talk, use, push) a
 * refusal outcome, each a Comprobacion wrapping one Accion. A switch on the code then replaces
 * some or all of those outcomes and sets the button text and the inventory and hidden flags.
 * creaObjeto later places a button in the activity's room strip or inventory strip. Each tap runs
 * ejecutarAccion, which picks the verb from the activity's last pressed verb button, runs that
 * verb's Comprobacion and clears the verb selection.
 */
package com.zaldalix.moonbase;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An instance is set up in two steps that must come in order. The constructor fills in the name,
 * the flags and the verb outcomes; creaObjeto, called once the activity's layout holds the item
 * strips, then adds the tappable button. Nothing in this class reassigns the verb fields after
 * construction, so an object's behaviour is fixed when it is built. A thing that changes state,
 * such as the open and closed hatch OBJ_0033 and OBJ_0034, has two separate codes, each with its
 * own case below.
 */
public class Objeto {
	
	/**
	 * These must be compile-time constants with distinct values because the constructor switches
	 * on them, and a duplicate case label will not compile. The values 29, 31 and 32 are not
	 * assigned. The 9001 to 9009 block sits apart from the 0 to 121 range.
	 */
	public final static int OBJ_NULO=0, OBJ_0001=1, 
			OBJ_0002=2, OBJ_0003=3, OBJ_0004=4, OBJ_0005=5,
			OBJ_0006=6, OBJ_0007=7, OBJ_0008=8, OBJ_0009=9,
			OBJ_0010=10, OBJ_0011=11, OBJ_0012=12, OBJ_0013=13,
			OBJ_0014=14, OBJ_0015=15, OBJ_0016=16, OBJ_0017=17,
			OBJ_0018=18, OBJ_0019=19, OBJ_0020=20, OBJ_0021=21,
			OBJ_0022=22, OBJ_0023=23, OBJ_0024=24, OBJ_0025=25,
			OBJ_0026=26, OBJ_0027=27, OBJ_0028=28, OBJ_0030=30,
			OBJ_0033=33, OBJ_0034=34, OBJ_0035=35, OBJ_0036=36,
			OBJ_0037=37, OBJ_0038=38, OBJ_0039=39, OBJ_0040=40,
			OBJ_0041=41, OBJ_AVISO_CAPSULA=42, OBJ_CONSOLA_DESPRESURIZAR=43,
			OBJ_COMPUERTA_CAPSULA=44, OBJ_CONSOLA_DESPRESURIZADA=45,
			OBJ_MIS_CONS_DESPRESURIZADA=46, OBJ_ASIENTO_CAPSULA=47,
			OBJ_LUNA_CAPSULA=48, OBJ_CHAPA_IDENTIFICATIVA=49, OBJ_ESCOMBROS_CAPSULA=50,
			OBJ_TRAJE_ESPACIAL_CAPSULA=51, OBJ_TURBOGANCHO=52, OBJ_IR_ESCENA_2=53,
			OBJ_ESTAS_CAPSULA_EXTERIOR=54, OBJ_PUENTE_LANZADERA=55, OBJ_ESCOMBROS_EXTERIOR=56,
			OBJ_CAPSULA_DESDE_EXTERIOR=57, OBJ_LUNA_EXTERIOR=58, OBJ_ESPACIO_EXTERIOR=59,
			OBJ_ESCOMBROS_FLOTANTES=60, OBJ_LANZADERA_A_LA_DERIVA=61, OBJ_VOLVER_ESPACIO=62,
			OBJ_ESCOMBROS_MENORES=63, OBJ_LANZADERA_OSCURA=64, OBJ_VENTANA_ESPACIO=65,
			OBJ_BOTON_ENCENDIDO=66, OBJ_ESCOMBROS_LANZADERA=67, OBJ_CAPSULA_LANZADERA=68,
			OBJ_REGISTRO_LANZADERA=69, OBJ_CONTROL_LANZADERA=70, OBJ_ASIENTOS_LANZADERA=71,
			OBJ_BOTONES_LANZADERA=72, OBJ_RADIO_LANZADERA=73, OBJ_MANDOS_DIR_LUNA=74,
			OBJ_MANDOS_VOLVER=75, OBJ_CARTEL_BIENVENIDO=76, OBJ_ENTRADA_MONORRAIL_PASAJERO=77,
			OBJ_CRISTALES_MONORRAIL=78, OBJ_ESTACION=79, OBJ_MONORRAIL=80,
			OBJ_ENTRADA_MONORRAIL_PILOTO=81, OBJ_IR_ESCENA_3=82, OBJ_ASIENTO_MONORRAIL_PILOTO=83,
			OBJ_MANCHA_SANGRE_MONORRAIL_PILOTO=84, OBJ_PANEL_MONORRAIL_PILOTO=85, OBJ_MAPA_MONORRAIL_PILOTO=86,
			OBJ_MIS_PILOTO_AUTOM_DESACTIVADO=87, OBJ_PANEL_DESACTIVA_PILOTO_AUTOMATICO=88, OBJ_DESACOPLADOR_MAGNETICO=89,
			OBJ_KIT_EMERGENCIAS=90, OBJ_PANEL_MANTENIMIENTO_MONORRAIL=91, OBJ_CEPO_MONORRAIL=92,
			OBJ_MIS_CEPO_MONORRAIL=93, OBJ_MIS_DESACOPLADOR_MAGNETICO=94, OBJ_BANCO_PASAJEROS=95,
			OBJ_SANGRE_PAREDES_PASAJEROS=96, OBJ_PUERTA_MONORRAIL=97, OBJ_FRENO_EMERGENCIA_MONORRAIL=98,
			OBJ_PORTAEQUIPAJES_MONORRAIL=99, OBJ_PARADA_MONORRAIL_MANTENIMIENTO=100, OBJ_PARADA_MONORRAIL_ESTACION=101,
			OBJ_CABLES_MANTENIMIENTO=102, OBJ_CONSOLA_MANTENIMIENTO=103, OBJ_TUBERIAS_MANTENIMIENTO=104,
			OBJ_OXIDO_MANTENIMIENTO=105, OBJ_VALVULAS_MANTENIMIENTO=106, OBJ_MESA_DE_TRABAJO=107,
			OBJ_BANCO_HERRAMIENTAS=108, OBJ_FALLO_CABINAS_CIVILES=109, OBJ_SALIR_CONSOLA_MANTENIMIENTO=110,
			OBJ_VOLVER_MONORRAIL=111, OBJ_IR_ESCENA_4=112, OBJ_VALVULAS_MANTENIMIENTO_CAP4=113,
			OBJ_CONSOLA_MANTENIMIENTO_CAP4=114, OBJ_SALIR_CONSOLA_CAP4=115,
			OBJ_CODIGO_SEGURIDAD_PUERTAS=116, OBJ_INV_CODIGO_SEGURIDAD_PUERTAS=117,
			OBJ_IR_MONORRAIL_CAP4=118, OBJ_CAP4_MONORRAIL_ESTACION=119, OBJ_CAP4_MONORRAIL_MANTENIMIENTO=120,
			OBJ_CAP4_MONORRAIL_HABICACIONES=121,
			OBJ_IR_ESCENA_2TEST=9008, OBJ_IR_ESCENA_3TEST=9009,
			OBJ_MUE_001=9001, OBJ_MUE_002=9002, OBJ_MUE_003=9003,
			OBJ_MUE_004=9004, OBJ_MUE_005=9005, OBJ_MUE_006=9006,
			OBJ_MUE_007=9007;


	/**
	 * Marks objects that belong in the inventory strip. creaObjeto uses it to choose both the
	 * button background and which of the two layouts receives the button. The switch sets it for
	 * OBJ_0036 to OBJ_0041, for OBJ_TRAJE_ESPACIAL_CAPSULA and OBJ_TURBOGANCHO, and for the hidden
	 * codes 46 and 54. Every other code keeps false.
	 */
	boolean esInventario=false;
	/**
	 * Keeps Java's default false unless the switch sets it. Only OBJ_0041,
	 * OBJ_MIS_CONS_DESPRESURIZADA and OBJ_ESTAS_CAPSULA_EXTERIOR set it, and each of those three
	 * also sets esInventario, so every hidden object is also an inventory object. creaObjeto skips
	 * such objects entirely, so the player can never tap them; their codes matter only as branch
	 * keys named in other objects' Comprobacion.
	 */
	boolean objetoOculto;
	
	/**
	 * Holds the activity cast to IFSpaceActivity. The constructor sets it from its Activity
	 * argument, and creaObjeto overwrites it with the instance passed there. ejecutarAccion
	 * reaches everything through this field: the player's counters, the pressed verb button, the
	 * games client and the views. It must therefore refer to a live activity before any tap is
	 * handled.
	 */
	IFSpaceActivity activity=null;
	
	/**
	 * Stores the code exactly as passed; the switch in the constructor reads the parameter, not
	 * this field.
	 */
	int codigoObjeto;
	/**
	 * Button text, read once from a string resource by the matching case. A code with no case,
	 * such as OBJ_NULO or the unassigned 29, leaves it null. creaObjeto then passes null to
	 * setText, which a TextView shows as empty text.
	 */
	String nombreObjeto;
	/**
	 * Holds one Comprobacion per verb; ejecutarAccion runs the one that matches the verb button
	 * last pressed in the activity. The constructor assigns all six before the switch, so each is
	 * non-null after construction even when a case overrides only some of them, as OBJ_0040,
	 * OBJ_IR_ESCENA_2 and the TEST objects do.
	 */
	Comprobacion codigoAccionExaminar; 
	Comprobacion codigoAccionCoger;
	Comprobacion codigoAccionIr;
	Comprobacion codigoAccionHablar;
	Comprobacion codigoAccionUsar;
	Comprobacion codigoAccionEmpujar;
	
	/**
	 * The cast on the first line throws ClassCastException if act is not an IFSpaceActivity,
	 * before any field but nothing else is set. Every string is fetched with getString during
	 * construction, so the object keeps the text of whatever locale is active at that moment.
	 */
	public Objeto(int codigo, Activity act) {
		activity=(IFSpaceActivity) act;
		
		// These defaults are built before the switch so that any verb a case leaves out still
		// answers with a refusal instead of doing nothing. They use four distinct strings:
		// examine, go and talk share one, while take, use and push each have their own.
		codigoAccionExaminar=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_hacer_eso)));
		codigoAccionCoger=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_coger_eso)));
		codigoAccionIr=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_hacer_eso)));
		codigoAccionHablar=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_hacer_eso)));
		codigoAccionUsar=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_usar_eso)));
		codigoAccionEmpujar=new Comprobacion(new Accion(activity.getString(R.string.no_puedes_empujar_eso)));
		
		this.codigoObjeto=codigo;
		
		// There is no default branch. An unknown code therefore keeps the refusals above, a null
		// name and both flags false, and creaObjeto would show it as an ordinary room button with
		// empty text. Every case ends in break, so no case falls through into the next.
		switch (codigo) {
		
		// Code 0 gets exactly the defaults, the same result as a code with no case at all.
		case OBJ_NULO:
			break;

		case OBJ_0001:
			nombreObjeto=act.getString(R.string.compuerta);
			// Accion takes three shapes in this file: text only, text plus six ints, and text plus
			// six ints plus an R.raw id. Across all cases the first four ints hold object codes or
			// 0, the fifth holds an Escenario constant or 0, and the sixth an Escena constant or
			// 0. Here all six ints are 0.
			codigoAccionExaminar = new Comprobacion(new Accion(act.getString(R.string.compuerta_accion),0,0,0,0,0,0));
			codigoAccionCoger = new Comprobacion(new Accion(act.getString(R.string.no_quieres_coger_eso)));
			codigoAccionIr = new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar = new Comprobacion(new Accion(act.getString(R.string.compuerta_hablar)));
			codigoAccionUsar = new Comprobacion(new Accion(act.getString(R.string.compuerta_usar)));
			// Push is the only verb of this hatch with a non-zero slot. It puts Escenario.ENR_002
			// in the fifth slot and adds R.raw.abrecapsulapuerta. OBJ_0017's go and OBJ_MUE_001's
			// use carry the same ENR_002.
			codigoAccionEmpujar = new Comprobacion(new Accion(act.getString(R.string.compuerta_empujar),0,0,0,0,Escenario.ENR_002,0,R.raw.abrecapsulapuerta));
			break;
			
		// Every verb here is a text-only Accion with no object codes, Escenario or Escena. The
		// same holds for OBJ_0003, OBJ_0004, OBJ_0005, OBJ_0007, OBJ_0010 and OBJ_0019, and for
		// several later room objects such as OBJ_AVISO_CAPSULA and OBJ_LUNA_CAPSULA.
		case OBJ_0002:
			nombreObjeto=act.getString(R.string.asiento);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.asiento_examinar)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_quieres_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.asiento_usar)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		case OBJ_0003:
			nombreObjeto=act.getString(R.string.grieta);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.grieta_examinar)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.te_contesta_con_un_largo_e_interminable_psssssss)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_se_te_ocurre_como_usar_eso_de_forma_productiva)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.si_empujas_la_grieta_probablemente_te_cortes_mejor_no_lo_intentes)));
			break;
			
		case OBJ_0004:
			nombreObjeto=act.getString(R.string.electrodos);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.tienes_conectados_unos_electrodos_al_parecer_monotorizaban_tu_actividad_cerebral_durante_el_xtasis_te_parece_completamente_normal)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_los_necesitas_seguro_que_tienes_todos_los_sensores_que_necesites_en_el_kit_c_o_m_s_a_)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.juegas_un_poco_con_ellos_pero_te_cansas_en_seguida_de_hacer_de_m_dico_tu_solo)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
		case OBJ_0005:
			nombreObjeto=act.getString(R.string.consola_averiada);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.parece_que_la_consola_de_esta_c_psula_se_ha_estropeado_del_impacto_no_podr_s_usarla)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_en_efecto_est_estropeada)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_alg_n_bot_n_pero_no_parece_tener_efecto)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			break;
			
		// Go is the only verb here with a non-zero slot: Escenario.ENR_001 in the fifth position.
		// No other Accion in this file carries ENR_001.
		case OBJ_0006:
			nombreObjeto=act.getString(R.string.c_psula_de_crioextasis_rota);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.esta_c_psula_ha_vivido_dias_mejores_has_pasado_tiempos_felices_en_ella_pero_ahora_es_chatarra_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.pesa_demasiado)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.entras_de_nuevo_en_la_c_psula_hoy_prefieres_quedarte_en_la_cama), 0,0,0,0,Escenario.ENR_001, 0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_dices_emotivamente_que_la_echar_s_de_menos_ella_como_de_costumbre_no_responde_pero_al_girarte_te_parece_ver_una_l_grima_salir_por_su_conducto_de_desperdicios_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.est_rota)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.pesa_demasiado)));
			break;
			
		case OBJ_0007:
			nombreObjeto=act.getString(R.string.railes);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.en_el_suelo_hay_unos_railes_que_van_desde_la_c_psula_hasta_la_puerta_son_para_mover_la_c_psula_hacia_la_zona_de_lanzamiento_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_se_te_ocurre_como_usar_eso_de_forma_productiva)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		case OBJ_0008:
			nombreObjeto=act.getString(R.string.indicadores_rojos);
			// Examine uses the six-int form with every slot 0, like OBJ_0001's examine. The other
			// five verbs are text only.
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.los_indicadores_rojos_significan_que_tienes_que_ir_a_la_estaci_n_lunar_cagando_leches), 0,0,0,0,0,0));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_se_puede_coger)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_atiende_s_lo_grita_alarma_alarma_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.la_forma_de_usarlos_es_coger_una_c_psula_e_ir_a_la_estaci_n)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_mueve)));
			break;
			
		// Talk is this door's only branching verb, and it is keyed on OBJ_0038 (38). That code is
		// named in the first slot by OBJ_0012's use, OBJ_0036's use and OBJ_TURBOGANCHO's first
		// use outcome. The first Accion puts OBJ_0014 in the third slot and OBJ_0009 itself in the
		// fourth, the same shape OBJ_0033 uses to swap in its closed counterpart. The second
		// Accion carries Escenario.MUE_001 instead. Both add R.raw.abrirpuerta2.
		case OBJ_0009:
			nombreObjeto=act.getString(R.string.puerta);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_una_puerta_autom_tica_que_se_abre_con_comandos_de_voz)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.est_cerrada)));
			codigoAccionHablar=new Comprobacion(
												OBJ_0038, 
												0, 
												new Accion(act.getString(R.string.dices_brete_y_con_un_siseo_mec_nico_la_puerta_queda_totalmente_abierta_por_suerte_llevabas_el_traje_espacial_puesto_al_otro_lado_no_hay_ox_geno_),0,0,OBJ_0014,OBJ_0009,0,0,R.raw.abrirpuerta2), 
												new Accion(act.getString(R.string.dices_brete_y_con_un_siseo_mec_nico_la_puerta_queda_totalmente_abierta_),0,0,0,0,Escenario.MUE_001,0,R.raw.abrirpuerta2)
												);
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.est_cerrada_parece_que_tiene_alg_n_sistema_de_reconocimiento_de_voz)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.empujas_pero_la_puerta_no_cede_es_demasiado_dura)));
			break;
			
		case OBJ_0010:
			nombreObjeto=act.getString(R.string.botas_rotas);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.al_lado_de_la_c_psula_est_n_tus_botas_magn_ticas_las_pruebas_pero_est_n_rotas_necesitar_s_otras)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.est_n_rotas_no_te_servir_n)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contestan)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.est_n_rotas_no_te_servir_n)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.las_mueves_un_poco_pero_no_cambia_la_situaci_n_no_es_momento_de_ordenar_tu_habitaci_n)));
			break;
			
		case OBJ_0011:
			nombreObjeto=act.getString(R.string.armario_de_suministros);
			// Examine and use are deliberately identical, so either verb gives the same result.
			// Change both together.
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.dentro_ves_tu_traje_espacial), 0,0,OBJ_0012,OBJ_0011,0,0,R.raw.abretaquilla));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_llev_rtelo_a_cuestas)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.para_que_querr_as_entrar_ahi_)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.dentro_ves_tu_traje_espacial), 0,0,OBJ_0012,OBJ_0011,0,0,R.raw.abretaquilla));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_mueve_pesa_demasiado)));
			break;
			
		// Take and use both name this code, 12, in the fourth slot, but they differ in the first:
		// take names OBJ_0036 and use names OBJ_0038. Picking the suit up and putting it on
		// therefore lead to different inventory codes. OBJ_0036's own use later names 38 first and
		// 36 second.
		case OBJ_0012:
			nombreObjeto=act.getString(R.string.traje_espacial);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.tu_siempre_efectivo_traje_espacial_anti_radiaciones_anti_gases_anti_protones_anti_manchas)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.lo_coges), OBJ_0036,0,0,OBJ_0012,0,0,R.raw.coger));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.te_responde_con_los_valores_ambientales_y_estado_del_ox_geno_todo_est_correcto_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.te_pones_el_traje), OBJ_0038,0,0,OBJ_0012,0,0,R.raw.ponertraje));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Take names OBJ_0037 first and this code fourth, the same shape as the suit's take.
		// OBJ_0037 is also the branch key of OBJ_0030's take and push, so those two verbs depend
		// on the code this take introduces.
		case OBJ_0013:
			nombreObjeto=act.getString(R.string.kit_c_o_m_s_a_);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.kit_de_supervivencia_y_reparaciones_est_ndar_ahora_incluye_toalla_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.lo_coges), OBJ_0037,0,0,OBJ_0013,0,0,R.raw.coger));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ahora_no_necesitas_usarlo)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go carries Escenario.ENR_003, the same value as OBJ_0022's go and OBJ_MUE_002's use.
		// Talk is text only.
		case OBJ_0014:
			nombreObjeto=act.getString(R.string.puerta_abierta);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_puerta_est_abierta_puedes_salir_por_ahi)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.sales_por_la_puerta_y_llegas_hasta_el_pasillo_revisas_el_mapa_para_no_perderte), 0,0,0,0,Escenario.ENR_003, 0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.ahora_no_quieres_cerrar_la_puerta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_hay_nada_que_empujar)));
			break;
			
		// Go carries Escenario.ENR_004; no other Accion in this file uses that value.
		case OBJ_0015:
			nombreObjeto=act.getString(R.string.cabina_a);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.parece_una_cabina_parecida_a_la_tuya_la_puerta_no_est_en_su_lugar_puedes_ver_un_campo_de_contenci_n_que_puedes_atravesar)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.te_diriges_hacia_la_cabina_a_y_atraviesas_el_campo_de_contenci_n), 0,0,0,0,Escenario.ENR_004,0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go branches on OBJ_0039 (39), the code that both of OBJ_0021's take and use name first.
		// The first Accion carries Escenario.ENR_006 and the second Escenario.MUE_002. OBJ_MUE_002
		// in this class is a separate object code, 9002, whose use leads to ENR_003. Do not
		// confuse the Escenario.MUE_ values with this class's OBJ_MUE_ constants.
		case OBJ_0016:
			nombreObjeto=act.getString(R.string.cabina_b);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.parece_una_cabina_parecida_a_la_tuya)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(
												OBJ_0039, 
												0, 
												new Accion(act.getString(R.string.te_diriges_hacia_la_cabina_b_y_abres_la_puerta_usas_tus_botas_magn_ticas_para_no_salir_volando), 0,0,0,0,Escenario.ENR_006,0), 
												new Accion(act.getString(R.string.abres_la_puerta_de_la_cabina_y_sales_volando_esta_cabina_tiene_un_agujero_al_espacio), 0,0,0,0,Escenario.MUE_002,0)
												);
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go leads to Escenario.ENR_002, the same value as OBJ_0001's push and OBJ_MUE_001's use.
		case OBJ_0017:
			nombreObjeto=act.getString(R.string.cabina_c);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_la_cabina_donde_has_despertado)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.te_diriges_hacia_la_cabina_c_y_entras_vuelves_a_sentir_gravedad), 0,0,0,0,Escenario.ENR_002,0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go carries Escenario.ENR_005, the same value as OBJ_MUE_003's use.
		case OBJ_0018:
			nombreObjeto=act.getString(R.string.cabina_d);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_la_habitaci_n_central_de_este_nivel_de_la_estaci_n_orbital_en_ella_se_encuentra_la_lanzadera_que_te_puede_enviar_a_la_superficie_lunar)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.te_diriges_hacia_la_cabina_d_abres_la_puerta_y_entras), 0,0,0,0,Escenario.ENR_005, 0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Every verb is text only. Take and push share one string.
		case OBJ_0019:
			nombreObjeto=act.getString(R.string.c_psula_con_cadaver);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.esta_c_psula_tiene_la_puerta_desencajada_y_sentado_en_ella_hay_un_cadaver_muy_maltrecho)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_te_vas_a_acercar_a_ese_cadaver)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_vas_a_entrar_a_esa_c_psula_el_cadaver_quita_el_glamour_de_la_crioextasis)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.est_rota)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_te_vas_a_acercar_a_ese_cadaver)));
			break;
			
		case OBJ_0020:
			nombreObjeto=act.getString(R.string.armario_de_suministros);
			// Mirrors OBJ_0011: examine and use are identical.
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.abres_el_armario_y_encuentras_un_par_de_botas_antigravedad), 0,0,OBJ_0021,OBJ_0020,0,0,R.raw.abretaquilla));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_llev_rtelo_a_cuestas)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.para_que_querr_as_entrar_ahi_)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.abres_el_armario_y_encuentras_un_par_de_botas_antigravedad), 0,0,OBJ_0021,OBJ_0020,0,0,R.raw.abretaquilla));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_mueve_pesa_demasiado)));
			break;
			
		// Take and use both name OBJ_0039 first and this code, 21, fourth. That is the same shape
		// as OBJ_0012's take. OBJ_0039 is then the key that OBJ_0016's go tests.
		case OBJ_0021:
			nombreObjeto=act.getString(R.string.botas_antigravedad);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.unas_botas_antigravedad_marca_acme_nuevecitas_y_son_de_tu_n_mero_)));
			// Use is the same as take, without the sound.
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.las_coges_y_te_las_pones), OBJ_0039,0,0,OBJ_0021,0,0,R.raw.coger));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contestan)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.las_coges_y_te_las_pones), OBJ_0039,0,0,OBJ_0021,0,0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go carries Escenario.ENR_003, the same value as OBJ_0014's go. Every other verb is text
		// only.
		case OBJ_0022:
			nombreObjeto=act.getString(R.string.campo_de_contenci_n);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_el_campo_de_contenci_n_que_mantiene_esta_cabina_habitable_puedes_salir_atraves_ndolo_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.lo_atraviesas_de_nuevo_para_salir_de_la_habitaci_n), 0,0,0,0,Escenario.ENR_003, 0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta_parece_que_los_comandos_de_voz_se_han_estropeado_junto_con_la_puerta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go carries Escenario.MUE_003 with R.raw.succion and does not branch. OBJ_MUE_003 in this
		// class, 9003, is unrelated by number; its use leads to ENR_005.
		case OBJ_0023:
			nombreObjeto=act.getString(R.string.entrada_a_lanzadera);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_una_apertura_sellada_por_un_campo_de_fuerza_se_puede_atravesar_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.pasas_a_trav_s_del_campo_de_fuerza_y_sales_volando_al_espacio), 0,0,0,0,Escenario.MUE_003,0, R.raw.succion));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		case OBJ_0024:
			nombreObjeto=act.getString(R.string.lanzadera_de_c_psulas);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.este_tubo_es_una_lanzadera_que_env_a_a_quien_entre_a_la_superficie_de_la_luna_sin_escalas_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.prueba_hacer_eso_por_la_puerta)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Use names OBJ_0040 first, OBJ_0026 third and this code, 25, fourth, the same third and
		// fourth slot shape as OBJ_0011's examine. OBJ_0040 (40) is the key OBJ_0035's use
		// branches on. If the first slot here changes, OBJ_0035's key must change with it, or that
		// use will never see the code this console gives.
		case OBJ_0025:
			nombreObjeto=act.getString(R.string.consola);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.esta_consola_parece_que_activa_los_railes_de_las_lanzaderas_disponibles)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			// Both OBJ_0026 and OBJ_0035 have the same name, "consola".
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.activas_la_maquinaria_para_que_los_railes_empiecen_a_realizar_su_trabajo_ahora_s_lo_falta_entrar_en_una_c_psula_y_desactivar_los_anclajes), OBJ_0040,0,OBJ_0026,OBJ_0025,0,0,R.raw.usarconsola));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Named in the third slot by OBJ_0025's use. Every verb here is text only.
		case OBJ_0026:
			nombreObjeto=act.getString(R.string.consola);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_consola_est_configurada_para_hacer_funcionar_los_railes)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_tienes_que_hacer_nada_m_s_aqu_)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Every verb except examine uses the same default-style refusal; none of them names a
		// code.
		case OBJ_0027:
			nombreObjeto=act.getString(R.string.cartel_aviso);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.aviso_no_introducir_miembros_ni_desperdicios_por_la_lanzadera_de_c_psulas)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		case OBJ_0028:
			nombreObjeto=act.getString(R.string.c_psula);
			// All six verbs branch on the hidden OBJ_0041. Keep the key the same across all six,
			// or the verbs will disagree about which of their two texts to show.
			codigoAccionExaminar=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.ahora_ya_parece_otra_cosa_no_ves_ning_n_desperfecto_en_ella_se_puede_usar_para_volar_a_la_luna)),
												new Accion(act.getString(R.string.esta_c_psula_tiene_un_cadaver_enganchado_por_el_pantal_n_aparte_de_eso_parece_en_buen_estado))
												);
			codigoAccionCoger=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.pesa_demasiado)),
												new Accion(act.getString(R.string.no_te_vas_a_acercar_con_ese_despojo_ahi_flotando))
												);
			// Go and use receive the same pair. The first Accion carries Escenario.ENR_007 and the
			// second is text only. No other Accion in this file carries ENR_007.
			codigoAccionIr=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.te_introduces_con_cuidado_en_la_c_psula),0,0,0,0,Escenario.ENR_007,0),
												new Accion(act.getString(R.string.no_te_vas_a_acercar_con_ese_despojo_ahi_flotando))
												);
			codigoAccionHablar=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.no_tienes_nada_que_contarle_a_la_c_psula)),
												new Accion(act.getString(R.string.no_te_vas_a_acercar_con_ese_despojo_ahi_flotando))
												);
			codigoAccionUsar=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.te_introduces_con_cuidado_en_la_c_psula),0,0,0,0,Escenario.ENR_007,0),
												new Accion(act.getString(R.string.no_te_vas_a_acercar_con_ese_despojo_ahi_flotando))
												);
			codigoAccionEmpujar=new Comprobacion(
												OBJ_0041,
												0,
												new Accion(act.getString(R.string.pesa_demasiado)),
												new Accion(act.getString(R.string.no_te_vas_a_acercar_con_ese_despojo_ahi_flotando))
												);
			break;
			
		// Take and push branch on OBJ_0037, the code OBJ_0013's take names first. In both, the
		// second Accion is text only. Go, talk and use are plain text.
		case OBJ_0030:
			nombreObjeto=act.getString(R.string.cadaver_enganchado);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_un_muerto_se_ha_enganchado_en_la_c_psula_por_el_pantal_n_aunque_la_apertura_al_vac_o_estira_la_tela_de_ltima_calidad_no_cede_ni_un_pice_tendr_s_que_sacarlo_de_ahi_si_quieres_usar_la_c_psula)));
			// Push is the same as take except that it also plays a sound.
			codigoAccionCoger=
							new Comprobacion(
									OBJ_0037, 
									0, 
									new Accion(act.getString(R.string.por_suerte_llevas_en_tu_kit_c_o_m_s_a_una_toalla_te_envuelves_la_mano_en_ella_y_empujas_el_cadaver_hasta_que_se_suelta),OBJ_0041,0,0,OBJ_0030,0,0), 
									new Accion(act.getString(R.string.no_pensar_s_tocar_eso_con_tus_manos_))
									);
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_vas_a_ir_a_ning_n_sitio_con_el_cadaver)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_hablas_t_midamente_a_ver_si_se_ha_convertido_en_zombie_pero_no_lo_parece_esto_es_un_juego_scifi_no_de_zombies)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string._c_mo_pretendes_usar_un_cadaver_)));
			codigoAccionEmpujar=
							new Comprobacion(
									OBJ_0037, 
									0, 
									new Accion(act.getString(R.string.por_suerte_llevas_en_tu_kit_c_o_m_s_a_una_toalla_te_envuelves_la_mano_en_ella_y_empujas_el_cadaver_hasta_que_se_suelta),OBJ_0041,0,0,OBJ_0030,0,0,R.raw.quitarcadaver), 
									new Accion(act.getString(R.string.no_pensar_s_tocar_eso_con_tus_manos_))
									);
			break;
			
		// Go leaves with Escenario.ENR_006. OBJ_0034's use and push carry the same value, and so
		// does the first outcome of OBJ_0016's go.
		case OBJ_0033:
			nombreObjeto=act.getString(R.string.compuerta_abierta);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_una_compuerta_de_c_psula_de_crioextasis_est_abierta_conviene_cerrarla_antes_de_activar_su_lanzamiento)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_quieres_coger_eso)));
			// OBJ_0033 and OBJ_0034 are the open and the closed hatch: use or push on one puts the
			// other in its place.
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.sales_de_la_c_psula),0,0,0,0,Escenario.ENR_006,0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.compuerta_hablar)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.cierras_la_compuerta),0,0,OBJ_0034,OBJ_0033,0,0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.cierras_la_compuerta),0,0,OBJ_0034,OBJ_0033,0,0));
			break;
			
		// Use and push are the same Accion. Each names OBJ_0033 third and this code, 34, fourth,
		// and also carries Escenario.ENR_006. So, unlike OBJ_0033's use, this one both swaps the
		// hatch codes and sets an Escenario in a single Accion.
		case OBJ_0034:
			nombreObjeto=act.getString(R.string.compuerta_cerrada);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_una_compuerta_de_c_psula_de_crioextasis_est_cerrada_y_sellada_esperemos_que_no_choques_con_ning_n_asteroide_no_parece_demasiado_resistente)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_quieres_coger_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.hablas_para_tu_propio_reflejo_eres_encantador_y_muy_educado)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.abres_la_compuerta_y_sales_a_la_habitaci_n),0,0,OBJ_0033,OBJ_0034,Escenario.ENR_006,0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.abres_la_compuerta_y_sales_a_la_habitaci_n),0,0,OBJ_0033,OBJ_0034,Escenario.ENR_006,0));
			break;
		
		// Use branches on OBJ_0040. The first Accion carries Escena.ESC_002 in the sixth slot with
		// R.raw.encendermecanismo; the second is text only. ESC_002 is also the target of
		// OBJ_IR_ESCENA_2TEST's go.
		case OBJ_0035:
			nombreObjeto=act.getString(R.string.consola);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_consola_est_activada_y_esperando_ordenes)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=
					new Comprobacion(
							OBJ_0040, 
							0, 
							new Accion(act.getString(R.string.pulsas_el_bot_n_de_desanclar_c_psula_y_gracias_al_movimiento_de_los_railes_la_c_psula_se_dirige_por_ellos_hacia_la_lanzadera_que_te_hace_salir_disparado_hacia_la_luna_),0,0,0,0,0,Escena.ESC_002, R.raw.encendermecanismo), 
							new Accion(act.getString(R.string.pulsas_el_bot_n_de_desanclar_c_psula_pero_no_ocurre_nada_parece_que_debes_activar_los_railes))
							);
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			break;
		// Inventory version of the suit. Use drops it from the inventory, while OBJ_0012's use
		// removes OBJ_0012 from the place.
		case OBJ_0036:
			nombreObjeto=act.getString(R.string.traje_espacial);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.tu_siempre_efectivo_traje_anti_radiaciones_lavar_en_agua_fr_a_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_lo_tienes)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.te_responde_con_los_valores_ambientales_y_estado_del_ox_geno_todo_est_correcto_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.te_pones_el_traje),OBJ_0038,OBJ_0036,0,0,0,0,R.raw.ponertraje));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
		// Named first by OBJ_0013's take. OBJ_0030's take and push use this code as their branch
		// key. All of its own verbs are text only.
		case OBJ_0037:
			nombreObjeto=act.getString(R.string.kit_c_o_m_s_a_);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.kit_de_supervivencia_y_reparaciones_est_ndar_ahora_incluye_toalla_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_lo_tienes)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contesta)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ahora_no_necesitas_usarlo)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
		// Named first by OBJ_0012's use, OBJ_0036's use and OBJ_TURBOGANCHO's first use outcome,
		// and tested by OBJ_0009's talk. All of its own verbs are text only.
		case OBJ_0038:
			nombreObjeto=act.getString(R.string.traje_espacial_puesto);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.tu_siempre_efectivo_traje_anti_radiaciones_lavar_en_agua_fr_a_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_lo_tienes)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.te_responde_con_los_valores_ambientales_y_estado_del_ox_geno_todo_est_correcto_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ya_lo_llevas_puesto)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Named first by both of OBJ_0021's take and use, and tested by OBJ_0016's go. All of its
		// own verbs are text only.
		case OBJ_0039:
			nombreObjeto=act.getString(R.string.botas_antigravedad);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.unas_botas_antigravedad_marca_acme_nuevecitas_y_son_de_tu_n_mero_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_las_tienes_puestas)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_contestan)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ya_las_tienes_puestas)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Inventory entry that overrides examine only. Its other five verbs keep the constructor
		// defaults. It is the branch key for OBJ_0035's use.
		case OBJ_0040:
			nombreObjeto=act.getString(R.string.railes_activados);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.railes_activados_para_enviar_la_c_psula_a_la_luna)));
			break;
			
		// Hidden inventory entry, so it gets no button. It is the branch key for every verb
		// of OBJ_0028 and is carried first by OBJ_0030's take and push.
		case OBJ_0041:
			nombreObjeto=act.getString(R.string.cadaver_desenganchado);
			esInventario=true;
			objetoOculto=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.has_desenganchado_el_cadaver_y_ahora_flota_feliz_en_el_espacio_ya_no_es_tu_problema_)));
			break;
			
		// Every verb is text only. Take and push share one string.
		case OBJ_AVISO_CAPSULA:
			nombreObjeto=act.getString(R.string.aviso_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.emergencia_se_ha_producido_un_fallo_grave_en_las_c_lulas_de_energ_a_contacte_con_el_administrador_del_sistema_la_energ_a_restante_no_es_suficiente_para_alcanzar_la_colonia_lunar_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.es_un_mensaje_hologr_fico_que_emerge_de_la_consola_no_se_puede_tocar)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_pides_m_s_informaci_n_del_fallo_se_ha_producido_un_error_grave_en_las_c_lulas_de_energ_a_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.la_mejor_forma_de_utilizar_un_aviso_es_haciendo_caso_de_lo_que_dice)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.es_un_mensaje_hologr_fico_que_emerge_de_la_consola_no_se_puede_tocar)));
			break;
			
		// Use names OBJ_MIS_CONS_DESPRESURIZADA first, adds R.raw.succion, and leaves the third
		// and fourth slots 0, unlike OBJ_0025's use. OBJ_CONSOLA_DESPRESURIZADA (45) is a separate
		// code with its own case, and that code names nothing.
		case OBJ_CONSOLA_DESPRESURIZAR:
			nombreObjeto=act.getString(R.string.consola);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_consola_est_activada_y_esperando_ordenes)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			// OBJ_MIS_CONS_DESPRESURIZADA is the branch key for OBJ_COMPUERTA_CAPSULA's use.
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.interactuas_con_la_consola_debes_salir_de_la_c_psula_despresurizas_la_cabina_para_poder_salir_al_espacio),OBJ_MIS_CONS_DESPRESURIZADA,0,0,0,0,0,R.raw.succion));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			break;
			
		// Use branches on OBJ_MIS_CONS_DESPRESURIZADA (46). The first Accion names
		// OBJ_ESTAS_CAPSULA_EXTERIOR (54) first and carries Escenario.ENR_CAPSULA_EXTERIOR. The
		// second carries Escenario.MUE_004. Whether code 46 is present when this runs therefore
		// selects the outcome.
		case OBJ_COMPUERTA_CAPSULA:
			nombreObjeto=act.getString(R.string.compuerta);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_compuerta_est_cerrada_a_trav_s_de_ella_puedes_ver_algunos_escombros_y_la_base_lunar_de_fondo_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ser_m_s_til_si_usas_la_compuerta_para_mantener_la_c_psula_sellada)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.la_compuerta_est_cerrada_no_puedes_atravesarla_sin_abrirla_antes)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_hablas_pero_no_contesta)));
			// Both outcomes play the same sound.
			codigoAccionUsar=
					new Comprobacion(
							OBJ_MIS_CONS_DESPRESURIZADA,
							0,
							new Accion(act.getString(R.string.accionas_la_compuerta_y_se_abre_al_vac_o_te_desabrochas_los_cinturones_de_seguridad_y_sales),OBJ_ESTAS_CAPSULA_EXTERIOR,0,0,0,Escenario.ENR_CAPSULA_EXTERIOR,0,R.raw.abrecapsulapuerta),
							new Accion(act.getString(R.string.accionas_la_compuerta_y_se_abre_al_vac_o_la_c_psula_no_estaba_despresiruzada_por_lo_que_la_diferencia_de_entornos_te_expulsa_hacia_el_espacio_con_una_fuerza_explosiva),0,0,0,0,Escenario.MUE_004,0,R.raw.abrecapsulapuerta)
											);
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.en_el_espacio_no_puedes_hacer_tanta_fuerza_como_para_abrir_la_c_psula_usa_los_botones_habituales_)));
			break;
			
		// Examine and use share one string, and every verb is text only.
		case OBJ_CONSOLA_DESPRESURIZADA:
			nombreObjeto=act.getString(R.string.consola);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_c_psula_est_despresurizada_y_no_hay_energ_a_para_moverla_ning_n_sitio)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.la_c_psula_est_despresurizada_y_no_hay_energ_a_para_moverla_ning_n_sitio)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_se_despega)));
			break;
			
		// Hidden inventory entry that overrides examine only. Its code is what the other
		// objects refer to.
		case OBJ_MIS_CONS_DESPRESURIZADA:
			nombreObjeto=act.getString(R.string.consola_despresurizada);
			esInventario=true;
			objetoOculto=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_c_psula_est_despresurizada_y_no_hay_energ_a_para_moverla_a_ning_n_sitio)));
			break;
			
		// Every verb is text only.
		case OBJ_ASIENTO_CAPSULA:
			nombreObjeto=act.getString(R.string.asiento);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_un_asiento_acolchado_est_ndar_en_c_psulas_de_crioextasis)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.est_enganchado_a_la_c_psula_y_no_lo_puedes_coger)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ya_lo_est_s_usando_no_puedes_estar_m_s_c_modo_de_lo_que_ya_est_s)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// OBJ_LUNA_CAPSULA and OBJ_LUNA_EXTERIOR use the same six strings, verb for verb. Change
		// both together to keep them alike.
		case OBJ_LUNA_CAPSULA:
			nombreObjeto=act.getString(R.string.luna);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.desde_aqu_puedes_ver_la_luna_y_en_la_superficie_la_estaci_n_a_la_que_te_diriges_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_llegas)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.est_s_en_camino_aunque_a_este_paso_dudas_de_llegar_alg_n_d_a)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_eres_un_lobo)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string._c_mo_planeas_usar_eso_)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_llegas)));
			break;
			
		// Every verb is text only.
		case OBJ_CHAPA_IDENTIFICATIVA:
			nombreObjeto=act.getString(R.string.chapa_identificativa);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.encuentras_en_el_suelo_la_chapa_identificativa_de_tu_compa_ero_tu_llevas_una_igual_con_tu_nombre_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.las_cosas_del_suelo_no_se_cogen)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_necesitas_usar_esta_chapa_ya_llevas_la_tuya_puesta)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Take, go, use and push share one string. Talk keeps the general refusal.
		case OBJ_ESCOMBROS_CAPSULA:
			nombreObjeto=act.getString(R.string.escombros_flotando);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.te_fijas_mejor_en_esos_escombros_que_hay_entre_tu_y_la_luna_tal_vez_haya_algo_til_para_reparar_la_c_psula)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.tendr_s_que_salir_de_la_c_psula_para_tocarlos)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.tendr_s_que_salir_de_la_c_psula_para_tocarlos)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.tendr_s_que_salir_de_la_c_psula_para_tocarlos)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.tendr_s_que_salir_de_la_c_psula_para_tocarlos)));
			break;
			
		// Examine is the only verb here that names codes: OBJ_TURBOGANCHO first and this code
		// second, the same first and second slot shape as OBJ_0036's use. Use is text only here,
		// unlike the suit codes 12 and 36, whose use names OBJ_0038.
		case OBJ_TRAJE_ESPACIAL_CAPSULA:
			nombreObjeto=act.getString(R.string.traje_espacial_puesto);
			esInventario=true;
			codigoAccionExaminar=
					new Comprobacion(new Accion(act.getString(R.string.examinas_el_traje_espacial_y_ves_que_en_el_cintur_n_de_utilidades_tienes_un_turbogancho), OBJ_TURBOGANCHO,OBJ_TRAJE_ESPACIAL_CAPSULA,0,0,0,0));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_lo_tienes)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.te_responde_con_los_valores_ambientales_y_estado_del_ox_geno_todo_est_correcto_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.te_pones_el_traje)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Use branches on OBJ_ESTAS_CAPSULA_EXTERIOR, a hidden code named only by the first
		// outcome of OBJ_COMPUERTA_CAPSULA's use. The first Accion names OBJ_0038 first, this code
		// second and OBJ_PUENTE_LANZADERA third, filling three of the four object slots, as
		// OBJ_0025's use also does.
		case OBJ_TURBOGANCHO:
			nombreObjeto=act.getString(R.string.traje_con_turbogancho);
			esInventario=true;
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.el_turbogancho_del_traje_se_puede_usar_en_gravedad_cero_para_alcanzar_zonas_lejanas)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.ya_lo_tienes)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			// The second outcome is text only.
			codigoAccionUsar=
				new Comprobacion(
						OBJ_ESTAS_CAPSULA_EXTERIOR, 
						0,
						new Accion(act.getString(R.string.disparas_el_gancho_de_forma_muy_precisa_y_se_adhiere_a_la_superficie_de_uno_de_los_escombros_creando_un_puente), OBJ_0038,OBJ_TURBOGANCHO,OBJ_PUENTE_LANZADERA,0,0,0),
						new Accion(act.getString(R.string.el_turbogancho_s_lo_funciona_en_el_exterior)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Go and use are identical. Take, talk and push keep the constructor defaults. The text
		// is a one-space literal rather than a string resource.
		case OBJ_IR_ESCENA_2:
			nombreObjeto=act.getString(R.string.siguiente_escena);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.pulsa_ir_con_este_objeto_para_continuar_la_aventura)));
			// Escenario.ENR_CAPSULA_INTERIOR is also the target of OBJ_MUE_004's use.
			codigoAccionIr= new Comprobacion(new Accion(" ",0,0,0,0,Escenario.ENR_CAPSULA_INTERIOR,0));
			codigoAccionUsar= new Comprobacion(new Accion(" ",0,0,0,0,Escenario.ENR_CAPSULA_INTERIOR,0));
			break;
			
		// Hidden inventory entry with no verb overrides. Only its code matters here:
		// OBJ_COMPUERTA_CAPSULA's use gives it, and OBJ_TURBOGANCHO's use branches on it.
		case OBJ_ESTAS_CAPSULA_EXTERIOR:
			nombreObjeto=act.getString(R.string.localizacion_fuera_de_la_capsula);
			esInventario=true;
			objetoOculto=true;
			break;
			
		// Named third by OBJ_TURBOGANCHO's first use outcome. Go and use carry
		// Escenario.ENR_ESCOMBROS_EXTERIOR. OBJ_VOLVER_ESPACIO carries ENR_CAPSULA_EXTERIOR, the
		// same value as the first outcome of OBJ_COMPUERTA_CAPSULA's use.
		case OBJ_PUENTE_LANZADERA:
			nombreObjeto=act.getString(R.string.puente_con_turbogancho);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.has_creado_un_precario_puente_desde_tu_posici_n_hasta_los_escombros)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.necesitas_que_se_quede_donde_est_)));
			// Go and use are identical.
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.enganchas_tu_traje_al_puente_y_lo_recorres_para_alcanzar_el_otro_extremo),0,0,0,0,Escenario.ENR_ESCOMBROS_EXTERIOR,0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.enganchas_tu_traje_al_puente_y_lo_recorres_para_alcanzar_el_otro_extremo),0,0,0,0,Escenario.ENR_ESCOMBROS_EXTERIOR,0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Every verb is text only, and take and push share a string. Examine reuses
		// OBJ_ESCOMBROS_CAPSULA's examine string.
		case OBJ_ESCOMBROS_EXTERIOR:
			nombreObjeto=act.getString(R.string.escombros);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.te_fijas_mejor_en_esos_escombros_que_hay_entre_tu_y_la_luna_tal_vez_haya_algo_til_para_reparar_la_c_psula)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.necesitas_encontrar_la_manera_de_llegar_hasta_ellos)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_llegar_simplemente_de_un_salto)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.las_ondas_de_sonido_no_se_propagan_por_el_espacio_es_poco_probable_que_te_escuchen)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.necesitas_encontrar_la_manera_de_llegar_hasta_ellos)));
			break;
			
		// Every verb is text only. Take and push share one string, and go and use share another.
		case OBJ_CAPSULA_DESDE_EXTERIOR:
			nombreObjeto=act.getString(R.string.c_psula);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_la_c_psula_con_la_que_has_llegado_esta_aqu_se_pueden_ver_las_chispas_desde_aqu_parece_que_es_peor_de_lo_que_indicada_el_aviso_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.necesitas_que_se_quede_donde_est_)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.ahora_mismo_la_c_psula_no_te_llevar_a_ning_n_sitio)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.eso_no_habla)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.ahora_mismo_la_c_psula_no_te_llevar_a_ning_n_sitio)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.necesitas_que_se_quede_donde_est_)));
			break;
			
		case OBJ_LUNA_EXTERIOR:
			nombreObjeto=act.getString(R.string.luna);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.desde_aqu_puedes_ver_la_luna_y_en_la_superficie_la_estaci_n_a_la_que_te_diriges_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_llegas)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.est_s_en_camino_aunque_a_este_paso_dudas_de_llegar_alg_n_d_a)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_eres_un_lobo)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string._c_mo_planeas_usar_eso_)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_llegas)));
			break;
			
		// Every verb is text only.
		case OBJ_ESPACIO_EXTERIOR:
			nombreObjeto=act.getString(R.string.espacio);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.desde_aqu_tienes_una_vista_privilegiada_de_la_inmensidad_del_espacio_no_estas_seguro_de_poder_acostumbrarte_a_estos_paseos_espaciales)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_es_recomendable_hacer_eso_sin_supervisi_n_de_un_adulto)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde_sabes_que_hay_vida_inteligente_all_fuera_pero_esta_no_es_la_forma_de_contactar_mejor_usa_un_tel_fono)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Examine names OBJ_LANZADERA_A_LA_DERIVA third and this code fourth, the same shape as
		// OBJ_0011's examine. It is the only Accion in this file that names
		// OBJ_LANZADERA_A_LA_DERIVA.
		case OBJ_ESCOMBROS_FLOTANTES:
			nombreObjeto=act.getString(R.string.escombros);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.est_s_sobre_el_mont_n_de_escombros_en_efecto_por_los_logotipos_parecen_ser_parte_de_una_estaci_n_orbital_llamada_archer_iv_entre_ellos_puedes_ver_una_lanzadera_a_la_deriva), 0,0,OBJ_LANZADERA_A_LA_DERIVA,OBJ_ESCOMBROS_FLOTANTES,0,0));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.lo_nico_que_conseguir_as_empuj_ndolos_ser_a_alejarte_del_c_mulo_de_escombros)));
			break;
			
		// Go carries Escenario.ENR_LANZADERA_INTERIOR_DERIVA with R.raw.saliroxigeno; no other
		// Accion here uses that Escenario value. Use is text only.
		case OBJ_LANZADERA_A_LA_DERIVA:
			nombreObjeto=act.getString(R.string.lanzadera_a_la_deriva);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.es_una_lanzadera_con_alg_n_desperfecto_menor_en_el_exterior_tal_vez_puedas_activarla_desde_dentro)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.abres_la_escotilla_y_entras),0,0,0,0,Escenario.ENR_LANZADERA_INTERIOR_DERIVA,0,R.raw.saliroxigeno));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde_sabes_que_hay_vida_inteligente_all_fuera_pero_esta_no_es_la_forma_de_contactar_mejor_usa_un_tel_fono)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.tendr_s_que_entrar_para_poder_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
		
		// Go and use are the same Accion, carrying Escenario.ENR_CAPSULA_EXTERIOR.
		case OBJ_VOLVER_ESPACIO:
			nombreObjeto=act.getString(R.string.volver_por_el_puente);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.puedes_volver_a_usar_el_puente_para_regresar_al_punto_de_origen)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.enganchas_el_traje_al_puente_y_recorres_el_camino_de_vuelta),0,0,0,0,Escenario.ENR_CAPSULA_EXTERIOR, 0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_hay_nadie_al_otro_lado)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.enganchas_el_traje_al_puente_y_recorres_el_camino_de_vuelta),0,0,0,0,Escenario.ENR_CAPSULA_EXTERIOR, 0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
		// Every verb is text only.
		case OBJ_ESCOMBROS_MENORES:
			nombreObjeto=act.getString(R.string.escombros_menores);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.estos_escombros_est_n_en_continuo_movimiento_golpe_ndose_unos_a_otros_no_ves_nada_de_utilidad_en_ellos)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_necesitas_un_trozo_de_metal)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.empujas_alg_n_trozo_que_sale_volando_en_la_direcci_n_que_elijes_quiz_atraviese_el_casco_de_alguna_nave_de_pasajeros_pero_ese_ya_no_es_tu_problema)));
			break;
			
		// Every verb is text only.
		case OBJ_LANZADERA_OSCURA:
			nombreObjeto=act.getString(R.string.lanzadera);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_lanzadera_est_apagada_a_trav_s_la_ventana_entra_algo_de_luz_que_te_permite_orientarte)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.est_s_dentro)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.ya_est_s_dentro)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.la_lanzadera_est_apagada_su_ordenador_de_abordo_no_responde_a_tus_preguntas)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.intenta_encenderla_antes_de_usarla)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_empujarla_desde_dentro)));
			break;

		// Every verb is text only.
		case OBJ_VENTANA_ESPACIO:
			nombreObjeto=act.getString(R.string.ventana);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.a_trav_s_de_la_ventana_puedes_ver_los_escombros_que_rodean_la_lanzadera_y_tu_c_psula)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.por_mucho_que_empujes_no_consigues_moverlo)));
			break;

		// ENR_LANZADERA_INTERIOR_ENCENDIDA, carried by use and push here, is also the value that
		// OBJ_MANDOS_VOLVER's go and use carry.
		case OBJ_BOTON_ENCENDIDO:
			nombreObjeto=act.getString(R.string.bot_n_de_encendido);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.este_bot_n_rojo_parpadeante_parece_el_bot_n_de_encendido_de_emergencia)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.si_lo_cogieras_se_romper_a)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			// Use and push give the same result.
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.presionas_el_bot_n_y_la_lanzadera_se_enciende),0,0,0,0,Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA,0, R.raw.encendermecanismo));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.presionas_el_bot_n_y_la_lanzadera_se_enciende),0,0,0,0,Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA,0,R.raw.encendermecanismo));
			break;

		// Every verb is text only. Take and push have different strings.
		case OBJ_ESCOMBROS_LANZADERA:
			nombreObjeto=act.getString(R.string.escombros);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.desde_aqu_puedes_ver_los_escombros_que_rodean_la_lanzadera_por_los_logotipos_parecen_ser_parte_de_una_estaci_n_orbital_llamada_archer_iv)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.desde_dentro_de_la_lanzadera_no_puedes_cogerlos)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responden)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.desde_dentro_de_la_lanzadera_no_puedes_empujarlos)));
			break;

		// Every verb is text only.
		case OBJ_CAPSULA_LANZADERA:
			nombreObjeto=act.getString(R.string.c_psula);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.puedes_ver_tu_c_psula_a_lo_lejos_de_repente_piensas_que_no_necesitas_volver_a_ella_puedes_llegar_a_la_luna_utilizando_esta_lanzadera)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.ya_no_necesitas_ir_tienes_una_lanzadera_m_s_bonita)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Talk and use share one string, and examine has a different one. All are text only.
		case OBJ_REGISTRO_LANZADERA:
			nombreObjeto=act.getString(R.string.registro);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.hay_un_registro_de_estado_en_la_lanzadera_informa_de_que_el_hangar_ha_sufrido_un_ataque_iniciado_por_las_propias_medidas_defensivas_de_la_estaci_n_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.el_registro_informa_de_que_el_hangar_ha_sufrido_un_ataque_iniciado_por_las_propias_medidas_defensivas_de_la_estaci_n_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.el_registro_informa_de_que_el_hangar_ha_sufrido_un_ataque_iniciado_por_las_propias_medidas_defensivas_de_la_estaci_n_)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Use carries Escenario.ENR_LANZADERA_PANEL_MANDOS, and no other Accion in this file does.
		// OBJ_MANDOS_VOLVER's go and use carry ENR_LANZADERA_INTERIOR_ENCENDIDA.
		case OBJ_CONTROL_LANZADERA:
			nombreObjeto=act.getString(R.string.panel_de_mandos);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.puedes_usar_este_panel_de_mandos_para_dirigirte_a_alg_n_sitio_con_la_lanzadera_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.este_panel_no_reconoce_ordenes_verbales_prueba_usando_los_controles_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.te_pones_a_los_mandos_de_la_lanzadera_para_darle_ordenes), 0,0,0,0,Escenario.ENR_LANZADERA_PANEL_MANDOS, 0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Take and push share one string; every verb is text only.
		case OBJ_ASIENTOS_LANZADERA:
			nombreObjeto=act.getString(R.string.asientos);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.asientos_c_modos_con_respaldo_reclinable_y_giratorios_est_n_anclados_al_suelo_para_que_los_tripulantes_no_hagan_carreras_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.est_anclado_al_suelo_de_la_lanzadera)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_responde)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.te_sientas_y_te_abrochas_el_cintur_n)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.est_anclado_al_suelo_de_la_lanzadera)));
			break;

		// Every verb is text only.
		case OBJ_BOTONES_LANZADERA:
			nombreObjeto=act.getString(R.string.paneles_informativos);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.puedes_ver_un_mont_n_de_paneles_informativos_sobre_el_estado_de_la_lanzadera_la_radio_no_funciona_aparte_de_eso_parece_estar_en_razonable_buen_estado_)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_preguntas_al_ordenador_de_abordo_sobre_el_estado_de_la_lanzadera_con_excepci_n_de_la_radio_que_no_funciona_el_resto_de_sistemas_funcionan_dentro_de_los_par_metros_establecidos)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Talk and use share one string; every verb is text only.
		case OBJ_RADIO_LANZADERA:
			nombreObjeto=act.getString(R.string.radio);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.la_radio_de_la_lanzadera_est_estropeada)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_ponerte_en_contacto_con_alguien_de_la_base_lunar_pero_no_recibes_respuesta_la_radio_est_estropeada_)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.intentas_ponerte_en_contacto_con_alguien_de_la_base_lunar_pero_no_recibes_respuesta_la_radio_est_estropeada_)));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Talk and use carry Escena.ESC_003 in the sixth slot, like OBJ_IR_ESCENA_3TEST's go, but
		// with R.raw.usarconsola instead of R.raw.abrecapsulapuerta.
		case OBJ_MANDOS_DIR_LUNA:
			nombreObjeto=act.getString(R.string.control_direcci_n_luna);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.desde_este_panel_puedes_establecer_las_coordenadas_de_destino_de_la_luna)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			// Talk and use give the same result.
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.le_especificas_las_coordenadas_de_la_base_lunar_y_la_lanzadera_se_pone_en_marcha), 0,0,0,0,0,Escena.ESC_003, R.raw.usarconsola));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.le_especificas_las_coordenadas_de_la_base_lunar_y_la_lanzadera_se_pone_en_marcha),0,0,0,0,0,Escena.ESC_003, R.raw.usarconsola));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;

		// Go and use are the same Accion, carrying Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA.
		case OBJ_MANDOS_VOLVER:
			nombreObjeto=act.getString(R.string.volver);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string.volver_a_la_cabina_de_la_lanzadera)));
			codigoAccionCoger=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.sales_del_panel_de_mandos),0,0,0,0,Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA,0));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.sales_del_panel_de_mandos),0,0,0,0,Escenario.ENR_LANZADERA_INTERIOR_ENCENDIDA,0));
			codigoAccionEmpujar=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			break;
			
			
		// The OBJ_MUE cases differ only in the place that use moves to. Take and push are not set
		// and keep the constructor defaults.
		case OBJ_MUE_001:
			// The use targets are as follows: OBJ_MUE_001 to ENR_002, 002 to ENR_003, 003 to
			// ENR_005, 004 to ENR_CAPSULA_INTERIOR, 005 to ENR_MONORRAIL_PILOTO and 006 to
			// ENR_MONORRAIL_PASAJEROS. Each of them uses R.raw.teletransporte.
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_002, 0, R.raw.teletransporte));
			break;

		case OBJ_MUE_002:
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_003, 0, R.raw.teletransporte));
			break;

		case OBJ_MUE_003:
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_005, 0, R.raw.teletransporte));
			break;

		case OBJ_MUE_004:
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_CAPSULA_INTERIOR, 0, R.raw.teletransporte));
			break;
			
		case OBJ_MUE_005:
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_MONORRAIL_PILOTO, 0, R.raw.teletransporte));
			break;
			
		case OBJ_MUE_006:
			nombreObjeto=act.getString(R.string.transporte_de_emergencia);
			codigoAccionExaminar=new Comprobacion(new Accion(act.getString(R.string._same_para_volver_inmediatamente_al_lugar_a_salvo_m_s_cercano)));
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.no_puedes_hacer_eso)));
			codigoAccionHablar=new Comprobacion(new Accion(act.getString(R.string.intentas_algunos_comandos_de_voz_pero_no_responde_esta_consola_s_lo_funciona_con_instruciones_t_ctiles)));
			codigoAccionUsar=new Comprobacion(new Accion(act.getString(R.string.pulsas_r_pidamente_el_bot_n_de_tu_mu_eca_para_desmolecularizarte_y_regenerarte_en_un_lugar_seguro), 0, 0, 0, 0, Escenario.ENR_MONORRAIL_PASAJEROS, 0, R.raw.teletransporte));
			break;
		
		// The two TEST objects override go only, to move to scene 2 or 3. All their other verbs
		// keep the defaults.
		case OBJ_IR_ESCENA_2TEST:
			nombreObjeto=act.getString(R.string.obj_ir_a_esc_2);
			// Go fills only the sixth slot, with Escena.ESC_002, the same value carried by the
			// first outcome of OBJ_0035's use.
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.vas_a_la_escena_2),0,0,0,0,0, Escena.ESC_002,R.raw.abrecapsulapuerta));
			break;
		case OBJ_IR_ESCENA_3TEST:
			nombreObjeto=act.getString(R.string.obj_ir_a_esc_3);
			codigoAccionIr=new Comprobacion(new Accion(act.getString(R.string.vas_a_la_escena_3),0,0,0,0,0, Escena.ESC_003,R.raw.abrecapsulapuerta));
			break;
		}
	}
		
		
	/**
	 * Shows the object as a button, or shows nothing if it is hidden, and binds taps on it to
	 * ejecutarAccion. It also rebinds the activity field, so later taps act on the activity passed
	 * here. Each call adds a new button: calling it twice for one object shows two buttons that
	 * both run this object's verbs.
	 */
	public void creaObjeto(IFSpaceActivity activity) {
		this.activity=activity;
		// Both strips are looked up even for a hidden object. findViewById returns null when the
		// current content view lacks an id, and addView on null would then throw. Call this only
		// after the activity's layout holding arrayItems and arrayItemsInv is set.
		LinearLayout llArrayItems=(LinearLayout) activity.findViewById(R.id.arrayItems);
		LinearLayout llArrayItemsInv=(LinearLayout) activity.findViewById(R.id.arrayItemsInv);
		// WRAP_CONTENT width makes each button as wide as its text, and MATCH_PARENT height makes
		// it as tall as its strip. setMargins takes pixels, so the 5 is not scaled by screen
		// density.
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
		lp.setMargins(5, 5, 5, 5);

		if (!objetoOculto) {
			Button btn = new Button(activity);
			btn.setText(nombreObjeto);
			btn.setLayoutParams(lp);
			// The background drawable tells inventory buttons apart from room buttons.
			if (esInventario) {
				btn.setBackgroundResource(R.drawable.button_inventario);
			} else {
				btn.setBackgroundResource(R.drawable.button_item);
			}
			// The anonymous listener captures this Objeto, so each button runs the verbs of the
			// object that created it and no other.
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ejecutarAccion();
				}
			});

			// The same flag decides the target strip: inventory objects go to arrayItemsInv and
			// all others to arrayItems.
			if (esInventario) {
				llArrayItemsInv.addView(btn);
			} else {
				llArrayItems.addView(btn);
			}
		}
	};

	/**
	 * Runs the verb the player picked before tapping this object. The activity records the last
	 * verb button in ultBotonPulsado, and this method maps it to one of the six Comprobacion
	 * fields and calls ejecutaComprobacion with the activity. The last-action TextView is emptied
	 * first, on every tap, whatever follows. Afterwards the selection is cleared, so each tap on
	 * an object consumes one verb choice.
	 */
	public void ejecutarAccion() {

			
			   ((TextView) (activity.findViewById(R.id.textoUltAccion))).setText("");
				
			   	// Any other value, including BTN_NULO after a reset, runs nothing and increments
			   	// no counter, but still falls through to the reset below.
			   	switch (activity.ultBotonPulsado) {
		   		
			   	// Examine is the only verb tied to achievements. Its counter rises before
			   	// ejecutaComprobacion runs, and the two achievements rise after it, each by one
			   	// step, only while the games client reports connected. Steps from examines made
			   	// while disconnected are not stored anywhere in this method.
			   	case IFSpaceActivity.BTN_EXAMINAR:
			   			if (codigoAccionExaminar != null) {
	   						// The counter rises before the Comprobacion runs, so the attempt is
	   						// counted even if ejecutaComprobacion throws.
	   						activity.jugador.logVecesExaminar++;

			   				codigoAccionExaminar.ejecutaComprobacion(activity);
			   				if (activity.getGamesClient().isConnected()) {
			   					activity.getGamesClient().incrementAchievement(activity.getString(R.string.achievement_examinar50), 1);
			   					activity.getGamesClient().incrementAchievement(activity.getString(R.string.achievement_examinar100), 1);
			   				}
			   			}
		    			break;

	   			// Same shape as examine without the achievements: logVecesCoger rises, then the
	   			// take Comprobacion runs.
	   			case IFSpaceActivity.BTN_COGER:
			   			if (codigoAccionCoger != null) {
	   						activity.jugador.logVecesCoger++;

			   				codigoAccionCoger.ejecutaComprobacion(activity);
			   			}
		    			break;
	    			
		   			// logVecesIr counts the attempt. Anything the go outcome changes in the
		   			// activity happens inside ejecutaComprobacion, before the button reset at the
		   			// end of this method.
		   			case IFSpaceActivity.BTN_IR:
			   			if (codigoAccionIr != null) {
	   						activity.jugador.logVecesIr++;

			   				codigoAccionIr.ejecutaComprobacion(activity);
			   			}
		    			break;
	    			
		   			// logVecesHablar rises, then the talk Comprobacion runs.
		   			case IFSpaceActivity.BTN_HABLAR:
			   			if (codigoAccionHablar != null) {
	   						activity.jugador.logVecesHablar++;

			   				codigoAccionHablar.ejecutaComprobacion(activity);
			   			}
		    			break;
    			
		   			// logVecesUsar rises, then the use Comprobacion runs.
		   			case IFSpaceActivity.BTN_USAR:
			   			if (codigoAccionUsar != null) {
	   						activity.jugador.logVecesUsar++;

			   				codigoAccionUsar.ejecutaComprobacion(activity);
			   			}
		    			break;
    			
		   			// logVecesEmpujar rises, then the push Comprobacion runs.
		   			case IFSpaceActivity.BTN_EMPUJAR:
			   			if (codigoAccionEmpujar != null) {
	   						activity.jugador.logVecesEmpujar++;
			   				
			   				codigoAccionEmpujar.ejecutaComprobacion(activity);
			   			}
		    			break;
 			}
		
		
		// The selection is cleared only after the verb has run, so ultBotonPulsado still holds the
		// pressed button while the Comprobacion executes. The next tap on any object needs a fresh
		// verb choice.
		activity.ultBotonPulsado=IFSpaceActivity.BTN_NULO;
		// Runs on every tap, whether or not a verb ran, so the activity's verb buttons are
		// restored even after a tap made with no verb chosen.
		activity.restaurarBotones();
	}

}
