/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Graphics;

/**
 * One line of text after an optional icon, centred when its alignment is CENTER.
 */
public class Label extends Component {

	String text;
	private Image icon;
	private int alignment;

	public Label() {
		this("");
	}

	public Label(String text) {
		this.text = text;
	}

	protected String getUIID() {
		return "Label";
	}

	public String getText() {
		return text;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	int contentH(int w) {
		return Math.max(FONT.getHeight(), icon == null ? 0 : icon.getHeight()) + 2 * PAD;
	}

	int preferredW() {
		return (icon == null ? 0 : icon.getWidth() + PAD) + FONT.stringWidth(text) + 2 * PAD;
	}

	void paint(Graphics g) {
		super.paint(g);
		int left = x + PAD + (alignment == CENTER ? Math.max(0, (width - preferredW()) / 2) : 0);
		if (icon != null) {
			g.drawImage(icon.image, left, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
			left += icon.getWidth() + PAD;
		}
		g.drawString(text, left, y + (height - FONT.getHeight()) / 2, Graphics.LEFT | Graphics.TOP);
	}
}
