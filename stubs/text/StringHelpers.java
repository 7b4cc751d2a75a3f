package text;

import java.util.List;

/** kotlin.text.StringsKt's split and trim under the name the decompiled code uses. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
