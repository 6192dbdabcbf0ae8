/*
 * Main menu activity that starts the game, shows help, credits, chapters and achievements, and
 * sells two in-app items. On create it sets up the billing helper. If setup succeeds it opens a
 * loading dialog and runs two inventory queries in a chain: the first reads item details, and the
 * second reads what the player owns. The second query stores an ad flag through Jugador's shared
 * preferences. That flag later decides whether the donate button starts a purchase, and purchase
 * results come back through onActivityResult to the purchase listener. Sign-in callbacks switch
 * between a sign-in bar and a sign-out bar.
 */
package com.zaldalix.moonbase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.common.SignInButton;
import com.google.android.gms.games.GamesClient;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.zaldalix.moonbase.util.IabHelper;
import com.zaldalix.moonbase.util.IabResult;
import com.zaldalix.moonbase.util.Inventory;
import com.zaldalix.moonbase.util.Purchase;

import java.util.ArrayList;

public class IFSpaceMenu extends BaseGameActivity{
	/**
	 * Kept so the anonymous listeners below can pass the activity, because inside them `this` is
	 * the listener.
	 */
	final Activity act = this;
	
	/**
	 * Created in onCreate and disposed and nulled in onDestroy; the query chain, the purchase flow
	 * and onActivityResult all use it in between.
	 */
	IabHelper mHelper;
	/**
	 * Opened only when billing setup succeeds; closed by whichever inventory listener ends the
	 * query chain.
	 */
	ProgressDialog dialog;
	
	/**
	 * Product ids, queried at startup and compared with purchase.getSku() in the purchase
	 * listener.
	 */
	protected static final String SKU_DONATE = "moonbase.donate";
	protected static final String SKU_CAP2 = "moonbase.cap2";

    @Override 
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);//Se pinta la pantalla
    	setContentView(R.layout.menu);

    	// You can find it in your Google Play Developer Console, under "Licensing & In-App Billing"
    	String claveEmpaquetaCadena = "wpbdN//ZKAbCi9T+BEF6SXKjuN4tJU0mPjA/SbqqxeQSAn+bgw2O0dJ7EWwNLju5/FnFOK8hVI5k2T6plQwcA+U27iLgEFqUTnuGxAGdtbDX9mFEZpqkUCo/D5iqdMa0Fcwwpgp1S6uom7ljwHoNzA4sEE29p2LlifRvVHR6aQ1S3rwI5gSNvAhqf+K0v4qYWi2QTQeH9MMh2Y7RfxQMUVbZoAdbgZEb9sP6bagaHj8qh81hDJGZ53enlJilbgdMGwH+nMEFCgXMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyK2h6/6NrAOLtyBfmhmqUpxnqVLy0AOwJeCLCMfhK2bUdsRkZ997GwvZr8nPpyLwcJtoabO7lBwIDAQAB";
    	// Se recompone la clave publica reordenando sus fragmentos
    	String claveEmpaqueta = claveEmpaquetaCadena.substring(267, 356)+claveEmpaquetaCadena.substring(0,89)+claveEmpaquetaCadena.substring(89,178)+claveEmpaquetaCadena.substring(178,267)+claveEmpaquetaCadena.substring(356);
    
        // The key handed to the helper is the string above reassembled from five slices: chars
        // 267–355 first, then 0–88, 89–177, 178–266, and finally everything from 356 on.
        mHelper = new IabHelper(this, claveEmpaqueta);
        mHelper.startSetup(new 
                IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) 
            {
                // On failure no dialog is opened and no query runs, so the stored ad flag keeps
                // its previous value.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d("IT", "Problem setting up In-app Billing: " + result);
                }
                else{
                	// Shown before the asynchronous query so the menu shows progress until
                	// mGotInventoryListener dismisses it.
                	dialog = ProgressDialog.show(IFSpaceMenu.this, "", getResources().getText(R.string.loading), true);
                	Log.d("IT", "IAB bien configurada");
                	//Se consultan los precios de los articulos
                	ArrayList<String> additionalSkuList = new ArrayList<String>();
                    additionalSkuList.add(SKU_DONATE);
                    additionalSkuList.add(SKU_CAP2);
                    // The true flag plus the SKU list asks for item details, which is what lets
                    // mQueryFinishedListener read prices for both SKUs.
                    mHelper.queryInventoryAsync(true, additionalSkuList,
                    mQueryFinishedListener);
                }
            }
        });
        
        //Se recuperan los controles
        final Button btNueva=(Button)findViewById(R.id.btNueva);
        final Button btContinuar=(Button)findViewById(R.id.btContinuar);
        final Button btCapitulos=(Button)findViewById(R.id.btCapitulos);
        final Button btAyuda=(Button)findViewById(R.id.btAyuda);
        final Button btCreditos=(Button)findViewById(R.id.btCreditos);
        final Button btDonar=(Button)findViewById(R.id.btDonate);
        final Button btAchievements=(Button)findViewById(R.id.btAchievements);
        final SignInButton btSignIn=(SignInButton) findViewById(R.id.button_sign_in);
        final Button btSignOut=(Button)findViewById(R.id.button_sign_out);

        
    	btNueva.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    			// True unless the stored scene is "1" and the stored scenario is "0". A fresh
    			// install reads those defaults and gets false, so it goes straight to the intro
    			// with no confirmation.
    			if (Jugador.tienePartidaGuardada(act)){
    				AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
    				alertDialog.setMessage(getResources().getText(R.string.dialog_progresos));
    				alertDialog.setPositiveButton( getResources().getText(R.string.option_si), new DialogInterface.OnClickListener() {
    					@Override
    					public void onClick(DialogInterface dialog, int whichButton) {
    						// Only the Yes button starts scene ESC_001; No closes the dialog and
    						// leaves the stored game untouched.
    						Intent partida = new Intent(getBaseContext(), IFSpaceIntroduccion.class);
    						partida.putExtra("siguienteEscena", Escena.ESC_001);
    						startActivity(partida);
    					}
    				});
    				alertDialog.setNegativeButton( getResources().getText(R.string.option_no), new DialogInterface.OnClickListener() {
    					@Override
    					public void onClick(DialogInterface dialog, int whichButton) {
    					}
    				});		
    				alertDialog.show();
    			}
    			else{
    				Intent partida = new Intent(getBaseContext(), IFSpaceIntroduccion.class);
					partida.putExtra("siguienteEscena", Escena.ESC_001);
					startActivity(partida);
    			}
    	    	
                }});
    	
    	//CONTINUAR: Se comprueba si existe partida guardada y si existe se carga. Si no, se va al primer capitulo.
    	btContinuar.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				// Example: after Jugador.nuevoCapitulo(act, 3) the stored scene is "3" and the
    				// scenario is "0". This check is then true because the scene isn't "1".
    				// esNuevaEscena is also true, so the intro opens for scene 3.
    				if (Jugador.tienePartidaGuardada(act)){
    					//Se comprueba si hay que mostrar la presentacion antes de continuar
    					if (!Jugador.esNuevaEscena(act)){
    						// A scenario other than "0" means play had started inside the scene,
    						// so the game activity opens directly and restores from preferences.
    						Intent partida = new Intent(getBaseContext(), IFSpaceActivity.class);
    						startActivity(partida);
    					}
    					else{
    						//La escena actual no ha comenzado --> mostrar introduccion
    						Intent partida = new Intent(getBaseContext(), IFSpaceIntroduccion.class);
    						partida.putExtra("siguienteEscena", Jugador.getEscena(act));
    						startActivity(partida);
    					}
    				}
    				else{
    					Intent partida = new Intent(getBaseContext(), IFSpaceIntroduccion.class);
						partida.putExtra("siguienteEscena", Escena.ESC_001);
						startActivity(partida);
    				}
                }});
    	
    	//MANDA A LA PANTALLA DE CAPITULOS
    	btCapitulos.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				Intent capitulos=new Intent(getBaseContext(), IFSpaceCapitulos.class);
    				startActivity(capitulos);
                }});
    	//AYUDA
    	btAyuda.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				Intent ayuda=new Intent(getBaseContext(), IFSpaceAyuda.class);
    				startActivity(ayuda);
                }});
    	//creditos
    	btCreditos.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				Intent creditos=new Intent(getBaseContext(), IFSpaceCreditos.class);
    				startActivity(creditos);
                }});
    	//Donar    	
    	btDonar.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				// The stored flag defaults to true. It is false only after an inventory check
    				// or a purchase has recorded the donation.
    				if (!Jugador.tienePublicidad(act)){//Ya tengo donate
    					AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
    					alertDialog.setMessage(getResources().getText(R.string.dialog_yacomprado));
    					alertDialog.setPositiveButton( getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
    						@Override
    						public void onClick(DialogInterface dialog, int whichButton) {
    						}
    					});		
    					alertDialog.show();
    				}
    				else{
    					// Request code 10001 identifies this flow when its result returns through
    					// onActivityResult, where mHelper routes it to mPurchaseFinishedListener.
    					mHelper.launchPurchaseFlow(act, SKU_DONATE, 10001, 
                        mPurchaseFinishedListener);
    				}
                }});
    	//Logros
    	btAchievements.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View arg0) {
    				// Achievements need a connected games client; otherwise a toast asks the user
    				// to log in.
    				if(getGamesClient().isConnected())
    					startActivityForResult(getGamesClient().getAchievementsIntent(), 0);
    				else
						Toast.makeText(getApplicationContext(), R.string.error_require_login, Toast.LENGTH_LONG).show();
                }});
    	
    	//CONEXION CON LOS SERVICIOS DE JUEGOS
    	btSignIn.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View arg0) {
    		    beginUserInitiatedSignIn();          
    	    }});
    	btSignOut.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View arg0) {
    			// The bar is switched here directly, because the two sign-in callbacks below cover
    			// only sign-in outcomes.
    			signOut();
    			showSignInBar();
    		}});
   }
    
   @Override
   public GamesClient getGamesClient() {
	   return super.getGamesClient();
   }
   
   @Override
   protected void onPause(){
	   super.onPause();
   }

   @Override
   protected void onDestroy() {
       super.onDestroy();
       // Any exception from dispose is swallowed, so onDestroy still reaches finish().
       try{
    	   if (mHelper != null) mHelper.dispose();
    	   // Nulled after disposal so the disposed helper is not referenced again.
    	   mHelper = null;
       } catch(Exception e){}
       this.finish();
   }
   //FUNCIONALIDAD IAB - BILLING
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       // The billing helper sees every result first. Only results it does not handle reach the
       // superclass, including the achievements screen started with code 0.
       if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
           super.onActivityResult(requestCode, resultCode, data);
       }
   }
   
   // Listener that's called when we finish querying the items and subscriptions we own
   IabHelper.QueryInventoryFinishedListener mQueryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
       public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
       {
           // On failure this listener closes the dialog itself, because the second query that
           // would close it never starts.
           if (result.isFailure()) {
               try{ dialog.cancel(); dialog.hide();} catch (Exception e){e.printStackTrace();}
               return;
           }
           
           // Prices are only logged; nothing on screen uses them.
           String donationPrice = inventory.getSkuDetails(SKU_DONATE).getPrice();
           String chapter2Price = inventory.getSkuDetails(SKU_CAP2).getPrice();
           Log.d("IT", "Precio recuperado para donate: "+donationPrice);
           Log.d("IT", "Precio recuperado para chapter2: "+chapter2Price);
           
           //Comprobar si se ya se ha realizado la compra
           mHelper.queryInventoryAsync(mGotInventoryListener);
       }
   };
   

   
   // Listener that's called when we finish querying the players inventory
   IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
      public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
      {
          // A failed ownership query writes nothing, so the stored ad flag keeps its previous
          // value.
          if (result.isFailure()) {
        	  
          } 
          else 
          {
              Log.d("IT", "Consulta de articulos comprados");
              Log.d("IT", "donate: "+inventory.hasPurchase(SKU_DONATE));
              Log.d("IT", "cap2: "+inventory.hasPurchase(SKU_CAP2));
              
              //Actualizar publicidad
              Jugador.setTienePublicidad(act, !inventory.hasPurchase(SKU_DONATE));
              //GOOGLE PLAY ACHIEVEMENT - comprar donate
              if (inventory.hasPurchase(SKU_DONATE)&&getGamesClient().isConnected())
			  	{
			  		getGamesClient().unlockAchievement(getString(R.string.achievement_spam));	
			  	}
          }
          // Runs after both branches and closes the dialog opened in setup. The catch keeps a
          // dismissal error from escaping the callback.
          try{ dialog.cancel(); dialog.hide();} catch (Exception e){e.printStackTrace();}
      }
  };
  
  // Callback for when a purchase is finished
  IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
      public void onIabPurchaseFinished(IabResult result, Purchase purchase) 
      {
    	 
          // On failure an error dialog is shown, and the method returns before the purchase object
          // is read.
          if (result.isFailure()) {
        	  //Aqui el error
        	  	AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
        	  	alertDialog.setMessage(getResources().getText(R.string.dialog_errorcompra));
        	  	alertDialog.setPositiveButton( getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
        	  		@Override
        	  		public void onClick(DialogInterface dialog, int whichButton) { }
        	  	});		
        	  	alertDialog.show();
        	  return;
          }        
          // A donation turns ads off at once, without waiting for the next startup inventory
          // check.
          if (purchase.getSku().equals(SKU_DONATE)) 
          {
             //Actualizar publicidad
              Jugador.setTienePublicidad(act, false);
			  //GOOGLE PLAY ACHIEVEMENT - comprar donate
			  if(getGamesClient().isConnected())
				{
					getGamesClient().unlockAchievement(getString(R.string.achievement_spam));	
				}else{	Toast.makeText(getApplicationContext(), R.string.error_require_login, Toast.LENGTH_LONG).show();}
			  
			  //Mensaje de agradecimiento
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
				alertDialog.setMessage(getResources().getText(R.string.dialog_compradonate));
				alertDialog.setPositiveButton( getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});		
				alertDialog.show();
          }
          else if (purchase.getSku().equals(SKU_CAP2)){
        	  AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
				alertDialog.setMessage(getResources().getText(R.string.dialog_compradonate));
				alertDialog.setPositiveButton( getResources().getText(R.string.option_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});		
				alertDialog.show();
          }

      }
  };


   /** Controles en funcionamiento de SignIn and SignOut **/
   private void showSignInBar() {
	    findViewById(R.id.sign_in_bar).setVisibility(View.VISIBLE);
	    findViewById(R.id.sign_out_bar).setVisibility(View.GONE);
	}
   private void showSignOutBar() {
    	findViewById(R.id.sign_in_bar).setVisibility(View.GONE);
    	findViewById(R.id.sign_out_bar).setVisibility(View.VISIBLE);
	}
	/**
	 * Called by the base game activity when sign-in fails, so the sign-in button stays available.
	 */
	@Override
	public void onSignInFailed() {
	    showSignInBar();
	}
	/**
	 * After a successful sign-in the sign-out bar replaces the sign-in bar.
	 */
	@Override
	public void onSignInSucceeded() {
		showSignOutBar();
	        
	}
   }
