/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.animations;

/**
 * A form's entry or exit animation; the stand-in keeps it and shows the form at once.
 */
public abstract class Transition {
}
