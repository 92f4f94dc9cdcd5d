/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Children laid out by a BorderLayout (NORTH, CENTER, SOUTH) or a BoxLayout (Y_AXIS stacked,
 * X_AXIS side by side, the last child taking the width that is left).
 */
public class Container extends Component {

	Layout layout;
	private final Vector children = new Vector();
	private final Vector constraints = new Vector();

	public Container() {
		this(new BoxLayout(BoxLayout.Y_AXIS));
	}

	public Container(Layout layout) {
		this.layout = layout;
		getStyle().setBgTransparency(0);
	}

	public void addComponent(Component cmp) {
		addComponent(null, cmp);
	}

	public void addComponent(Object constraint, Component cmp) {
		children.addElement(cmp);
		constraints.addElement(constraint == null ? "" : constraint);
	}

	public int getComponentCount() {
		return children.size();
	}

	public Component getComponentAt(int index) {
		return (Component) children.elementAt(index);
	}

	/** The stand-in scrolls any form whose content is taller than the screen, so these keep nothing. */
	public void setScrollable(boolean scrollable) {
	}

	public void setScrollableX(boolean scrollableX) {
	}

	public void setScrollableY(boolean scrollableY) {
	}

	int contentH(int w) {
		return arrange(0, 0, w, 0, false);
	}

	void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, y, w, h);
		arrange(x, y, w, h, true);
	}

	/** Works out, and where apply is set gives, the children's bounds; returns the height they take. */
	private int arrange(int x, int y, int w, int h, boolean apply) {
		if (layout instanceof BorderLayout) {
			Component north = part(BorderLayout.NORTH), center = part(BorderLayout.CENTER), south = part(BorderLayout.SOUTH);
			int nh = north == null ? 0 : north.preferredH(w);
			int sh = south == null ? 0 : south.preferredH(w);
			int ch = Math.max(center == null ? 0 : center.preferredH(w), h - nh - sh);
			if (apply) {
				if (north != null) north.setBounds(x, y, w, nh);
				if (center != null) center.setBounds(x, y + nh, w, ch);
				if (south != null) south.setBounds(x, y + nh + ch, w, sh);
			}
			return nh + ch + sh;
		}
		boolean across = ((BoxLayout) layout).getAxis() == BoxLayout.X_AXIS;
		int n = children.size(), along = 0, size = 0;
		for (int i = 0; i < n; i++) {
			Component c = getComponentAt(i);
			int cw = !across ? w : i == n - 1 ? Math.max(0, w - along) : c.preferredW();
			int ch = c.preferredH(cw);
			if (apply) c.setBounds(across ? x + along : x, across ? y : y + along, cw, ch);
			along += across ? cw : ch;
			size = across ? Math.max(size, ch) : along;
		}
		return size;
	}

	private Component part(String constraint) {
		int i = constraints.indexOf(constraint);
		return i < 0 ? null : getComponentAt(i);
	}

	void focusables(Vector v) {
		for (int i = 0; i < children.size(); i++)
			getComponentAt(i).focusables(v);
	}

	void paint(Graphics g) {
		super.paint(g);
		for (int i = 0; i < children.size(); i++)
			getComponentAt(i).paint(g);
	}
}
