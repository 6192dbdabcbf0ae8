package com.zaldalix.moonbase;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Help screen showing the ayuda layout. The up arrow is added only on API 14 and above.
 */
public class IFSpaceAyuda  extends Activity {
	//La flecha arriba ya ha abierto el menu
	private boolean menuAbierto = false;
	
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayuda);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			addHomeButton();
		}

	}
	
	//Al cerrar la ayuda la app vuelve al menu.
	protected void onPause() {
		super.onPause();
		// Home or a call only pause the screen, and the up arrow has started the menu already.
		if (!isFinishing() || menuAbierto) return;
		Intent menu = new Intent(getBaseContext(),IFSpaceMenu.class);
		menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivityForResult(menu, 0);
		
		
	}
	
	//Menu principal del juego (segun logo android)
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	// The up arrow returns to the menu, with CLEAR_TOP removing activities above an existing
    	// menu instance.
    	case android.R.id.home:
    		//para android 4.0 
    		Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
    		menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(menu);
    		menuAbierto = true;
    		break;
    	}
    	return true; //True para evitar seguir pulsando
    }
}
