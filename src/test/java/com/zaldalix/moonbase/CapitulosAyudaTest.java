package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapitulosAyudaTest {

	@Test
	public void chapterOneStartsAtOnceWithoutASave() {
		IFSpaceCapitulos capitulos = start(IFSpaceCapitulos.class, null);
		capitulos.findViewById(R.id.btCap1).performClick();
		assertStarted(capitulos, IFSpaceActivity.class);
		assertEquals(1, Jugador.getEscena(capitulos));
		assertTrue(Jugador.esNuevaEscena(capitulos));
	}

	@Test
	public void chapterOneOverASaveAsksFirst() {
		assertAsksBeforeReplacingTheSave(start(IFSpaceCapitulos.class, null), R.id.btCap1);
	}

	@Test
	public void backAndUpLeaveChaptersAndHelpForTheMenu() {
		IFSpaceCapitulos capitulos = start(IFSpaceCapitulos.class, null);
		assertBackAndUpGoToTheMenu(capitulos);

		// Home or a call only pauses help: nothing brings the app back to the front.
		IFSpaceAyuda ayuda = start(IFSpaceAyuda.class, null);
		leave(ayuda);
		assertNull(started(ayuda));

		// Up starts the menu, whose CLEAR_TOP then closes help: no second menu.
		ayuda = start(IFSpaceAyuda.class, null);
		shadowOf(ayuda).clickMenuItem(android.R.id.home);
		assertStarted(ayuda, IFSpaceMenu.class);
		ayuda.finish();
		leave(ayuda);
		assertNull(started(ayuda));

		// Back closes help, which leaves for the menu.
		ayuda = start(IFSpaceAyuda.class, null);
		ayuda.finish();
		leave(ayuda);
		assertStarted(ayuda, IFSpaceMenu.class);
	}
}
