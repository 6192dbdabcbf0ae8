/*
 * Shows the end-of-chapter screen. onCreate reads the launching intent's extras "actualEscena" and
 * "siguienteEscena", loads the player's counters through Jugador, and builds an Estadistica whose
 * score sets the rating bar's star count. It then sends that Estadistica and shows the chapter's
 * image and title. The next button continues to IFSpaceIntroduccion, while the exit button, the
 * home button and the back key all return to IFSpaceMenu. The share menu item gets an ACTION_SEND
 * intent carrying a PNG written to external storage. After games sign-in succeeds, a two-second
 * background wait comes before an achievement is unlocked for the next scene.
 */
package com.zaldalix.moonbase;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import com.google.example.games.basegameutils.BaseGameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class IFSpaceEstadistica extends BaseGameActivity {

    /**
     * Extras of the launching intent, set in onCreate and read later by the button listeners,
     * compartirIntent and the sign-in callback, so those paths all depend on onCreate having run.
     */
    Bundle bundle;
    /**
     * Kept so the anonymous AsyncTask in onSignInSucceeded can pass this activity, because "this"
     * inside the task refers to the task itself.
     */
    public Activity activity = this;
    private ShareActionProvider mShareActionProvider;
    private int group1Id = 1;
    private static final int option_share = Menu.FIRST;

    /**
     * Añade botón home al action bar.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void addHomeButton() {
        // getActionBar returns null when the window has no action bar, and the catch absorbs the
        // resulting exception so the screen still opens, just without a home button.
        try {
            ActionBar actionBar = getActionBar();
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts connecting the games client; the outcome arrives later through onSignInSucceeded
        // or onSignInFailed.
        getGamesClient().connect();

        // requestWindowFeature has to come before setContentView; below Ice Cream Sandwich the
        // title bar is removed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setContentView(R.layout.estadistica);

        bundle = getIntent().getExtras();

        Button btSalir = (Button) findViewById(R.id.btSalir);
        Button btSiguiente = (Button) findViewById(R.id.btSiguienteCapitulo);

        // Listener del botón salir.
        btSalir.setOnClickListener( new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
                // CLEAR_TOP drops any activities stacked above an existing menu instance, so
                // leaving does not pile screens on top of it.
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(menu, 0);
            }
        });

        // Listener del botón siguiente.
        btSiguiente.setOnClickListener( new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent partida = new Intent(getBaseContext(), IFSpaceIntroduccion.class);
                // Forwards the next scene so the introduction screen picks the matching image and
                // texts.
                partida.putExtra("siguienteEscena",bundle.getInt("siguienteEscena"));
                startActivity(partida);
            }
        });

        // Obtener elementos de la Activity
        RatingBar estadisticaProgreso = (RatingBar) findViewById(R.id.estadisticaProgreso);
        ImageView ivImagenEscenario = (ImageView) findViewById(R.id.imagenEscenario);
        TextView textoTitulo = (TextView) findViewById(R.id.textoFinCapitulo);

        // Cargar estadísticas jugador
        Jugador jugador = new Jugador();
        // Must run before the Estadistica is built, because the constructor below reads the
        // counters this call fills in.
        jugador.recuperarEstadisticas(this);

        // The chapter is derived from the scene just played, and the player's log counters are
        // passed in a fixed order.
        Estadistica datosEstadistica = new Estadistica(Capitulo.escenaPerteneceACapitulo(bundle.getInt("actualEscena")), jugador.logVecesMuerto, jugador.logVecesExaminar, jugador.logVecesCoger, jugador.logVecesIr, jugador.logVecesHablar, jugador.logVecesUsar, jugador.logVecesEmpujar, 0);
        // The score returned by Estadistica becomes the number of stars shown.
        estadisticaProgreso.setNumStars(datosEstadistica.getPuntuacion());

        // Enviar estadísticas.
        datosEstadistica.sendEstadistica();

        // Cargar imagen y título del capítulo
        switch(Capitulo.escenaPerteneceACapitulo(bundle.getInt("actualEscena"))) {
            // Only CAP_001 is handled, so for any other chapter the image and title keep whatever
            // the layout defines.
            case Capitulo.CAP_001:
                ivImagenEscenario.setBackgroundResource(R.drawable.estacionespacial);
                textoTitulo.setText(this.getResources().getText(R.string.finCap1));
                break;

        }

        // Runs on every creation of this activity, including recreation after a configuration
        // change.
        Jugador.nuevoCapitulo(this, bundle.getInt("siguienteEscena"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            addHomeButton();
        }

    } // fin onCreate

    /**
     * Asigna al proveedor de compartir el Intent correspondiente al capítulo.
     *
     * @param item elemento de menú para compartir.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void compartirIntent(MenuItem item) {
        // The share intent depends on the chapter of "actualEscena"; for chapters other than
        // CAP_001 no intent is set on the provider.
        mShareActionProvider = (ShareActionProvider)item.getActionProvider();

        switch(Capitulo.escenaPerteneceACapitulo(bundle.getInt("actualEscena"))) {
            case Capitulo.CAP_001:
                mShareActionProvider.setShareIntent(getDefaultShareIntent(R.drawable.estacionespacial, R.string.share_subject_cap1, R.string.share_extratext_cap1));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);

        MenuItem item = menu.findItem(R.id.menu_item_share);

        // ShareActionProvider and getActionProvider need API 14, so older devices get the inflated
        // menu without a share intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            compartirIntent(item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Writes the image resource to a fixed file on external storage and returns a send intent that
     * points at it, with the given subject and text resources.
     */
    private Intent getDefaultShareIntent(int imagen, int asunto, int texto){
        // Guardamos la imagen para poder enviarla luego.
        String fname = Environment.getExternalStorageDirectory() + "/moonbase_share.png";
        File file = new File(fname);
        // try-with-resources closes the stream. Any failure while writing is swallowed, and the
        // intent is still built with the same path.
        try (OutputStream fOut = new FileOutputStream(file)) {
            Bitmap pictureBitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), imagen);
            // PNG is lossless, so the quality value 85 is ignored by the compressor.
            pictureBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
        } catch (Exception e){

        }

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("image/*");
        // Each call overwrites the same moonbase_share.png, so only the image from the latest
        // share intent remains on disk.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fname));
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, (String) getResources().getText(asunto));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, (String) getResources().getText(texto));
        // The title reuses the body text resource.
        emailIntent.putExtra(Intent.EXTRA_TITLE, (String) getResources().getText(texto));

        return emailIntent;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Al hacer click sobre el botón lleva al menú.
            case android.R.id.home:
                Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(menu);
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        boolean resultado;

        if ( (keyCode == KeyEvent.KEYCODE_BACK) ) {
            Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
            menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(menu);

            // Returning true consumes the back key, so the default finish does not happen; the
            // menu is started instead.
            resultado = true;
        } else {
            resultado = super.onKeyDown(keyCode, event);
        }

        return resultado;
    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Waits 2000 ms on a background thread; an interrupt ends the wait early and
                    // the unlock still follows.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {

                }
                return null;
            }

            // Runs on the UI thread once the wait is over, and unlocks the achievement tied to
            // "siguienteEscena".
            @Override
            protected void onPostExecute(Void result) {
                // Desbloquear logro.
                Escena.daLogro(getGamesClient(), activity, bundle.getInt("siguienteEscena"));
            }
        }.execute();
    }
}
