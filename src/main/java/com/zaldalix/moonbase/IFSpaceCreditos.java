package com.zaldalix.moonbase;

import android.app.Activity;
import android.os.Bundle;

/**
 * Credits screen showing the creditos layout.
 */
public class IFSpaceCreditos extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creditos);
	}
}
