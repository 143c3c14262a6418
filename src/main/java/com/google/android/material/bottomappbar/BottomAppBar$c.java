package com.google.android.material.bottomappbar;

import unnamed.ViewInsets;

/** The bottom app bar's own insets listener, that BottomAppBarInsetListener hands the padded insets on to. */
public abstract class BottomAppBar$c implements ViewInsets.InsetsListener {
}
