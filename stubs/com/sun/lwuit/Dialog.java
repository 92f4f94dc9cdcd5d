/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Graphics;

/**
 * A box shown over the form behind it until it is disposed; the soft keys serve its commands, and
 * any of them closes it. A modal one waits for that answer while keys go on being served.
 */
public class Dialog extends Form {

	private final Style dialogStyle = new Style("Dialog", "");
	Dialog behind;
	boolean showing;
	private Command answer;
	private int top, bottom, left, right;
	private boolean includeTitle;
	private int boxX, boxY, boxW, boxH;

	protected String getUIID() {
		return "Dialog";
	}

	public Style getDialogStyle() {
		return dialogStyle;
	}

	/** Shows the dialog inside these margins, as far as they leave room for its content. */
	public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
		this.includeTitle = includeTitle;
		Display.getInstance().showDialog(this, modal);
	}

	public void dispose() {
		Display.getInstance().dispose(this);
	}

	/** Shows text in a modal dialog; true where okText was pressed, false for cancelText. */
	public static boolean show(String title, String text, String okText, String cancelText) {
		Dialog d = new Dialog();
		d.setTitle(title);
		TextArea body = new TextArea();
		body.setText(text);
		d.addComponent(body);
		Command ok = new Command(okText);
		d.addCommand(ok);
		if (cancelText != null)
			d.addCommand(new Command(cancelText));
		int h = Display.getInstance().getDisplayHeight();
		d.show(h / 4, h / 4, 10, 10, true, true);
		return d.answer == ok;
	}

	void fire(Command cmd) {
		answer = cmd;
		super.fire(cmd);
		dispose();
	}

	void layoutScreen(int w, int h, int bar) {
		int screen = h - bar;
		boxX = Math.max(0, Math.min(left, w / 4));
		boxW = Math.max(w / 2, Math.min(w - boxX - right, w - boxX));
		int th = includeTitle ? title.preferredH(boxW) : 0;
		boxH = Math.min(screen, Math.max(th + contentPane.preferredH(boxW), screen - top - bottom));
		boxY = Math.max(0, Math.min(top, screen - boxH));
		title.setBounds(boxX, boxY, boxW, th);
		contentPane.setBounds(boxX, boxY + th, boxW, boxH - th);
	}

	void paintScreen(Graphics g, int w, int h, int bar) {
		g.setColor(dialogStyle.getBgColor());
		g.fillRect(boxX, boxY, boxW, boxH);
		g.setClip(boxX, boxY, boxW, boxH);
		if (includeTitle)
			title.paint(g);
		contentPane.paint(g);
		g.setClip(0, 0, w, h);
		if (dialogStyle.getBorder() != null)
			dialogStyle.getBorder().paint(g, boxX, boxY, boxW, boxH);
	}
}
