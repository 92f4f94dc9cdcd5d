/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.events;

public interface ActionListener {

	void actionPerformed(ActionEvent evt);
}
