/*
 * Tests the game's rules and resources directly, outside the screen flow. It checks that resource
 * ids match their R names, that object checks need and forbid the right objects, and the chapter
 * and scene tables. It also checks which chapters are owned and when ads load, the single save
 * slot and the inventory, and the star score.
 */
package com.zaldalix.moonbase;

import static com.zaldalix.moonbase.Screens.*;
import static org.junit.Assert.*;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void everyResourceStandsAtTheIdThatRJavaGivesIt() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		// For every field of these R classes, the resource at that id must have the same type and
		// name. checked counts the resources that were found.
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.id.class, R.layout.class, R.menu.class, R.raw.class, R.string.class}) {
			for (Field field : type.getFields()) {
				try {
					assertEquals(type.getSimpleName() + "/" + field.getName(), resources.getResourceTypeName(field.getInt(null)) + "/" + resources.getResourceEntryName(field.getInt(null)));
					checked++;
				} catch (Resources.NotFoundException notDefined) {
					// R.java names resources that no job uses.
				}
			}
		}
		// Requiring more than 450 matches keeps the test from passing when most lookups find
		// nothing.
		assertTrue(checked > 450);
	}

	@Test
	public void comprobacionNeedsTheRequiredObjectAndNotTheForbiddenOne() {
		IFSpaceActivity game = start(IFSpaceActivity.class, null);
		// The check needs OBJ_0038 and forbids OBJ_0039. It fails with neither object, passes with
		// 0038 alone, and fails again once 0039 is held too.
		Comprobacion traje = new Comprobacion(Objeto.OBJ_0038, Objeto.OBJ_0039, new Accion("pasa"), new Accion("falla"));

		traje.ejecutaComprobacion(game);
		assertEquals("falla", GameTest.lastAction(game));
		game.jugador.daObjeto(Objeto.OBJ_0038, game);
		traje.ejecutaComprobacion(game);
		assertEquals("pasa", GameTest.lastAction(game));
		game.jugador.daObjeto(Objeto.OBJ_0039, game);
		traje.ejecutaComprobacion(game);
		assertEquals("falla", GameTest.lastAction(game));

		// Code 0 asks for nothing and forbids nothing; a check without a failure action does nothing.
		new Comprobacion(0, 0, new Accion("libre"), null).ejecutaComprobacion(game);
		assertEquals("libre", GameTest.lastAction(game));
		// OBJ_0040 is not held and there is no failure action, so the last action stays "libre".
		new Comprobacion(Objeto.OBJ_0040, 0, new Accion("raíles"), null).ejecutaComprobacion(game);
		assertEquals("libre", GameTest.lastAction(game));
	}

	@Test
	public void capituloKnowsItsScenesStartsAndOwners() {
		// Chapter 1 holds scenes 1 and 2. Scenes 1 and 3 each start a chapter, scene 4 belongs to
		// none, and only chapter 1 exists in this build.
		assertEquals(Arrays.asList(Escena.ESC_001, Escena.ESC_002), new Capitulo(Capitulo.CAP_001).escenas);
		assertTrue(Capitulo.esNuevoCapitulo(Escena.ESC_001));
		assertFalse(Capitulo.esNuevoCapitulo(Escena.ESC_002));
		assertTrue(Capitulo.esNuevoCapitulo(Escena.ESC_003));
		assertEquals(Capitulo.CAP_001, Capitulo.escenaPerteneceACapitulo(Escena.ESC_002));
		assertEquals(Capitulo.CAP_002, Capitulo.escenaPerteneceACapitulo(Escena.ESC_003));
		assertEquals(Capitulo.CAP_NULO, Capitulo.escenaPerteneceACapitulo(Escena.ESC_004));
		assertTrue(Capitulo.capituloExiste(Capitulo.CAP_001));
		assertFalse(Capitulo.capituloExiste(Capitulo.CAP_002));
	}

	@Test
	public void pagosOwnsChapterOneAndAdsFollowTheDonation() {
		IFSpaceActivity game = start(IFSpaceActivity.class, null);
		assertTrue(Pagos.tieneCapitulo(Capitulo.CAP_001));
		assertFalse(Pagos.tieneCapitulo(Capitulo.CAP_002));
		// Ads load while the ads flag is on and stop loading once it is off.
		assertTrue(Pagos.cargarPublicidad(game));
		Jugador.setTienePublicidad(game, false);
		assertFalse(Pagos.cargarPublicidad(game));
	}

	@Test
	public void jugadorKeepsOneSaveSlot() {
		IFSpaceActivity game = start(IFSpaceActivity.class, null);
		assertFalse(Jugador.tienePartidaGuardada(game));
		// A stored scenario code counts as a saved game, and that save is not a new scene.
		data().edit().putString("varCodigoEscenario", "3").putInt("varVecesIr", 4).commit();
		assertTrue(Jugador.tienePartidaGuardada(game));
		assertFalse(Jugador.esNuevaEscena(game));

		Jugador.setTienePublicidad(game, false);
		// nuevoCapitulo keeps a save, sets scene 2 and marks it new, and resets the counters to 0.
		// It leaves the ads flag as it was.
		Jugador.nuevoCapitulo(game, Escena.ESC_002);
		assertTrue(Jugador.tienePartidaGuardada(game));
		assertTrue(Jugador.esNuevaEscena(game));
		assertEquals(Escena.ESC_002, Jugador.getEscena(game));
		assertEquals(0, data().getInt("varVecesIr", -1));
		assertFalse(Jugador.tienePublicidad(game));

		Jugador.borrarPartida(game);
		assertFalse(Jugador.tienePartidaGuardada(game));

		game.jugador.daObjeto(Objeto.OBJ_0037, game);
		game.jugador.daObjeto(Objeto.OBJ_0038, game);
		// Removing by code takes out only the matching item, so 0038 is the one left.
		game.jugador.eliminaObjetos(Objeto.OBJ_0037);
		assertEquals(1, game.jugador.inventario.size());
		assertEquals(Objeto.OBJ_0038, game.jugador.inventario.get(0).codigoObjeto);
	}

	@Test
	public void puntuacionAddsAStarForEachGoal() {
		// Scene 1 with second to fifth arguments 0, 11, 4, 11 earns 5 stars; with 1, 10, 5, 12 it
		// earns 1. Changing any one of those to its first value adds a star, giving 2. Scene 2
		// scores like scene 1, and scene 3 gives 1 for the same numbers.
		assertEquals(5, new Estadistica(1, 0, 11, 4, 11, 0, 0, 0, 0).getPuntuacion());
		assertEquals(1, new Estadistica(1, 1, 10, 5, 12, 0, 0, 0, 0).getPuntuacion());
		assertEquals(2, new Estadistica(1, 0, 10, 5, 12, 0, 0, 0, 0).getPuntuacion());
		assertEquals(2, new Estadistica(1, 1, 10, 5, 11, 0, 0, 0, 0).getPuntuacion());
		assertEquals(2, new Estadistica(1, 1, 11, 5, 12, 0, 0, 0, 0).getPuntuacion());
		assertEquals(2, new Estadistica(1, 1, 10, 4, 12, 0, 0, 0, 0).getPuntuacion());
		assertEquals(5, new Estadistica(2, 0, 11, 4, 11, 0, 0, 0, 0).getPuntuacion());
		assertEquals(1, new Estadistica(3, 0, 11, 4, 11, 0, 0, 0, 0).getPuntuacion());
	}
}
