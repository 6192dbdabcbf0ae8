package com.google.ads;

/**
 * Stand-in for the old AdMob ad request, which can't be had here. A generic request carries
 * nothing.
 */
public class AdRequest {
}
