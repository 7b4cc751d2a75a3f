package strings;

/** kotlin.text.StringsKt.trim(CharSequence) under the name the decompiled code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
