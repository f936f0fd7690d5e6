/*
 * Keeps a boxed false value as a named constant.
 */
package app.constants;

public final class BooleanConstants {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
