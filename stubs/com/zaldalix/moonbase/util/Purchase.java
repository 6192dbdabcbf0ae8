package com.zaldalix.moonbase.util;

/**
 * Part of the stand-in for Google Play billing (see IabHelper): a paid product. The stand-in store
 * never makes one, since it takes no payment.
 */
public class Purchase {
	private final String mSku;

	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
