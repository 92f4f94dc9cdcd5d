/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Ties the toolkit to the MIDlet: one full-screen lcdui Canvas shows the current form and the
 * dialogs over it, and its keys are served one by one on the toolkit's own event thread, where the
 * commands and listeners run.
 */
public class Display {

	/**
	 * The soft keys are the fixed codes -6 and -7 in this stub, whereas LWUIT itself works out the
	 * device's soft-key codes.
	 */
	static final int SOFT_LEFT = -6, SOFT_RIGHT = -7;
	private static final Display INSTANCE = new Display();

	private MIDlet midlet;
	private Screen screen;
	private volatile Form current;
	private volatile Dialog dialog;
	private final Vector keys = new Vector();
	private Thread eventThread;

	public static void init(Object midlet) {
		INSTANCE.midlet = (MIDlet) midlet;
		INSTANCE.screen = new Screen();
		INSTANCE.current = null;
		INSTANCE.dialog = null;
		if (INSTANCE.eventThread == null) {
			INSTANCE.eventThread = new Thread() {
				public void run() {
					INSTANCE.serve();
				}
			};
			INSTANCE.eventThread.start();
		}
	}

	public static Display getInstance() {
		return INSTANCE;
	}

	public int getDisplayWidth() {
		return screen == null ? 0 : screen.getWidth();
	}

	public int getDisplayHeight() {
		return screen == null ? 0 : screen.getHeight();
	}

	/** The dialog shown on top, else the current form. */
	public Form getCurrent() {
		Dialog d = dialog;
		return d != null ? d : current;
	}

	void setCurrent(Form form) {
		current = form;
		present();
	}

	void showDialog(Dialog d, boolean modal) {
		unlink(d);
		d.behind = dialog;
		d.showing = true;
		dialog = d;
		present();
		try {
			if (modal && Thread.currentThread() == eventThread) {
				while (d.showing)
					handle(take());
			} else if (modal) {
				synchronized (keys) {
					while (d.showing)
						keys.wait();
				}
			}
		} catch (InterruptedException ex) {
		}
	}

	void dispose(Dialog d) {
		unlink(d);
		d.showing = false;
		synchronized (keys) {
			keys.notifyAll();
		}
		screen.repaint();
	}

	private void unlink(Dialog d) {
		if (dialog == d)
			dialog = d.behind;
		for (Dialog x = dialog; x != null; x = x.behind)
			if (x.behind == d)
				x.behind = d.behind;
	}

	private void present() {
		javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(screen);
		screen.repaint();
	}

	private void post(int key) {
		synchronized (keys) {
			keys.addElement(new Integer(key));
			keys.notifyAll();
		}
	}

	private int take() throws InterruptedException {
		synchronized (keys) {
			while (keys.isEmpty())
				keys.wait();
			Integer key = (Integer) keys.firstElement();
			keys.removeElementAt(0);
			return key.intValue();
		}
	}

	private void serve() {
		while (true) {
			try {
				handle(take());
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/** A soft key fires its command; UP, DOWN and FIRE go to the form or dialog on top. */
	private void handle(int key) {
		Form form = getCurrent();
		if (form == null)
			return;
		int w = screen.getWidth(), h = screen.getHeight(), bar = barHeight();
		boolean soft = key == SOFT_LEFT || key == SOFT_RIGHT;
		int action = soft ? 0 : screen.getGameAction(key);
		Command cmd = null;
		Button pressed = null;
		synchronized (this) {
			form.layoutScreen(w, h, bar);
			if (soft)
				cmd = form.getCommand(key == SOFT_LEFT ? 0 : 1);
			else
				pressed = form.keyAction(action, h, bar);
		}
		if (cmd != null)
			form.fire(cmd);
		if (pressed != null)
			pressed.pressed();
		screen.repaint();
	}

	private static int barHeight() {
		return Component.FONT.getHeight() + 2 * Component.PAD;
	}

	private synchronized void paint(Graphics g, int w, int h) {
		Form form = current;
		Dialog d = dialog;
		int bar = barHeight();
		g.setFont(Component.FONT);
		g.setColor(0xffffff);
		g.fillRect(0, 0, w, h);
		if (form != null) {
			form.layoutScreen(w, h, bar);
			form.paintScreen(g, w, h, bar);
		}
		if (d != null) {
			d.layoutScreen(w, h, bar);
			d.paintScreen(g, w, h, bar);
			form = d;
		}
		if (form == null)
			return;
		Style s = new Style("SoftButton", "");
		g.setColor(s.getBgColor());
		g.fillRect(0, h - bar, w, bar);
		g.setColor(s.getFgColor());
		Command cmd = form.getCommand(0);
		if (cmd != null)
			g.drawString(cmd.getCommandName(), Component.PAD, h - bar + Component.PAD, Graphics.LEFT | Graphics.TOP);
		cmd = form.getCommand(1);
		if (cmd != null)
			g.drawString(cmd.getCommandName(), w - Component.PAD, h - bar + Component.PAD, Graphics.RIGHT | Graphics.TOP);
	}

	/** The one full-screen canvas that the forms are painted on. */
	private static class Screen extends Canvas {

		Screen() {
			setFullScreenMode(true);
		}

		protected void paint(Graphics g) {
			INSTANCE.paint(g, getWidth(), getHeight());
		}

		/**
		 * A key acts when it is pressed and releases are ignored in this stub, unlike LWUIT, where
		 * a button fires its action on key release.
		 */
		protected void keyPressed(int keyCode) {
			INSTANCE.post(keyCode);
		}
	}
}
