package com.zaldalix.moonbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.GamesClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the screen tests share: starting screens as the app does, and reading what they did. */
final class Screens {
	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Starts the screen that the activity started last, as Android would. */
	static Activity follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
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

	/** The stand-in's sign-in lasts while the app runs, so each test starts signed out. */
	static void signOut() {
		new GamesClient().signOut();
	}
}
