/*
 * Constants equal to the R.layout ids of the same names: the instructor activity and its main,
 * chat and messages-list fragments.
 */
package com.welletia;

/** Layout ids of the AI instructor screens, taken from the app's R. */
public final class LayoutIds {
    public static final int ai_activity_instructor = R.layout.ai_activity_instructor;
    public static final int ai_fragment_main = R.layout.ai_fragment_main;
    public static final int ai_fragment_chat = R.layout.ai_fragment_chat;
    public static final int ai_fragment_messages_list = R.layout.ai_fragment_messages_list;
}
