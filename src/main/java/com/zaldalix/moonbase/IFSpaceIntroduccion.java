/*
 * Shows the introduction to a scene chosen by the "siguienteEscena" extra. onCreate uses it to
 * pick a background image and an HTML-formatted title and body for ESC_001, ESC_002 or ESC_003,
 * then passes it to Jugador.nuevoCapitulo. The next button opens IFSpaceActivity, and the exit
 * button, the home button and the back key all return to IFSpaceMenu. The share menu item gets an
 * ACTION_SEND intent for the same scene, whose image is saved as a PNG on external storage. After
 * games sign-in succeeds, a two-second background wait precedes unlocking the achievement for that
 * scene.
 */
package com.zaldalix.moonbase;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import com.google.example.games.basegameutils.BaseGameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class IFSpaceIntroduccion extends BaseGameActivity {

    /**
     * Extras of the launching intent, assigned in onCreate and read afterwards by compartirIntent
     * and the sign-in callback; both expect the "siguienteEscena" key to be present.
     */
    Bundle bundle;
    /**
     * Set each time compartirIntent runs, from the share item of the freshly inflated menu.
     */
    private ShareActionProvider mShareActionProvider;
    private int group1Id = 1;
    private static final int option_share = Menu.FIRST;
    /**
     * Lets the anonymous AsyncTask below pass this activity, since "this" there would be the task.
     */
    public IFSpaceIntroduccion activity = this;

    /**
     * Añade botón home al action bar.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void addHomeButton() {
        // When the window has no action bar, getActionBar returns null; the catch absorbs the
        // resulting exception and leaves the screen without a home button.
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

        // Begins the games connection, whose result is delivered through onSignInSucceeded or
        // onSignInFailed.
        getGamesClient().connect();

        // Must come before setContentView; on devices older than Ice Cream Sandwich the title bar
        // is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setContentView(R.layout.introduccion);

        // Every later read of "siguienteEscena" comes from here, so launching this activity
        // without extras leaves nothing to read.
        bundle = getIntent().getExtras();

        Button btSalir = (Button) findViewById(R.id.btSalir);
        Button btSiguiente = (Button) findViewById(R.id.btSiguienteCapitulo);

        // Listener del botón salir.
        btSalir.setOnClickListener( new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent menu = new Intent(getBaseContext(), IFSpaceMenu.class);
                // CLEAR_TOP removes activities above an existing menu instance instead of stacking
                // another screen on top of it.
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                menu.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(menu, 0);
            }
        });

        // Listener del botón siguiente.
        btSiguiente.setOnClickListener( new View.OnClickListener() {
            public void onClick(View arg0) {
                // Opens the game screen without passing any extras.
                Intent partida = new Intent(getBaseContext(), IFSpaceActivity.class);
                startActivityForResult(partida, 0);
            }
        });

        // Obtener elementos de la Activity
        ImageView ivImagenEscenario = (ImageView) findViewById(R.id.imagenEscenario);
        TextView textoTitulo = (TextView) findViewById(R.id.tituloIniEscena);
        TextView textoCuerpo = (TextView) findViewById(R.id.textoIniEscena);

        // For a value outside ESC_001 to ESC_003, no case matches and the image and texts keep
        // whatever the layout defines.
        switch (bundle.getInt("siguienteEscena")) {
            case Escena.ESC_001:
                ivImagenEscenario.setBackgroundResource(R.drawable.introduccion);
                // The resource strings hold HTML markup, which Html.fromHtml turns into styled
                // text before it is shown.
                textoTitulo.setText(Html.fromHtml((String) this.getResources().getText(R.string.titEsc1)));
                textoCuerpo.setText(Html.fromHtml((String) this.getResources().getText(R.string.iniEsc1)));
                break;

            case Escena.ESC_002:
                ivImagenEscenario.setBackgroundResource(R.drawable.enr008);
                textoTitulo.setText(Html.fromHtml((String) this.getResources().getText(R.string.titEsc2)));
                textoCuerpo.setText(Html.fromHtml((String) this.getResources().getText(R.string.iniEsc2)));
                break;

            case Escena.ESC_003:
                ivImagenEscenario.setBackgroundResource(R.drawable.estacionespacial);
                textoTitulo.setText(Html.fromHtml((String) this.getResources().getText(R.string.titEsc3)));
                textoCuerpo.setText(Html.fromHtml((String) this.getResources().getText(R.string.iniEsc3)));
                break;

        }

        // Runs on every creation of this activity, including when the system recreates it.
        Jugador.nuevoCapitulo(this, bundle.getInt("siguienteEscena"));

        // addHomeButton is marked for API 14, so it is only called from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            addHomeButton();
        }

    } // fin onCreate

    /**
     * Asigna al proveedor de compartir el Intent correspondiente a la escena.
     *
     * @param item elemento de menú para compartir.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void compartirIntent(MenuItem item) {
        // The provider comes from the menu item, and the share intent is chosen by the same scene
        // value that picked the screen's content; unmatched scenes get no intent.
        mShareActionProvider = (ShareActionProvider)item.getActionProvider();

        switch (bundle.getInt("siguienteEscena")) {
            case Escena.ESC_001:
                mShareActionProvider.setShareIntent(getDefaultShareIntent(R.drawable.introduccion, R.string.share_subject_iniesc1, R.string.share_extratext_iniesc1));
                break;

            case Escena.ESC_002:
                mShareActionProvider.setShareIntent(getDefaultShareIntent(R.drawable.enr008, R.string.share_subject_iniesc2, R.string.share_extratext_iniesc2));
                break;

            case Escena.ESC_003:
                mShareActionProvider.setShareIntent(getDefaultShareIntent(R.drawable.estacionespacial, R.string.share_subject_iniesc3, R.string.share_extratext_iniesc3));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);

        MenuItem item = menu.findItem(R.id.menu_item_share);

        // ShareActionProvider needs API 14, so below that the menu is inflated but no share intent
        // is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            compartirIntent(item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Saves the given image resource to a fixed file on external storage and builds a send intent
     * pointing at it, with subject, text and title taken from string resources.
     */
    private Intent getDefaultShareIntent(int imagen, int asunto, int texto){
        // Guardamos la imagen para poder enviarla luego.
        String fname = Environment.getExternalStorageDirectory() + "/moonbase_share.png";
        File file = new File(fname);
        // The stream is closed by try-with-resources. A failed decode or write is swallowed, and
        // the intent still references the path.
        try (OutputStream fOut = new FileOutputStream(file)) {
            Bitmap pictureBitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), imagen);
            // PNG compression is lossless, so the quality argument of 85 has no effect.
            pictureBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
        } catch (Exception e){

        }

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("image/*");
        // The same moonbase_share.png is overwritten each time, so the file holds the image of the
        // most recent share intent built.
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fname));
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, (String) getResources().getText(asunto));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, (String) getResources().getText(texto));
        // The title repeats the text resource used for the body.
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
        // Every item is reported as handled, including ids with no case here.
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

            // Consuming the back key skips the default finish, and the menu is brought forward
            // instead.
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
                    // The 2000 ms wait runs off the UI thread, and an interrupt just cuts it short
                    // before the unlock.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {

                }
                return null;
            }

            // Back on the UI thread after the wait, this unlocks the achievement for
            // "siguienteEscena".
            @Override
            protected void onPostExecute(Void result) {
                // Desbloquear logro.
                Escena.daLogro(getGamesClient(), activity, bundle.getInt("siguienteEscena"));
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
