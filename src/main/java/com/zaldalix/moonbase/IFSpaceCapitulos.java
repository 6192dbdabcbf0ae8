package com.zaldalix.moonbase;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * Chapter selection screen. A saved game decides whether choosing a chapter asks first or starts
 * straight away.
 */
public class IFSpaceCapitulos extends Activity {
	//Solo para acceder a los elementos de la vista desde cualquier sitio
	private IFSpaceCapitulos capitulos;
	
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void addHomeButton(){
		try{
			final ActionBar actionBar = getActionBar();
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}catch(Exception e){

		}

	}
	
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capitulos);
        
        //Botones de seleccion de capitulos
        Button btCap1 = (Button)findViewById(R.id.btCap1);
    	Button btCap2 = (Button)findViewById(R.id.btCap2);
    	Button btCap3 = (Button)findViewById(R.id.btCap3);
    	Button btCap4 = (Button)findViewById(R.id.btCap4);
    	
    	//Para usar en los listener
    	capitulos=this;
    	
    	//Pulsar consumo del primer capitulo
    	btCap1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With a saved game the player is asked before it is replaced. Yes opens the
				// introduction at scene 1, and No just closes the dialog.
				if(Jugador.tienePartidaGuardada(capitulos)){
					
					/*
					 SI TIENE PROGRESOS, PREGUNTARLE SI LOS QUIERE BORRAR PARA JUGAR ESTE AL COMPLETO
					 */
					
	        		AlertDialog.Builder alertDialog = new AlertDialog.Builder(capitulos);

	        		alertDialog.setMessage(getResources().getText(R.string.dialog_progresos));

	        		alertDialog.setPositiveButton(getResources().getText(R.string.option_si), new DialogInterface.OnClickListener() {
	        			public void onClick(DialogInterface dialog, int whichButton) {
		        			//ir a modo historia y empezar un nuevo juego en este capitulo
		            		Intent partida = new Intent(getBaseContext(),IFSpaceIntroduccion.class);
		            		// The receiving activity must look up this exact key.
		            		partida.putExtra("siguienteEscena", Escena.ESC_001);
		            		startActivity(partida);
		        		}
					});
	        		alertDialog.setNegativeButton(getResources().getText(R.string.option_no), new DialogInterface.OnClickListener() {
	        			public void onClick(DialogInterface dialog, int whichButton) {

	        		}
				});
	        		alertDialog.show();

				}else{
					//ir a modo historia y empezar un nuevo juego en este capitulo
					Intent partida = new Intent(getBaseContext(),IFSpaceActivity.class);
					// The new chapter state is written before IFSpaceActivity starts, because that
					// screen restores the player state in its onCreate.
					Jugador.nuevoCapitulo(capitulos,Escena.ESC_001);
					startActivity(partida);
				}
			}
		});

    	//Mejoras interfaz para versiones Android 4.0+ 
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			addHomeButton();
		}
    }
    
	protected void onPause() {
		super.onPause();
	}
	
	//Al pulsart back del movil
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the menu with CLEAR_TOP instead of finishing. Returning true skips the
		// default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
			menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(menu);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
		
	//Menu principal del juego (segun logo android)
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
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
}
