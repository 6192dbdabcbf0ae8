package com.zaldalix.moonbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ShareActionProvider;

import com.google.android.gms.games.GamesClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stats.StatsServer;

/** What the screen tests share: starting screens as the app does, and reading what they did. */
final class Screens {
	private Screens() {
	}

	private static final Map<Activity, ActivityController<?>> controllers = new HashMap<Activity, ActivityController<?>>();

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		controllers.put(controller.get(), controller);
		ShadowLooper.idleMainLooper();
		return controller.get();
	}

	/** Leaves the screen, as Android does when another one comes in front of it. */
	static void leave(Activity screen) {
		controllers.remove(screen).pause().stop();
		ShadowLooper.idleMainLooper();
	}

	/** Starts the screen that the activity started last, as Android would. */
	static Activity follow(Activity from) {
		Intent next = started(from);
		leave(from);
		try {
			return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Intent started(Activity from) {
		ShadowLooper.idleMainLooper();
		return shadowOf(from).getNextStartedActivity();
	}

	static void assertStarted(Activity from, Class<?> screen) {
		assertEquals(screen.getName(), started(from).getComponent().getClassName());
	}

	static void assertStartedScene(Activity from, Class<?> screen, int escena) {
		Intent intent = started(from);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(escena, intent.getIntExtra("siguienteEscena", 0));
	}

	/**
	 * Over a saved game the button asks first: No stays on the screen, Si opens the
	 * introduction of scene 1.
	 */
	static void assertAsksBeforeReplacingTheSave(Activity screen, int button) {
		Jugador.nuevoCapitulo(screen, 2);
		screen.findViewById(button).performClick();
		assertDialog(R.string.dialog_progresos);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(started(screen));
		screen.findViewById(button).performClick();
		press(AlertDialog.BUTTON_POSITIVE);
		assertStartedScene(screen, IFSpaceIntroduccion.class, 1);
	}

	/** Back and the action bar's up arrow both lead to the menu. */
	static void assertBackAndUpGoToTheMenu(Activity screen) {
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertStarted(screen, IFSpaceMenu.class);
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertStarted(screen, IFSpaceMenu.class);
	}

	/** Whether the games stand-in logged this change of an achievement. */
	static boolean logged(String achievementChange) {
		return ShadowLog.getLogsForTag("GamesClient").stream().anyMatch(l -> l.msg.equals(achievementChange));
	}

	static AlertDialog dialog() {
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void assertDialog(int mensaje) {
		assertEquals(text(mensaje), shadowOf(dialog()).getMessage().toString());
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
	}

	/** Starts the statistics server's stand-in and points the app's setting at it. */
	static StatsServer statsServer() throws IOException {
		StatsServer server = new StatsServer();
		System.setProperty("moonbase.stats.url", server.url());
		return server;
	}

	/** The intent that the screen's share item offers. */
	static Intent shareIntent() throws Exception {
		Class<?> model = Class.forName("android.widget.ActivityChooserModel");
		Object shares = model.getMethod("get", Context.class, String.class).invoke(null, RuntimeEnvironment.getApplication(), ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
		return (Intent) model.getMethod("getIntent").invoke(shares);
	}

	/** The stand-in's sign-in lasts while the app runs, so each test starts signed out. */
	static void signOut() {
		new GamesClient().signOut();
	}
}
