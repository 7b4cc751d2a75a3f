package v5;

/** Kotlin's Intrinsics under the name the decompiled code uses; see v5.j. */
public final class Preconditions extends v5.j {
    private Preconditions() {
    }
}
