/*
 * Static constants, each equal to the R.color id of the same name.
 */
package com.welletia;

/** Colour ids of the AI instructor screens, taken from the app's R. */
public final class ColorRes {
    public static final int ai_main_color = R.color.ai_main_color;
    public static final int ai_module_main_color = R.color.ai_module_main_color;
}
