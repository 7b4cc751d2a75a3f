package O5;

/** kotlin-reflect's ReflectClassUtilKt (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure): b = getDesc, a = getClassId. */
public final class c_2 {
    private c_2() {
    }

    public static String b(Class<?> klass) {
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(klass);
    }

    public static kotlin.reflect.jvm.internal.impl.name.ClassId a(Class<?> klass) {
        return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(klass);
    }
}
