package internal;

/** Kotlin's Intrinsics under the name the decompiled code uses; see v5.j. */
public final class Intrinsics extends v5.j {
    private Intrinsics() {
    }
}
