package com.zaldalix.moonbase.util;

/**
 * Part of the stand-in for Google Play billing (see IabHelper): a product of the store's catalogue.
 */
public class SkuDetails {
	private final String mPrice;

	SkuDetails(String price) {
		mPrice = price;
	}

	public String getPrice() {
		return mPrice;
	}
}
