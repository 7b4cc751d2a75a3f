package support;

/** Kotlin's Intrinsics under the name the decompiled code uses; see v5.j. */
public final class Checks extends v5.j {
    private Checks() {
    }
}
