/*
 * Exposes one static DEFAULT constant that every subclass shares.
 */
package app.core;

public abstract class Defaults implements l5.f_2 {
    public static final c4.d_2 DEFAULT = new c4.d_2(1);
}
