package app.network

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import app.util.HttpClient
import com.tencent.mmkv.MMKV
import lang.LazyValue
import java.net.URLDecoder
import java.util.Locale

/**
 * App helpers for the stored locale, asset text, the clipboard and plain URL text.
 */
object ActionHolder {
    /** The settings store ("SETTING") the language is read from. */
    @JvmField
    val defaultLazy: LazyValue<MMKV?> = LazyValue { MmkvStores.serverStore.value as MMKV? }

    /**
     * These names all hold the same lazy, so the store is opened at most once whichever name is
     * used.
     */
    @JvmField
    val actionLazy: LazyValue<MMKV?> = defaultLazy

    @JvmField
    val instance: LazyValue<MMKV?> = defaultLazy

    @JvmField
    val lazyInstance: LazyValue<MMKV?> = defaultLazy

    /** The language chosen in settings ("pref_language"); "auto" or none means the system's. */
    @JvmStatic
    fun getLocale(): Locale {
        // A missing value and "auto" both fall back to the system locale.
        val language = defaultLazy.value?.decodeString("pref_language") ?: "auto"
        if (language == "auto") {
            // Resources.getSystem() gives the device configuration, not the app's, so a locale the
            // app applied does not feed back here.
            return Resources.getSystem().configuration.locales[0]
        }
        // The stored text is taken as a language code as it stands, e.g. "de" gives German; it is
        // not checked.
        return Locale(language)
    }

    @JvmStatic
    fun currentLocale(): Locale = getLocale()

    /** The text of an asset file, or "" when it can't be read. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String =
        try {
            // use closes the stream even when reading throws.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    fun readValue(context: Context, fileName: String): String = readAsset(context, fileName)

    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String = readAsset(context, fileName)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun writeTextToClipboard(context: Context, text: String) = copyToClipboard(context, text)

    /** The body of the URL as text (a plain GET); "" when it has none. */
    @JvmStatic
    fun resolveText(url: String): String = HttpClient.fetchUrlWithFallback(url).content ?: ""

    @JvmStatic
    fun resolve(url: String): String = resolveText(url)

    /** The number in text, or the default when it is missing or not a number. */
    @JvmStatic
    fun parseInt(defaultValue: Int, text: String?): Int = text?.trim()?.toIntOrNull() ?: defaultValue

    @JvmStatic
    fun urlDecode(text: String): String =
        try {
            // A malformed escape such as "%zz" throws, and the input is then returned undecoded.
            URLDecoder.decode(text, "UTF-8")
        } catch (e: Exception) {
            text
        }
}
