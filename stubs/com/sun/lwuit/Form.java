/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen: the title on top, the content pane below it, scrolled where it is taller than the
 * screen, and the commands on the soft-key bar (the first on the left key, the second on the right).
 * It has the screen's size from its construction on.
 */
public class Form extends Container {

	final Label title = new Label("") {
		protected String getUIID() {
			return "Title";
		}
	};
	final Container contentPane = new Container(new BoxLayout(BoxLayout.Y_AXIS));
	private final Vector commands = new Vector();
	private final Vector commandListeners = new Vector();
	private Transition transitionIn, transitionOut;
	int scroll;
	private int focus;

	public Form() {
		getStyle().setBgTransparency(255);
		title.setAlignment(CENTER);
		width = Display.getInstance().getDisplayWidth();
		height = Display.getInstance().getDisplayHeight();
	}

	protected String getUIID() {
		return "Form";
	}

	public void setTitle(String title) {
		this.title.text = title;
	}

	public String getTitle() {
		return title.text;
	}

	public Label getTitleComponent() {
		return title;
	}

	public Container getContentPane() {
		return contentPane;
	}

	public void setLayout(Layout layout) {
		contentPane.layout = layout;
	}

	public void addComponent(Object constraint, Component cmp) {
		contentPane.addComponent(constraint, cmp);
	}

	public void addCommand(Command cmd) {
		commands.addElement(cmd);
	}

	/** The command on soft key i (0 left, 1 right), or null. */
	public Command getCommand(int i) {
		return i < commands.size() ? (Command) commands.elementAt(i) : null;
	}

	public void addCommandListener(ActionListener l) {
		commandListeners.addElement(l);
	}

	/** Transitions are kept, not animated. */
	public void setTransitionInAnimator(Transition transition) {
		transitionIn = transition;
	}

	public void setTransitionOutAnimator(Transition transition) {
		transitionOut = transition;
	}

	public void show() {
		Display.getInstance().setCurrent(this);
	}

	void fire(Command cmd) {
		ActionEvent evt = new ActionEvent(cmd);
		cmd.actionPerformed(evt);
		for (int i = 0; i < commandListeners.size(); i++)
			((ActionListener) commandListeners.elementAt(i)).actionPerformed(evt);
	}

	/** Lays the form out on a w x h screen whose lowest bar pixels are the soft-key bar. */
	void layoutScreen(int w, int h, int bar) {
		width = w;
		height = h;
		int top = title.preferredH(w), view = h - bar - top, content = contentPane.preferredH(w);
		scroll = Math.max(0, Math.min(scroll, content - view));
		title.setBounds(0, 0, w, top);
		contentPane.setBounds(0, top - scroll, w, Math.max(view, content));
		Vector v = new Vector();
		contentPane.focusables(v);
		for (int i = 0; i < v.size(); i++)
			((Button) v.elementAt(i)).focused = i == focus;
	}

	/**
	 * UP and DOWN move the focus among the buttons and scroll where there is none further that way;
	 * FIRE gives the focused button, for the caller to press.
	 */
	Button keyAction(int action, int h, int bar) {
		Vector v = new Vector();
		contentPane.focusables(v);
		int step = action == Canvas.DOWN ? 1 : action == Canvas.UP ? -1 : 0;
		if (action == Canvas.FIRE) {
			return focus < v.size() ? (Button) v.elementAt(focus) : null;
		} else if (step != 0 && focus + step >= 0 && focus + step < v.size()) {
			focus += step;
			Component c = (Component) v.elementAt(focus);
			int top = title.height, bottom = h - bar;
			if (c.y < top)
				scroll -= top - c.y;
			else if (c.y + c.height > bottom)
				scroll += c.y + c.height - bottom;
		} else {
			scroll += step * 3 * FONT.getHeight();
		}
		return null;
	}

	void paintScreen(Graphics g, int w, int h, int bar) {
		paint(g);
		g.setClip(0, title.height, w, h - bar - title.height);
		contentPane.paint(g);
		g.setClip(0, 0, w, h);
		title.paint(g);
	}
}
