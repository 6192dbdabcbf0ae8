package com.google.ads;

/**
 * Stand-in for the old AdMob banner sizes, which can't be had here: a size in dp.
 */
public final class AdSize {
	/** The standard phone banner, 320 x 50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
