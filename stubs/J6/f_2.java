package J6;

/** kotlin.text.StringsKt under the R8 name: f_2.f0(text) is trim(text); Z(text, delimiter, missing) substringAfterLast. */
public final class f_2 {
    private f_2() {
    }

    public static CharSequence f0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String Z(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
