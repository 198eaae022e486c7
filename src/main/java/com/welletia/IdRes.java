/*
 * A single constant holding the R.id value of the same name.
 */
package com.welletia;

/** View and destination ids of the AI instructor screens, taken from the app's R. */
public final class IdRes {
    public static final int messagesListFragment = R.id.messagesListFragment;
}
