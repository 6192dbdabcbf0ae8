package com.zaldalix.moonbase;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Host gap: replaces Robolectric's fake tab spec, so the real tabs run. */
@Implements(TabHost.TabSpec.class)
public class ShadowTabSpec {
}
