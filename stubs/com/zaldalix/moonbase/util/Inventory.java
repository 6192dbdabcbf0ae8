package com.zaldalix.moonbase.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for Google Play billing (see IabHelper): what a query found, the details of
 * the products asked for and the products owned.
 */
public class Inventory {
	private final Map<String, SkuDetails> mSkuMap = new HashMap<String, SkuDetails>();

	void addSkuDetails(String sku, SkuDetails details) {
		mSkuMap.put(sku, details);
	}

	public SkuDetails getSkuDetails(String sku) {
		return mSkuMap.get(sku);
	}

	/** The stand-in store takes no payment, so no product is ever owned. */
	public boolean hasPurchase(String sku) {
		return false;
	}
}
