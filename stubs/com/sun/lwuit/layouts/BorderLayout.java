/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.layouts;

/**
 * NORTH on top, SOUTH at the bottom, CENTER between them taking the height that is left.
 */
public class BorderLayout extends Layout {

	public static final String NORTH = "North";
	public static final String CENTER = "Center";
	public static final String SOUTH = "South";
}
