/*
 * Stand-in for the LWUIT toolkit (com.sun.lwuit), which no registry serves: see com.sun.lwuit.Component.
 */
package com.sun.lwuit.layouts;

/**
 * How a container places its children; com.sun.lwuit.Container does the placing.
 */
public abstract class Layout {
}
