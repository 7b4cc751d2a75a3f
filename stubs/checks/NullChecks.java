package checks;

/** Kotlin's Intrinsics under the name the decompiled code uses; see v5.j. */
public final class NullChecks extends v5.j {
    private NullChecks() {
    }
}
