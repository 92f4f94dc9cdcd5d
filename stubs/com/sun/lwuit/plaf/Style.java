/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.plaf;

/**
 * A component's colours, background transparency and border; the colours start as the theme's.
 */
public class Style {

	private int bgColor;
	private int fgColor;
	private int bgTransparency = 255;
	private Border border;

	/** The theme's colours for this UIID, under the keys that start with prefix ("" or "sel#"). */
	public Style(String uiid, String prefix) {
		bgColor = UIManager.getInstance().color(uiid, prefix + "bgColor", 0xffffff);
		fgColor = UIManager.getInstance().color(uiid, prefix + "fgColor", 0x000000);
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public int getBgColor() {
		return bgColor;
	}

	public int getFgColor() {
		return fgColor;
	}

	public void setBgTransparency(int bgTransparency) {
		this.bgTransparency = bgTransparency;
	}

	public int getBgTransparency() {
		return bgTransparency;
	}

	public void setBorder(Border border) {
		this.border = border;
	}

	public Border getBorder() {
		return border;
	}
}
