package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play games' client, which can't be had here. The player's sign-in lasts while
 * the app runs and signOut ends it; connect connects only while signed in. The achievements that
 * are unlocked or incremented are kept here, and each change is written to the log under the tag
 * "GamesClient".
 */
public class GamesClient {
	private static final String TAG = "GamesClient";
	/** Steps of each achievement; an unlocked one that has no steps holds 1. */
	private static final Map<String, Integer> achievements = new HashMap<String, Integer>();
	private static boolean signedIn;

	private boolean connected;

	/** The stand-in account accepts every sign-in. */
	public void signIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
		connected = false;
	}

	public void connect() {
		connected = signedIn;
	}

	public boolean isConnected() {
		return connected && signedIn;
	}

	public void unlockAchievement(String id) {
		if (!achievements.containsKey(id)) {
			achievements.put(id, 1);
		}
		Log.i(TAG, "unlock " + id + " = " + achievements.get(id));
	}

	public void incrementAchievement(String id, int numSteps) {
		Integer steps = achievements.get(id);
		achievements.put(id, (steps == null ? 0 : steps) + numSteps);
		Log.i(TAG, "increment " + id + " = " + achievements.get(id));
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
