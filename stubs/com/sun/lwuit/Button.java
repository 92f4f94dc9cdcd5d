/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A label that takes the focus and, pressed with SELECT, calls its action listeners.
 */
public class Button extends Label {

	private final Vector listeners = new Vector();
	private final Style selected = new Style(getUIID(), "sel#");
	boolean focused;

	public Button() {
		this("");
	}

	public Button(String text) {
		super(text);
	}

	protected String getUIID() {
		return "Button";
	}

	public void addActionListener(ActionListener l) {
		listeners.addElement(l);
	}

	void pressed() {
		ActionEvent evt = new ActionEvent(this);
		for (int i = 0; i < listeners.size(); i++)
			((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
	}

	void focusables(Vector v) {
		v.addElement(this);
	}

	Style paintStyle() {
		return focused ? selected : super.paintStyle();
	}

	void paint(Graphics g) {
		super.paint(g);
		if (focused)
			g.drawRect(x, y, width - 1, height - 1);
	}
}
