package support;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under the name the decompiled code uses: factory.classOf(c) is Reflection.getOrCreateKotlinClass(c). */
public final class Reflection {
    public static final Factory factory = new Factory();

    private Reflection() {
    }

    public static final class Factory {
        private Factory() {
        }

        public KClass classOf(Class javaClass) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
