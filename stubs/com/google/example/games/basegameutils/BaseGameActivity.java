package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the Google Play games sign-in base activity, which can't be had here. Each screen
 * connects its games client when it starts and then hears onSignInSucceeded or onSignInFailed, as
 * the sign-in state says. A sign-in that the user starts always succeeds.
 */
public abstract class BaseGameActivity extends Activity {
	private final GamesClient mGamesClient = new GamesClient();

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	@Override
	protected void onStart() {
		super.onStart();
		mGamesClient.connect();
		if (mGamesClient.isConnected()) {
			onSignInSucceeded();
		} else {
			onSignInFailed();
		}
	}

	protected void beginUserInitiatedSignIn() {
		mGamesClient.signIn();
		mGamesClient.connect();
		onSignInSucceeded();
	}

	protected void signOut() {
		mGamesClient.signOut();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
