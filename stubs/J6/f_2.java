package J6;

/** kotlin.text.StringsKt under the R8 name: f_2.f0(text) is trim(text). */
public final class f_2 {
    private f_2() {
    }

    public static CharSequence f0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
