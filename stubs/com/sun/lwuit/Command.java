/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see Component.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;

/**
 * A soft-key command; pressing its soft key calls actionPerformed, then the form's command listeners.
 */
public class Command {

	private final String commandName;

	public Command(String commandName) {
		this.commandName = commandName;
	}

	public String getCommandName() {
		return commandName;
	}

	public void actionPerformed(ActionEvent evt) {
	}
}
