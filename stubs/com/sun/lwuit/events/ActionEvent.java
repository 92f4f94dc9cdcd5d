/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

/**
 * A pressed button or fired command.
 */
public class ActionEvent {

	private final Object source;

	public ActionEvent(Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}

	/** The command fired, or null where a button was pressed. */
	public Command getCommand() {
		return source instanceof Command ? (Command) source : null;
	}
}
