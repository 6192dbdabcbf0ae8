/*
 * Tests the end-of-chapter statistics screen. Before each test the player is signed out, the save
 * holds scene 2 with set verb counters, a local statistics server is started and its address is
 * set for the app, and the screen is opened with current scene 2 and next scene 3. The tests check
 * the stars, image and text, the JSON post and its fields, that the posting thread ends, and where
 * each button and the share item lead. The server is stopped after every test, so each test gets a
 * fresh one.
 */
package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class EstadisticaTest {
	private StatsServer server;
	private IFSpaceEstadistica estadistica;

	@Before
	public void endChapterOne() throws Exception {
		signOut();
		server = statsServer();
		// The counters are written in this order: examine 12, take 6, go 9, talk 2, use 7, push 1.
		// The post must carry them as but1 to but6, with 0 deaths.
		data().edit().putString("varCodigoEscena", "2").putString("varCodigoEscenario", "13")
				.putInt("varVecesMuerto", 0).putInt("varVecesExaminar", 12).putInt("varVecesCoger", 6)
				.putInt("varVecesIr", 9).putInt("varVecesHablar", 2).putInt("varVecesUsar", 7).putInt("varVecesEmpujar", 1).commit();
		estadistica = start(IFSpaceEstadistica.class, new Intent().putExtra("actualEscena", 2).putExtra("siguienteEscena", 3));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void showsTheStarsAndChapterPostsTheCountersAndRecordsTheNextScene() throws Exception {
		// Only the bar's star count, four, is checked here, not the rating it is set to.
		assertEquals(4, ((RatingBar) estadistica.findViewById(R.id.estadisticaProgreso)).getNumStars());
		assertEquals(R.drawable.estacionespacial, GameTest.image(estadistica.findViewById(R.id.imagenEscenario)));
		assertEquals(text(R.string.finCap1), ((TextView) estadistica.findViewById(R.id.textoFinCapitulo)).getText().toString());

		// The post is sent while the screen runs, so poll waits up to ten seconds for it. If
		// nothing arrives in that time, the test fails.
		JSONObject post = new JSONObject(server.received.poll(10, TimeUnit.SECONDS));
		assertEquals("MOONBASE", post.getString("game"));
		// Scene 2 is the last scene of chapter one, so the post reports chapter 1 and not scene 2.
		assertEquals(1, post.getInt("chapter"));
		assertEquals(0, post.getInt("deads"));
		int[] botones = {12, 6, 9, 2, 7, 1};
		for (int i = 0; i < botones.length; i++) {
			assertEquals(botones[i], post.getInt("but" + (i + 1)));
		}

		// Opening the screen is enough to save scene 3 as the current scene and mark it new. No
		// button has been pressed yet.
		assertEquals(3, Jugador.getEscena(estadistica));
		assertTrue(Jugador.esNuevaEscena(estadistica));
	}

	@Test
	public void theThreadThatPostsEndsAfterThePost() throws Exception {
		assertNotNull(server.received.poll(10, TimeUnit.SECONDS));
		// Waits at most 100 rounds of 50 ms, about five seconds, for the posting thread to finish
		// after the server has its data.
		for (int wait = 0; wait < 100 && posting(); wait++) {
			Thread.sleep(50);
		}
		assertFalse(posting());
	}

	/**
	 * A thread counts as posting while any frame of any live thread belongs to a nested or
	 * anonymous class of Estadistica, whose names begin with "Estadistica$".
	 */
	private static boolean posting() {
		return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.anyMatch(frame -> frame.getClassName().startsWith(Estadistica.class.getName() + "$"));
	}

	@Test
	public void siguienteOpensTheNextIntroAndSalirBackAndUpGoToTheMenu() throws Exception {
		estadistica.findViewById(R.id.btSiguienteCapitulo).performClick();
		assertStartedScene(estadistica, IFSpaceIntroduccion.class, 3);
		estadistica.findViewById(R.id.btSalir).performClick();
		assertStarted(estadistica, IFSpaceMenu.class);
		assertBackAndUpGoToTheMenu(estadistica);

		// The share texts are chapter one's, because scene 2 closes that chapter.
		Intent share = shareIntent();
		assertEquals(text(R.string.share_subject_cap1), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(R.string.share_extratext_cap1), share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
