/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Read-only text wrapped to its width. It is at least its preferred height and grows to show all
 * of its text, which the form then scrolls.
 */
public class TextArea extends Component {

	private String text = "";

	protected String getUIID() {
		return "TextArea";
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/** The stand-in edits no text. */
	public void setEditable(boolean editable) {
	}

	/** The stand-in scrolls in steps. */
	public void setSmoothScrolling(boolean smooth) {
	}

	int preferredH(int w) {
		return Math.max(super.preferredH(w), contentH(w));
	}

	int contentH(int w) {
		return lines(w).size() * FONT.getHeight() + 2 * PAD;
	}

	/** The text's lines at width w: each paragraph broken between words. */
	Vector lines(int w) {
		Vector lines = new Vector();
		int start = 0;
		while (true) {
			int end = text.indexOf('\n', start);
			String para = text.substring(start, end < 0 ? text.length() : end);
			String line = "";
			for (int i = 0; i <= para.length();) {
				int space = para.indexOf(' ', i);
				if (space < 0)
					space = para.length();
				String word = para.substring(i, space);
				String longer = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && FONT.stringWidth(longer) > w - 2 * PAD) {
					lines.addElement(line);
					line = word;
				} else {
					line = longer;
				}
				i = space + 1;
			}
			lines.addElement(line);
			if (end < 0)
				return lines;
			start = end + 1;
		}
	}

	void paint(Graphics g) {
		super.paint(g);
		Vector lines = lines(width);
		for (int i = 0; i < lines.size(); i++)
			g.drawString((String) lines.elementAt(i), x + PAD, y + PAD + i * FONT.getHeight(), Graphics.LEFT | Graphics.TOP);
	}
}
