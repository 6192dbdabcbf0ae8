/*
 * Tests the chapter-opening screen, which is given the scene to start in the "siguienteEscena"
 * extra. For each scene it shows an image, a title and a text, and it saves the scene as current
 * and new. Its buttons lead to the game or the menu, its share item offers the scene's image and
 * text, and once the player is signed in the scene's achievement unlocks. Every test starts signed
 * out.
 */
package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntroduccionTest {

	@Before
	public void setUp() {
		signOut();
	}

	static IFSpaceIntroduccion intro(int escena) {
		return start(IFSpaceIntroduccion.class, new Intent().putExtra("siguienteEscena", escena));
	}

	@Test
	public void eachSceneShowsItsImageAndTextsAndRecordsItsStart() {
		// Each row holds the scene number, the expected image, the title string and the opening
		// text string.
		int[][] escenas = {
			{1, R.drawable.introduccion, R.string.titEsc1, R.string.iniEsc1},
			{2, R.drawable.enr008, R.string.titEsc2, R.string.iniEsc2},
			{3, R.drawable.estacionespacial, R.string.titEsc3, R.string.iniEsc3}};
		for (int[] escena : escenas) {
			IFSpaceIntroduccion intro = intro(escena[0]);
			assertEquals(escena[1], GameTest.image(intro.findViewById(R.id.imagenEscenario)));
			assertEquals(text(escena[2]), ((TextView) intro.findViewById(R.id.tituloIniEscena)).getText().toString());
			assertEquals(text(escena[3]), ((TextView) intro.findViewById(R.id.textoIniEscena)).getText().toString());
			// Opening the introduction alone saves the scene as current and marks it new.
			assertEquals(escena[0], Jugador.getEscena(intro));
			assertTrue(Jugador.esNuevaEscena(intro));
		}
	}

	@Test
	public void siguienteStartsTheGameAndSalirBackAndUpGoToTheMenu() {
		IFSpaceIntroduccion intro = intro(1);
		intro.findViewById(R.id.btSiguienteCapitulo).performClick();
		assertStarted(intro, IFSpaceActivity.class);
		intro.findViewById(R.id.btSalir).performClick();
		assertStarted(intro, IFSpaceMenu.class);
		assertBackAndUpGoToTheMenu(intro);
	}

	@Test
	public void theShareItemOffersTheScenesImageAndText() throws Exception {
		intro(2);
		Intent share = shareIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/moonbase_share.png"));
		assertEquals(text(R.string.share_subject_iniesc2), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(R.string.share_extratext_iniesc2), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void afterSignInTheScenesAchievementUnlocks() throws Exception {
		// Sign-in is done through the menu's button and lasts for the rest of the app's run.
		start(IFSpaceMenu.class, null).findViewById(R.id.button_sign_in).performClick();
		intro(2);
		String unlock = "unlock " + text(R.string.achievement_enr1) + " = 1";
		// The unlock shows up asynchronously, so the test waits up to 100 rounds of 50 ms. Each
		// round runs the main looper so that work posted back to it can log the unlock.
		for (int wait = 0; wait < 100 && !logged(unlock); wait++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(logged(unlock));
	}
}
