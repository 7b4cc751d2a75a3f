package v5;

/** Kotlin's Intrinsics under the name the decompiled code uses; see v5.j. checkNotNull(name, value) is checkNotNullParameter. */
public final class Preconditions extends v5.j {
    private Preconditions() {
    }

    public static void checkNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
