package com.zaldalix.moonbase;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Host gap: replaces Robolectric's fake TabHost, so the real tabs run. */
@Implements(TabHost.class)
public class ShadowTabHost extends ShadowViewGroup {
}
