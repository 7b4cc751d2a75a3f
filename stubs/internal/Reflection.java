package internal;

/** kotlin.jvm.internal.Reflection under the name the decompiled code uses: its factory. */
public final class Reflection {
    /**
     * Always the plain ReflectionFactory; kotlin.jvm.internal.Reflection uses kotlin-reflect's
     * factory when it is on the classpath.
     */
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private Reflection() {
    }
}
