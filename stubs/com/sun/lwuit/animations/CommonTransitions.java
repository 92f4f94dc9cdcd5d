/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.animations;

/**
 * The slide and fade transitions; not animated by the stand-in.
 */
public class CommonTransitions extends Transition {

	public static final int SLIDE_HORIZONTAL = 0;
	public static final int SLIDE_VERTICAL = 1;

	public static CommonTransitions createSlide(int type, boolean forward, int duration) {
		return new CommonTransitions();
	}

	public static CommonTransitions createFade(int duration) {
		return new CommonTransitions();
	}
}
