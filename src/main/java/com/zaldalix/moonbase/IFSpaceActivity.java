package com.zaldalix.moonbase;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.example.games.basegameutils.BaseGameActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Game screen: a story tab and an objects tab, six action buttons that record the last action
 * chosen, and an item strip scrolled by two arrows. Extends BaseGameActivity for the Google games
 * sign-in.
 */
public class IFSpaceActivity extends BaseGameActivity {

	//Datos para pantallas
	Jugador jugador; //Datos necesarios del jugador
	ImageView btExaminar, btCoger, btIr, btHablar, btUsar, btEmpujar; //Botones de interaccion
	ImageView flechaIzq, flechaDer; //Flechas para scroll del inventario de items
	HorizontalScrollView sv; //Scroll del inventario de items
	public static final String TXT_NOMBRE_PJ = "John Doe"; //Nombre del pj (deberia pedir al crear el jugador)
	//Tabs
	TabHost tabHost;

	//Datos para configuracion
	public static final String CONF_SAVEDATA = "data"; //Datos de configuracion guardados en preferencias
	//Controles de sonidos, musica y ayuda (opciones dentro del menu)
	public boolean sonidosActivos=true;
	public boolean musicaActiva=true;
	//Banner de publicidad
	private AdView adView;

	//Volumen de sonidos
	public MediaPlayer efectoSonoro;
	public MediaPlayer musicaFondo;

	//Sobre la escena actual
	Escena escena; //Escena actual
	public String textoEscena=""; //Texto de escena actual
	public String textoAyuda=""; //Texto de ayuda de la escena actual
	//Lo utiliza el jugador para interpretar la accion segun la ultima pulsacion
	public static final int BTN_NULO=0;
	public static final int BTN_EXAMINAR=1;
	public static final int BTN_COGER=2;
	public static final int BTN_IR=3;
	public static final int BTN_HABLAR=4;
	public static final int BTN_USAR=5;
	public static final int BTN_EMPUJAR=6;
	//Solo para guardado
	public int ultBotonPulsado=BTN_NULO;

	private ShareActionProvider mShareActionProvider;

	/**
	 * getActionBar() can return null, for example with no title bar. The exception is dropped so
	 * the screen opens without the up arrow.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void addHomeButton(){
		try{
			final ActionBar actionBar = getActionBar();
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}catch(Exception e){

		}

	}

	
	
	/************************* SOBRE LOS OPCIONES EN PREFERENCIAS ***************************************************************************************************************************************/
	//Opciones
	private int group1Id = 1;
	/**
	 * These ids double as the item order in onCreateOptionsMenu, so the menu shows sonidos,
	 * musica, ayuda. Menu.FIRST is 1.
	 */
	private static final int option_sonidos = Menu.FIRST;
	private static final int option_musica = Menu.FIRST+1;
	private static final int option_ayuda = Menu.FIRST+2;

	//Al pulsar alguna opcion dentro de preferencias
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, including ids not listed, so none reach super.
		switch (item.getItemId()) {
		
		case option_sonidos:
			//Activamos o desactivamos sonidos en funcion de si lo estan o no
			sonidosActivos=!sonidosActivos;
			Map<String, String> articleParams = new HashMap<String, String>();
			articleParams.put("Activos", (sonidosActivos?"Si":"No"));
			FlurryAgent.logEvent("Opcion_Sonidos", articleParams);
			
			//Display text to user
			if(sonidosActivos){
				Toast.makeText(getBaseContext(), getResources().getText(R.string.option_sonidos_activados), Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getBaseContext(), getResources().getText(R.string.option_sonidos_desactivados), Toast.LENGTH_SHORT).show();
			}
			break;

		case option_musica:
			musicaActiva=!musicaActiva;
			
			Map<String, String> articleParamsMusica = new HashMap<String, String>();
			articleParamsMusica.put("Activos", (musicaActiva?"Si":"No"));
			FlurryAgent.logEvent("Opcion_Musica", articleParamsMusica);
			
			if(musicaActiva){
				Toast.makeText(getBaseContext(), getResources().getText(R.string.option_musica_activados), Toast.LENGTH_SHORT).show();
				// Any failure is dropped, so the toggle and toast stay in effect even if the music
				// cannot resume. The same holds for stop() on a null player below.
				try{escena.continuaMusica(this);}catch(Exception e){}
			}else{
				Toast.makeText(getBaseContext(), getResources().getText(R.string.option_musica_desactivados), Toast.LENGTH_SHORT).show();
				try{musicaFondo.stop();}catch(Exception e){}
			}
			break;

		case option_ayuda:
			//Ayuda contextual (texto de la escena)
			if(!textoAyuda.equals("")){
				
				// Only scenes with non-empty help text open a dialog. Otherwise the item does
				// nothing. The whole text is sent as the event parameter.
				Map<String, String> articleParamsAyuda = new HashMap<String, String>();
				articleParamsAyuda.put("Texto", String.valueOf(textoAyuda));
				FlurryAgent.logEvent("Consultar_Ayuda", articleParamsAyuda);
				
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setMessage(textoAyuda);
				alertDialog.setPositiveButton(getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
				alertDialog.show(); 
			}
			break;
		// CLEAR_TOP removes the activities above an existing menu instance, so this screen is not
		// left stacked beneath it.
		case android.R.id.home:
			//para android 4.0 
			Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
			menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(menu);
			break;
		}
		return true; //True para evitar seguir pulsando
	}

	/*****************************************************************************************************************************************************************************************/

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		
		//Conexion con servicios Google
		super.onCreate(savedInstanceState);
		
		// The sign-in result arrives through onSignInSucceeded or onSignInFailed, and both are
		// empty here.
		getGamesClient().connect();

		//Sin barra de titulo en versiones anteriores a Android 4.0
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Must run before setContentView, or the platform throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		//Publicidad para cuando no hay donativo
		if (Pagos.cargarPublicidad(this)){
			 // The ads layout must contain a LinearLayout with id ads, or the addView call below
			 // throws.
			 setContentView(R.layout.main_tabs_ads);
			    // Create the adView
			    adView = new AdView(this, AdSize.BANNER, getResources().getString(R.string.cod_banner));
			    // Lookup the LinearLayout with the id "ads"
			    LinearLayout layout = (LinearLayout)findViewById(R.id.ads);
			    // Add the adView to it
			    layout.addView(adView);
			    // Initiate a generic request to load it with an ad
			    adView.loadAd(new AdRequest());
		}else{
			 setContentView(R.layout.main_tabs);
		}



		//Creacion de la vista con tabs.
		try{
			// setup() is needed before addTab when the TabHost comes from findViewById. Tab order
			// matters: index 0 is historia and index 1 is objetos, and the action buttons call
			// cambiarTab(1).
			tabHost = (TabHost) findViewById(R.id.tabhost);
			tabHost.setup();

			tabHost.addTab(tabHost.newTabSpec("tab1")
					.setIndicator(getString(R.string.tab_historia),null) 
					.setContent(R.id.tab1));
			tabHost.addTab(tabHost.newTabSpec("tab2")
					.setIndicator(getString(R.string.tab_objetos), null)
					.setContent(R.id.tab2));
		}catch(Exception e){};


		//Mejoras interfaz para versiones Android 4.0+ 
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			addHomeButton();
		}else{
			//Si es menor de android 4.0, modificamos la altura de los tabs
			int heightInDp = 40;
			// Converts dp to pixels for the current density, e.g. 40 dp at density 1.5 gives 60 px
			// and at 2.0 gives 80 px.
			int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getBaseContext().getResources().getDisplayMetrics()); //backcompatibility
			tabHost.getTabWidget().getLayoutParams().height = heightInPixels;

			//Si es menor de android 4.0, modificamos el texto de los tabs
			TabWidget tw = (TabWidget)((LinearLayout)tabHost.getChildAt(0)).getChildAt(0);
			TextView lf = (TextView)((RelativeLayout)tw.getChildAt(0)).getChildAt(1);
			lf.setTextSize(16);
			// setPadding takes pixels, so the 40 px bottom padding is the same at any density.
			lf.setPadding(0, 0, 0, 40);
			TextView rf = (TextView)((RelativeLayout)tw.getChildAt(1)).getChildAt(1);
			rf.setTextSize(16);
			rf.setPadding(0, 0, 0, 40);
		}

		//Ajustar todo a pulsar volumen
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		//Creamos el jugador y los inventarios.
		jugador = new Jugador();
		// State is restored before the purchase check below, which reads escena.codigoEscena.
		jugador.recuperarEstado(this);//Cargamos el estado del jugador.

		//Verificamos compras hechas
		if(!(Pagos.tieneCapitulo(Capitulo.escenaPerteneceACapitulo(escena.codigoEscena)))){
			/*
			 * PRESENTAMOS LA OPCION DE COSUMO
			 */
			if(Capitulo.capituloExiste(Capitulo.escenaPerteneceACapitulo(escena.codigoEscena))){
				// Chapter exists but is not owned. Both answers return to the menu, so the game
				// cannot continue from here. show() does not block, so onCreate goes on wiring the
				// buttons behind the dialog.
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

				alertDialog.setMessage(getResources().getText(R.string.dialog_comprar));
				alertDialog.setPositiveButton(getResources().getText(R.string.option_si), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
						menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(menu);
					}
				});
				alertDialog.setNegativeButton(getResources().getText(R.string.option_no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
						menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(menu);
					}
				});
				alertDialog.show();        		
			}else{
				/*
				 * PRESENTAMOS LA OPCION DE ACTUALIZAR LA APP
				 */
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

				// Chapter is not known to this build of the app. OK opens its store page, and No
				// returns to the menu.
				alertDialog.setMessage(getResources().getText(R.string.dialog_noexiste));
				alertDialog.setPositiveButton(getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// The market: scheme is handled by an installed store app. If none can
						// take it, ActivityNotFoundException falls back to the menu.
						Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {
							Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
							menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(menu);
						}

					}
				});
				alertDialog.setNegativeButton(getResources().getText(R.string.option_no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
						menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(menu);
					}
				});
				alertDialog.show();
			}
		}

		//Botones de interacción.		
		btExaminar=(ImageView)findViewById(R.id.btExaminar);
		btCoger=(ImageView)findViewById(R.id.btCoger);
		btIr=(ImageView)findViewById(R.id.btIr);
		btHablar=(ImageView)findViewById(R.id.btHablar);
		btUsar=(ImageView)findViewById(R.id.btUsar);
		btEmpujar=(ImageView)findViewById(R.id.btEmpujar);
		// final so the button listeners can capture it.
		final TextView tvTextoUltAccion = (TextView)findViewById(R.id.textoUltAccion);



		//Guardo variable ultima accion pulsada
		btExaminar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_EXAMINAR;

				// All six images are reset first so that only the button just pressed shows its
				// pressed image.
				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btExaminar.setImageResource(R.drawable.examinarp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccExaminar));
			}
		});

		//Guardo variable ultima accion pulsada
		btCoger.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_COGER;

				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btCoger.setImageResource(R.drawable.cogerp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccCoger));
			}
		});

		//Guardo variable ultima accion pulsada
		btIr.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_IR;

				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btIr.setImageResource(R.drawable.irp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccIr));
			}
		});

		//Guardo variable ultima accion pulsada
		btHablar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_HABLAR;

				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btHablar.setImageResource(R.drawable.hablarp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccHablar));
			}
		});

		//Guardo variable ultima accion pulsada
		btUsar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_USAR;

				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btUsar.setImageResource(R.drawable.usarp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccUsar));
			}
		});

		//Guardo variable ultima accion pulsada
		btEmpujar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cambiarTab(1);
				//Guardo ultima accion
				IFSpaceActivity.this.ultBotonPulsado=IFSpaceActivity.BTN_EMPUJAR;

				restaurarBotones();
				//Plasmo que ha sido pulsado (cambio color?)
				btEmpujar.setImageResource(R.drawable.empujarp);
				tvTextoUltAccion.setText(getResources().getText(R.string.btAccEmpujar));
			}
		});

		//Scroll de items
		sv = (HorizontalScrollView)findViewById(R.id.hsv_items);
		flechaIzq = (ImageView)findViewById(R.id.flechaIzq);
		flechaDer = (ImageView)findViewById(R.id.flechaDer);


		flechaIzq.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Posting queues the scroll behind pending layout, so it uses the strip's current
				// width.
				sv.post(new Runnable() {
					public void run() {
						sv.fullScroll(View.FOCUS_LEFT);
					}
				});
			}
		});

		// Set touch listener for right arrow
		flechaDer.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				sv.post(new Runnable() {
					public void run() {
						sv.fullScroll(View.FOCUS_RIGHT);
					}
				});
				return true;
			}
		});

	}

	/**
	 * Exceptions are ignored, for example a null tabHost when tab setup failed.
	 */
	public void cambiarTab(int idTab){
		try{
			tabHost.setCurrentTab(idTab);
		}catch(Exception e){}
	}

	//Restaura el estado de todos los botones
	public void restaurarBotones(){
		//Restaur estados de todos los botones
		btExaminar.setImageResource(R.drawable.examinar);
		btCoger.setImageResource(R.drawable.coger);
		btIr.setImageResource(R.drawable.ir);
		btHablar.setImageResource(R.drawable.hablar);
		btUsar.setImageResource(R.drawable.usar);
		btEmpujar.setImageResource(R.drawable.empujar);
	}


	//Guarda el estado del jugador y para la musica
	protected void onPause() {
		super.onPause();
		// Saved on every pause, before music is stopped. A null musicaFondo throws, and that is
		// swallowed.
		jugador.guardarEstado(this);
		try{
			musicaFondo.stop();
		}catch(Exception e){
			
		}
	}

	//Al pulsar back vuelve al menu principal
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the menu instead of finishing. Returning true skips the default back
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
			menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(menu);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}


	//Destroy
	public void onDestroy(){
		//Liberamos el banner de publicidad
		if (adView != null) adView.destroy();
		super.onDestroy();
	}


	//Creamos Texto para menu no tabulado
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group 1, with the item id also used as its sort order.
		menu.add(group1Id, option_sonidos, option_sonidos, R.string.option_sonidos);
		menu.add(group1Id, option_musica, option_musica, R.string.option_musica);
		menu.add(group1Id, option_ayuda, option_ayuda, R.string.option_ayuda);
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	protected void onStart() {
	    super.onStart();	    
	    // Paired with onEndSession in onStop.
	    FlurryAgent.onStartSession(getBaseContext(), getString(R.string.flurry_api_key));
	}
	
	@Override
	protected void onStop() {
	    super.onStop();	    
	    FlurryAgent.onEndSession(getBaseContext());
	}

	/**
	 * Required by BaseGameActivity. Neither outcome changes anything on this screen.
	 */
	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}
}
