/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A resource file of themes, in the stand-in's plain text form (UTF-8): a line "[name]" starts a
 * theme, "key=value" lines fill it, and blank lines and lines that start with '#' are skipped.
 */
public class Resources {

	private final Vector themeNames = new Vector();
	private final Hashtable themes = new Hashtable();

	/** Throws IOException where the resource is missing. */
	public static Resources open(String path) throws IOException {
		InputStream in = Resources.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException("No resource " + path);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[512];
		try {
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
		} finally {
			in.close();
		}
		Resources res = new Resources();
		String text = new String(bytes.toByteArray(), "UTF-8");
		Hashtable theme = null;
		for (int start = 0; start < text.length();) {
			int end = text.indexOf('\n', start);
			if (end < 0)
				end = text.length();
			String line = text.substring(start, end).trim();
			start = end + 1;
			int eq = line.indexOf('=');
			if (line.startsWith("[") && line.endsWith("]")) {
				String name = line.substring(1, line.length() - 1).trim();
				theme = new Hashtable();
				res.themeNames.addElement(name);
				res.themes.put(name, theme);
			} else if (theme != null && eq > 0 && !line.startsWith("#")) {
				theme.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		return res;
	}

	public String[] getThemeResourceNames() {
		String[] names = new String[themeNames.size()];
		themeNames.copyInto(names);
		return names;
	}

	public Hashtable getTheme(String name) {
		return (Hashtable) themes.get(name);
	}
}
