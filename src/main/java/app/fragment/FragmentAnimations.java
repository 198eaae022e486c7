/*
 * Six int ids for fragment transitions, paired as enter and exit for open, close and fade; each is
 * a compile-time constant copied into callers.
 */
package app.fragment;

/**
 * Animation resource ids used for fragment transitions.
 */
public final class FragmentAnimations {

    public static final int fragment_open_enter = 2130837511;

    public static final int fragment_open_exit = 2130837512;

    public static final int fragment_close_enter = 2130837507;

    public static final int fragment_close_exit = 2130837508;

    public static final int fragment_fade_enter = 2130837509;

    public static final int fragment_fade_exit = 2130837510;
}
