/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

/**
 * Keeps the theme in force: its colours are the defaults of the styles made after it is set.
 */
public class UIManager {

	private static final UIManager INSTANCE = new UIManager();

	private Hashtable themeProps = new Hashtable();

	public static UIManager getInstance() {
		return INSTANCE;
	}

	public void setThemeProps(Hashtable themeProps) {
		this.themeProps = themeProps;
	}

	/** The hex colour under "uiid.key", else under "key", else fallback. */
	int color(String uiid, String key, int fallback) {
		String value = (String) themeProps.get(uiid + "." + key);
		if (value == null)
			value = (String) themeProps.get(key);
		return value == null ? fallback : Integer.parseInt(value, 16);
	}
}
