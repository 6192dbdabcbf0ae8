/*
 * Drives the game screen through its buttons, as a player would. act presses a verb and then the
 * item button whose text matches a string resource, looking in the scene row first and then in the
 * inventory row. The tests play chapter one through to its statistics, and cover save and restore
 * on leaving, chapters and scenes the build lacks, how verbs are chosen and spent, death and its
 * achievements, the options menu, the ads banner and the scroll arrows. Every test starts signed
 * out.
 */
package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.ads.AdView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Before
	public void setUp() {
		signOut();
		// Every media source reports a length of 100 ms and no preparation delay, so sound effects
		// and the music can start and report that they are playing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/**
	 * Starting with no intent makes the screen take its scene and state from the save alone.
	 */
	static IFSpaceActivity game() {
		return start(IFSpaceActivity.class, null);
	}

	/** Presses a verb button, then the button of the object with that name. */
	static void act(IFSpaceActivity game, int verb, int objeto) {
		game.findViewById(verb).performClick();
		button(game, objeto).performClick();
	}

	/**
	 * Returns the first button whose text equals the string resource, or null if none does; tests
	 * use null to show that an item is gone. Every child of both rows is cast to Button, so the
	 * rows must hold buttons only.
	 */
	static Button button(IFSpaceActivity game, int objeto) {
		for (int row : new int[] {R.id.arrayItems, R.id.arrayItemsInv}) {
			LinearLayout items = game.findViewById(row);
			for (int i = 0; i < items.getChildCount(); i++) {
				if (((Button) items.getChildAt(i)).getText().toString().equals(text(objeto))) {
					return (Button) items.getChildAt(i);
				}
			}
		}
		return null;
	}

	static String lastAction(Activity game) {
		return ((TextView) game.findViewById(R.id.textoUltAccion)).getText().toString();
	}

	static String log(Activity game) {
		return ((TextView) game.findViewById(R.id.textoEscena)).getText().toString();
	}

	/**
	 * Gives the resource id that a view's image was made from. For an ImageView with a drawable
	 * that is the drawable; otherwise it is the background, which is how verb and item buttons
	 * carry their images.
	 */
	static int image(View view) {
		return shadowOf(view instanceof ImageView && ((ImageView) view).getDrawable() != null ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void walkthroughPlaysChapterOneToItsStatistics() throws Exception {
		// Starting the server points the app's statistics address at it, so the end of the chapter
		// posts here.
		StatsServer server = statsServer();
		IFSpaceMenu menu = start(IFSpaceMenu.class, null);
		menu.findViewById(R.id.btNueva).performClick();
		// follow leaves the menu and starts the intent the menu launched, as the platform brings
		// the next screen to the front.
		Activity intro = follow(menu);
		intro.findViewById(R.id.btSiguienteCapitulo).performClick();
		IFSpaceActivity game = (IFSpaceActivity) follow(intro);

		// Scene 1's actions in the order its puzzles need; using the console at the end closes the
		// scene.
		act(game, R.id.btEmpujar, R.string.compuerta);
		act(game, R.id.btExaminar, R.string.armario_de_suministros);
		act(game, R.id.btCoger, R.string.traje_espacial);
		act(game, R.id.btCoger, R.string.kit_c_o_m_s_a_);
		act(game, R.id.btUsar, R.string.traje_espacial);
		act(game, R.id.btHablar, R.string.puerta);
		act(game, R.id.btIr, R.string.puerta_abierta);
		act(game, R.id.btIr, R.string.cabina_a);
		act(game, R.id.btExaminar, R.string.armario_de_suministros);
		act(game, R.id.btCoger, R.string.botas_antigravedad);
		act(game, R.id.btIr, R.string.campo_de_contenci_n);
		act(game, R.id.btIr, R.string.cabina_d);
		act(game, R.id.btUsar, R.string.consola);
		act(game, R.id.btHablar, R.string.puerta);
		act(game, R.id.btIr, R.string.puerta_abierta);
		act(game, R.id.btIr, R.string.cabina_b);
		act(game, R.id.btCoger, R.string.cadaver_enganchado);
		act(game, R.id.btIr, R.string.c_psula);
		act(game, R.id.btUsar, R.string.consola);

		// Scene 2 is in the same chapter, so ending scene 1 opens scene 2's introduction rather
		// than the statistics.
		intro = follow(game);
		assertEquals(2, intro.getIntent().getIntExtra("siguienteEscena", 0));
		assertEquals(text(R.string.titEsc2), ((TextView) intro.findViewById(R.id.tituloIniEscena)).getText().toString());
		intro.findViewById(R.id.btSiguienteCapitulo).performClick();
		game = (IFSpaceActivity) follow(intro);

		// Scene 2's actions; using the direction control at the end closes the scene and with it
		// chapter one.
		act(game, R.id.btUsar, R.string.consola);
		act(game, R.id.btUsar, R.string.compuerta);
		act(game, R.id.btExaminar, R.string.traje_espacial_puesto);
		act(game, R.id.btUsar, R.string.traje_con_turbogancho);
		act(game, R.id.btIr, R.string.puente_con_turbogancho);
		act(game, R.id.btExaminar, R.string.escombros);
		act(game, R.id.btIr, R.string.lanzadera_a_la_deriva);
		act(game, R.id.btUsar, R.string.bot_n_de_encendido);
		act(game, R.id.btUsar, R.string.panel_de_mandos);
		act(game, R.id.btUsar, R.string.control_direcci_n_luna);

		// Closing the chapter opens the statistics with current scene 2 and next scene 3, and the
		// server receives a post for chapter 1.
		Activity estadistica = follow(game);
		assertTrue(estadistica instanceof IFSpaceEstadistica);
		assertEquals(3, estadistica.getIntent().getIntExtra("siguienteEscena", 0));
		assertEquals(2, estadistica.getIntent().getIntExtra("actualEscena", 0));
		assertEquals(1, new JSONObject(server.received.poll(10, TimeUnit.SECONDS)).getInt("chapter"));
		server.stop();
	}

	@Test
	public void openingStartsTheSceneOrRestoresTheSave() {
		IFSpaceActivity game = game();
		assertTrue(log(game).contains(text(R.string.enr_001)));
		assertEquals(R.drawable.enr001, image(game.findViewById(R.id.imagenEscenario)));
		// A fresh scene 1 shows five item buttons in the scene row.
		assertEquals(5, ((LinearLayout) game.findViewById(R.id.arrayItems)).getChildCount());
		TabHost tabs = game.findViewById(R.id.tabhost);
		assertEquals(2, tabs.getTabWidget().getTabCount());

		act(game, R.id.btEmpujar, R.string.compuerta);
		act(game, R.id.btExaminar, R.string.armario_de_suministros);
		act(game, R.id.btCoger, R.string.kit_c_o_m_s_a_);
		// leave pauses and stops the screen, which saves the game; the next game() call builds a
		// new screen from that save.
		leave(game);

		IFSpaceActivity restored = game();
		assertEquals(R.drawable.enr002, image(restored.findViewById(R.id.imagenEscenario)));
		// In the restored game the scenario is the one after the push, enr002. The examined
		// cupboard is gone and its suit is there, the kit that was taken still looks like an
		// inventory button, and the log and the take counter of 1 carry over.
		assertNotNull(button(restored, R.string.traje_espacial));
		assertNull(button(restored, R.string.armario_de_suministros));
		assertEquals(R.drawable.button_inventario, image(button(restored, R.string.kit_c_o_m_s_a_)));
		assertEquals(log(game), log(restored));
		assertEquals(1, restored.jugador.logVecesCoger);
	}

	@Test
	public void aChapterNotInThisBuildSendsToTheStoreOrTheMenu() {
		// Scene 3 opens chapter two, which the build lacks, so the not-available dialog appears.
		// Its positive button starts a store view intent for this package.
		Jugador.nuevoCapitulo(game(), 3);
		IFSpaceActivity game = game();
		assertDialog(R.string.dialog_noexiste);
		press(AlertDialog.BUTTON_POSITIVE);
		Intent store = started(game);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.zaldalix.moonbase", store.getDataString());

		// With activity checking on, an intent that no activity answers cannot start, and the test
		// expects the positive button then to lead to the menu. The negative button leads to the
		// menu as well.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		game = game();
		press(AlertDialog.BUTTON_POSITIVE);
		assertStarted(game, IFSpaceMenu.class);
		game = game();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertStarted(game, IFSpaceMenu.class);
	}

	@Test
	public void aSceneWithoutPlacesOfAChapterNotOwnedOffersThePurchaseThenTheMenu() {
		// Scene 4 belongs to no chapter, so the purchase offer appears. Either button leads to the
		// menu.
		Jugador.nuevoCapitulo(game(), Escena.ESC_004);
		IFSpaceActivity game = game();
		assertDialog(R.string.dialog_comprar);
		press(AlertDialog.BUTTON_POSITIVE);
		assertStarted(game, IFSpaceMenu.class);
		leave(game);
		// Accepting the offer and leaving keeps scene 4 as the saved scene.
		assertEquals("4", data().getString("varCodigoEscena", ""));

		game = game();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertStarted(game, IFSpaceMenu.class);
	}

	@Test
	public void verbThenObjectRunsTheObjectsCheckAndAction() {
		IFSpaceActivity game = game();
		// A pressed verb shows its pressed image and its name in the last-action line. Pressing
		// another verb returns the first to its plain image.
		game.findViewById(R.id.btExaminar).performClick();
		assertEquals(R.drawable.examinarp, image(game.findViewById(R.id.btExaminar)));
		assertEquals(text(R.string.btAccExaminar), lastAction(game));
		game.findViewById(R.id.btCoger).performClick();
		assertEquals(R.drawable.examinar, image(game.findViewById(R.id.btExaminar)));
		assertEquals(R.drawable.cogerp, image(game.findViewById(R.id.btCoger)));

		// The crack cannot be taken: its refusal text shows and the verb goes back to its plain
		// image.
		button(game, R.string.grieta).performClick();
		assertEquals(text(R.string.no_puedes_coger_eso), lastAction(game));
		assertEquals(R.drawable.coger, image(game.findViewById(R.id.btCoger)));
		// The verb is spent: tapping again runs nothing.
		button(game, R.string.grieta).performClick();
		assertEquals("", lastAction(game));

		act(game, R.id.btEmpujar, R.string.compuerta);
		// Pushing the hatch plays a sound effect and adds the next scene text to the log.
		assertTrue(shadowOf(game.efectoSonoro).isReallyPlaying());
		assertTrue(log(game).contains(text(R.string.enr_002)));
		act(game, R.id.btExaminar, R.string.armario_de_suministros);
		act(game, R.id.btCoger, R.string.traje_espacial);
		// Using the suit swaps it for the worn suit in the buttons.
		act(game, R.id.btUsar, R.string.traje_espacial);
		assertNotNull(button(game, R.string.traje_espacial_puesto));
		assertNull(button(game, R.string.traje_espacial));
		// Two takes are counted, because the refused take on the crack counts along with the suit.
		// The first examine press never reached an object, so examine counts once.
		assertEquals(2, game.jugador.logVecesCoger);
		assertEquals(1, game.jugador.logVecesUsar);
		assertEquals(1, game.jugador.logVecesExaminar);
		assertEquals(1, game.jugador.logVecesEmpujar);
	}

	@Test
	public void dyingCountsAndTheEmergencyTransportReturns() {
		IFSpaceMenu menu = start(IFSpaceMenu.class, null);
		// Signing in through the menu makes achievement changes appear in the GamesClient log.
		menu.findViewById(R.id.button_sign_in).performClick();
		IFSpaceActivity game = game();
		act(game, R.id.btEmpujar, R.string.compuerta);
		// Talking to the door once the hatch is open kills the player. The log gets the death
		// text, the image becomes enr999, the death counter becomes 1 and the death achievement
		// goes up by 1.
		act(game, R.id.btHablar, R.string.puerta);
		assertTrue(log(game).contains(text(R.string.mue_001)));
		assertEquals(R.drawable.enr999, image(game.findViewById(R.id.imagenEscenario)));
		assertEquals(1, game.jugador.logVecesMuerto);
		assertTrue(logged("increment " + text(R.string.achievement_muerte5) + " = 1"));

		// In the death scene, examining the emergency transport counts toward the examine
		// achievement, and using it returns the player to scenario enr002.
		act(game, R.id.btExaminar, R.string.transporte_de_emergencia);
		assertTrue(logged("increment " + text(R.string.achievement_examinar50) + " = 1"));
		act(game, R.id.btUsar, R.string.transporte_de_emergencia);
		assertEquals(R.drawable.enr002, image(game.findViewById(R.id.imagenEscenario)));
	}

	@Test
	public void optionsToggleSoundsAndMusicAndShowHelp() {
		IFSpaceActivity game = game();
		assertTrue(game.musicaFondo.isPlaying());
		// Item 1 turns sounds off, item 2 toggles the music and shows a toast each time, and item
		// 3 opens the scene's help dialog.
		shadowOf(game).clickMenuItem(1);
		assertFalse(game.sonidosActivos);
		assertEquals(text(R.string.option_sonidos_desactivados), ShadowToast.getTextOfLatestToast());
		shadowOf(game).clickMenuItem(2);
		assertEquals(text(R.string.option_musica_desactivados), ShadowToast.getTextOfLatestToast());
		assertFalse(game.musicaFondo.isPlaying());
		shadowOf(game).clickMenuItem(2);
		assertEquals(text(R.string.option_musica_activados), ShadowToast.getTextOfLatestToast());
		assertTrue(game.musicaFondo.isPlaying());
		shadowOf(game).clickMenuItem(3);
		assertDialog(R.string.enr_001help);

		// Scene 3's station has no help text: the item opens no dialog.
		Jugador.nuevoCapitulo(game, 3);
		game = game();
		int shown = ShadowDialog.getShownDialogs().size();
		shadowOf(game).clickMenuItem(3);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void pauseSavesAndBackOrUpReturnToTheMenu() {
		IFSpaceActivity game = game();
		act(game, R.id.btEmpujar, R.string.compuerta);
		leave(game);
		// After the push, pausing saves scenario "2" and the codes of the objects now in the scene
		// as a comma-separated list.
		assertEquals("2", data().getString("varCodigoEscenario", ""));
		assertEquals("6,7,8,9,10,11,13", data().getString("varObjetos", ""));

		game = game();
		assertBackAndUpGoToTheMenu(game);
	}

	@Test
	public void theAdsBannerShowsUntilADonation() {
		// While ads are on, the first child of the ads layout is an AdView with some height after
		// layout. After a donation the whole layout is missing, so the lookup returns null.
		LinearLayout ads = game().findViewById(R.id.ads);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertTrue(ads.getChildAt(0).getHeight() > 0);

		Jugador.setTienePublicidad(game(), false);
		assertNull(game().findViewById(R.id.ads));
	}

	@Test
	public void theArrowsScrollTheItemStrip() {
		IFSpaceActivity game = game();
		act(game, R.id.btEmpujar, R.string.compuerta);
		game.findViewById(R.id.btIr).performClick();
		HorizontalScrollView strip = game.findViewById(R.id.hsv_items);
		// Without the animation the host can't run, each scroll lands at once.
		strip.setSmoothScrollingEnabled(false);
		// Running the looper lets layout finish, so the strip and its content have widths before
		// scrolling.
		ShadowLooper.idleMainLooper();
		// The right arrow acts on a touch down, not a click, and scrolls to the far end, which is
		// the content width minus the strip width. The left arrow acts on a click and scrolls back
		// to 0.
		game.findViewById(R.id.flechaDer).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		ShadowLooper.idleMainLooper();
		assertEquals(strip.getChildAt(0).getWidth() - strip.getWidth(), strip.getScrollX());
		assertTrue(strip.getScrollX() > 0);
		game.findViewById(R.id.flechaIzq).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, strip.getScrollX());
	}
}
