/*
 * Tests the main menu, which is started fresh and signed out before every test. It is the launcher
 * screen and shows its buttons, and it stores the billing answer and turns ads on or off from it.
 * The tests check where new game and continue lead depending on the save, where chapters, help and
 * credits lead, how a donation and its result are handled, how sign-in and sign-out switch the
 * bars, and that achievements need sign-in.
 */
package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldalix.moonbase.util.IabHelper;
import com.zaldalix.moonbase.util.IabResult;
import com.zaldalix.moonbase.util.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private IFSpaceMenu menu;

	@Before
	public void startMenu() {
		signOut();
		menu = start(IFSpaceMenu.class, null);
	}

	@Test
	public void startShowsButtonsAndStoresTheStoreAnswer() {
		// The package's launch intent must name the menu, so the app opens on it.
		Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
		assertEquals(IFSpaceMenu.class.getName(), launch.getComponent().getClassName());
		for (int id : new int[] {R.id.btNueva, R.id.btContinuar, R.id.btCapitulos, R.id.btAyuda, R.id.btCreditos, R.id.btDonate, R.id.btAchievements, R.id.sign_in_bar}) {
			assertTrue(menu.findViewById(id).isShown());
		}
		// While signed out only the sign-in bar shows.
		assertFalse(menu.findViewById(R.id.sign_out_bar).isShown());
		// Both queries ran against the stand-in store: nothing owned, so ads stay on, and the
		// loading dialog is closed.
		assertTrue(data().contains("tienePublicidad"));
		assertTrue(Jugador.tienePublicidad(menu));
		// The loading dialog shown during the store queries is the latest dialog, and it is closed
		// once the queries have answered.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(text(R.string.loading), shadowOf(loading).getMessage().toString());
		assertFalse(loading.isShowing());
	}

	@Test
	public void nuevaWithoutSaveStartsSceneOne() {
		menu.findViewById(R.id.btNueva).performClick();
		assertStartedScene(menu, IFSpaceIntroduccion.class, 1);
	}

	@Test
	public void nuevaOverASaveAsksFirst() {
		assertAsksBeforeReplacingTheSave(menu, R.id.btNueva);
	}

	@Test
	public void continuarPicksIntroOrGame() {
		// With no save, continue opens scene 1's introduction. With a new chapter at scene 2 and
		// no scenario yet, it opens scene 2's introduction.
		menu.findViewById(R.id.btContinuar).performClick();
		assertStartedScene(menu, IFSpaceIntroduccion.class, 1);

		Jugador.nuevoCapitulo(menu, 2);
		menu.findViewById(R.id.btContinuar).performClick();
		assertStartedScene(menu, IFSpaceIntroduccion.class, 2);

		// Once a scenario code is stored, the save counts as a game in progress, so continue goes
		// straight to the game.
		data().edit().putString("varCodigoEscenario", "10").commit();
		menu.findViewById(R.id.btContinuar).performClick();
		assertStarted(menu, IFSpaceActivity.class);
	}

	@Test
	public void capitulosAyudaAndCreditosOpenTheirScreens() {
		menu.findViewById(R.id.btCapitulos).performClick();
		assertStarted(menu, IFSpaceCapitulos.class);
		menu.findViewById(R.id.btAyuda).performClick();
		assertStarted(menu, IFSpaceAyuda.class);
		menu.findViewById(R.id.btCreditos).performClick();
		// The credits screen's layout is the first child of the content view, and its first text
		// must be the idea credit.
		IFSpaceCreditos creditos = (IFSpaceCreditos) follow(menu);
		ViewGroup layout = (ViewGroup) ((ViewGroup) creditos.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(text(R.string.creditos_idea), ((TextView) layout.getChildAt(0)).getText().toString());
	}

	@Test
	public void donarIsRefusedByTheStoreUnlessAlreadyDonated() {
		// The purchase attempt ends in the purchase-error dialog and ads stay on. Once ads are
		// off, the menu answers with the already-bought dialog instead.
		menu.findViewById(R.id.btDonate).performClick();
		assertDialog(R.string.dialog_errorcompra);
		assertTrue(Jugador.tienePublicidad(menu));

		Jugador.setTienePublicidad(menu, false);
		menu.findViewById(R.id.btDonate).performClick();
		assertDialog(R.string.dialog_yacomprado);
	}

	@Test
	public void aPaidDonationTurnsAdsOffAndThanks() {
		// Calls the purchase listener directly with an OK result for the donation SKU. Ads go off
		// and the thanks dialog shows, and since the player is signed out, the sign-in toast
		// appears.
		menu.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "paid"), new Purchase(IFSpaceMenu.SKU_DONATE));
		assertFalse(Jugador.tienePublicidad(menu));
		assertDialog(R.string.dialog_compradonate);
		assertEquals(text(R.string.error_require_login), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signInAndOutSwitchTheBars() {
		menu.findViewById(R.id.button_sign_in).performClick();
		assertEquals(View.GONE, menu.findViewById(R.id.sign_in_bar).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.sign_out_bar).getVisibility());
		menu.findViewById(R.id.button_sign_out).performClick();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.sign_in_bar).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.sign_out_bar).getVisibility());
		// After signing out, the games client is no longer connected.
		assertFalse(menu.getGamesClient().isConnected());
	}

	@Test
	public void logrosNeedsSignIn() {
		// While signed out, achievements shows the sign-in toast and starts nothing. Once signed
		// in, it starts the achievements intent for a result.
		menu.findViewById(R.id.btAchievements).performClick();
		assertEquals(text(R.string.error_require_login), ShadowToast.getTextOfLatestToast());
		assertNull(started(menu));

		menu.findViewById(R.id.button_sign_in).performClick();
		menu.findViewById(R.id.btAchievements).performClick();
		Intent logros = shadowOf(menu).getNextStartedActivityForResult().intent;
		assertEquals(menu.getGamesClient().getAchievementsIntent().getAction(), logros.getAction());
	}
}
