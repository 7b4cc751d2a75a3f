package v5;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under the R8 name: w_2.a.b(cls) is getOrCreateKotlinClass(cls). */
public final class w_2 {
    public static final w_2 a = new w_2();

    public KClass b(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
