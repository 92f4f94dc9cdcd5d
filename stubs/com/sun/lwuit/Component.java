/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: only the classes and
 * members that the MIDlet calls. It keeps the component tree, the commands and the listeners, and
 * paints the current form plainly on one full-screen lcdui Canvas (see Display).
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * What the stand-in lays out and paints: a box with a style and a preferred height.
 */
public class Component {

	public static final int CENTER = 4;
	static final Font FONT = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	static final int PAD = 2;

	int x, y, width, height;
	private int preferredH = -1;
	private final Style style;

	public Component() {
		style = new Style(getUIID(), "");
	}

	/** The name whose keys the theme's colours are looked up under first. */
	protected String getUIID() {
		return "Component";
	}

	public Style getStyle() {
		return style;
	}

	public int getHeight() {
		return height;
	}

	public void setPreferredH(int preferredH) {
		this.preferredH = preferredH;
	}

	public int getPreferredH() {
		return preferredH(Display.getInstance().getDisplayWidth());
	}

	/** The height set, else the height that the content needs at width w. */
	int preferredH(int w) {
		return preferredH >= 0 ? preferredH : contentH(w);
	}

	int contentH(int w) {
		return 0;
	}

	int preferredW() {
		return 0;
	}

	void setBounds(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		width = w;
		height = h;
	}

	/** The focusable components, in the order that UP and DOWN walk them. */
	void focusables(Vector v) {
	}

	Style paintStyle() {
		return style;
	}

	void paint(Graphics g) {
		Style s = paintStyle();
		if (s.getBgTransparency() != 0) {
			g.setColor(s.getBgColor());
			g.fillRect(x, y, width, height);
		}
		g.setColor(s.getFgColor());
	}
}
