/*
 * Three offset levels, 0, 8 and 16, with LARGE exactly twice SMALL.
 */
package app.res;

public class OffsetConstants {
    public static final int NONE = 0;
    public static final int SMALL = 8;
    public static final int LARGE = 16;
}
