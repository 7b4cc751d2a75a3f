package J6;

/** kotlin.text.Charsets under the R8 name the decompiled code uses: a is Charsets.UTF_8. */
public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
