/*
 * Reports which chapters count as purchased and whether ads should load; the purchased list is
 * rebuilt on every call and holds only chapter 1.
 */
package com.zaldalix.moonbase;

import android.app.Activity;

import java.util.ArrayList;

public class Pagos {
    public static ArrayList<Integer> capitulosComprados() {
        ArrayList<Integer> listaCapitulos = new ArrayList<Integer>();
        listaCapitulos.add(1);
        return listaCapitulos;
    }

    public static boolean tieneCapitulo(int capitulo) {
        ArrayList<Integer> listaCapitulos = capitulosComprados();
        // A linear scan: tieneCapitulo(1) is true, and any other number, such as 2, falls through
        // to false.
        for (int i : listaCapitulos) {
            if (capitulo == i) {
                return true;
            }
        }
        return false;
    }

    public static boolean cargarPublicidad(Activity activity) {
        // The ad decision is handed straight to Jugador with the given activity.
        return Jugador.tienePublicidad(activity);
    }
}
