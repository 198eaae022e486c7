/*
 * Three int ids used as view tag keys, each a compile-time constant inlined into callers.
 */
package app.fragment;

public final class FragmentViewTags {
    public static final int fragment_container_view_tag = 2131296749;
    public static final int special_effects_controller_view_tag = 2131297426;
    public static final int visible_removing_fragment_view_tag = 2131297638;
}
