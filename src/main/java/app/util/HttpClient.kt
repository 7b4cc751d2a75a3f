/*
 * Gathers static helpers in HttpClient's companion plus two top-level error helpers, and declares
 * abstract text and view hooks for subclasses. Network requests run fetchUrlWithFallback, then
 * fetchHttpsUrl, then fetchUrl. A direct request is tried first, then one through a local SOCKS
 * proxy if the V2Ray service is running, and https URLs try TLSv1.3 before TLSv1.2. fetchUrl
 * returns a WebResponse with headers, decoded text, the caller's URL and the raw bytes, and it
 * reports and rethrows failures. Other helpers parse path-data strings, check byte ranges, build
 * method signature strings, map visibility and modality values, look up annotations, and resolve
 * scopes and ViewModels. Apart from the stored SOCKS port, the V2Ray running flag and the global
 * reference read in scopeOf, the helpers share no state.
 */
package app.util

import android.content.ComponentCallbacks
import android.net.Uri
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Base64
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import b6.Modality
import b6.Visibility

import app.actions.Endpoints

import app.network.ActionHolder
import app.network.MmkvStores
import app.network.WebResponse

import crash.report

import I5.DescriptorVisibilities
import I5.DescriptorVisibility
import I5.c

import O5.a

import B7.b
import B7.s

import t7.a

import k2.j

import app.work.recovery.LogUtils

import com.pq.hosting.service.V2RayServiceManager as V2RayService

import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import com.tencent.mmkv.MMKV

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass

import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException

/**
 * The companion holds every helper and has no fields, so callers use it statically; subclasses
 * only supply the abstract hooks at the bottom.
 */
abstract class HttpClient {
    companion object {
        /**
         * Builds the result as the method name, then the parentheses-wrapped concatenation of each
         * parameter type's string with no separator, then the return type's string. All of these
         * strings come from O5.c_2.b, so a method f with no parameters yields "f()" followed by
         * the return string.
         */
        @JvmStatic
        fun getMethodSignature(method: Method): String {
            var returnType = method.returnType
            var returnDescriptor = O5.c_2.b(returnType)
            var parameters = method.parameterTypes.joinToString("", "(", ")") { O5.c_2.b(it) }
            var name = method.name
            return name + parameters + returnDescriptor
        }

        /**
         * Compares byteCount bytes pairwise from the two offsets and stops at the first mismatch;
         * byteCount 0 returns true. The caller must have checked the ranges, because an overrun
         * throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount gives a negative value when either one is negative, so
            // one test covers both. size - offset avoids the overflow that offset + byteCount
            // could hit. Example: size 10, offset 4, byteCount 7 gives 6 < 7, which throws.
            if (((offset or byteCount) < 0L) || (offset > size) || (size - offset < byteCount)) {
                throw ArrayIndexOutOfBoundsException("size=${size} offset=${offset} byteCount=${byteCount}")
            }
        }

        /**
         * Returns a new array of newLength elements, truncating the original or padding it with
         * 0.0f. Example: [1,2] with newLength 3 gives [1,2,0].
         */
        @JvmStatic
        fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            var length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            var copyLength = Math.min(newLength, length)
            var result = FloatArray(newLength)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        /**
         * Splits path-data text at command letters into nodes, each holding the command character
         * and its numeric arguments.
         */
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<H.e_2> {
            var nodes = ArrayList<H.e_2>()
            // Scanning starts at index 1, so the first character is always taken as the first
            // segment's command.
            var end = 1

            var start = 0

            while (end < pathData.length) {
                // advance to the next command letter; 'e' and 'E' belong to numbers
                while (end < pathData.length) {
                    var c = pathData[end].code
                    // (c-90)*(c-65) <= 0 holds only when c lies between 'A' (65) and 'Z' (90), and
                    // the second product does the same for 'a'..'z'. 'e' and 'E' are excluded
                    // because they mark exponents inside numbers.
                    if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'.code && c != 'E'.code) {
                        break
                    }
                    end++
                }
                // Trims every character up to ' ', so control characters are dropped along with
                // spaces.
                var substring = pathData.substring(start, end).trim { it <= ' ' }
                if (!substring.isEmpty()) {
                    var element: FloatArray
                    // Close commands take no arguments, so z and Z get an empty array and skip
                    // number parsing.
                    if ((substring[0] == 'z') || (substring[0] == 'Z')) {
                        element = FloatArray(0)
                    } else {
                        try {
                            // The segment length bounds the number of values it can hold, so this
                            // array can never overflow.
                            var values = FloatArray(substring.length)
                            var length = substring.length
                            var count = 0
                            // Parsing begins at index 1 to skip the command letter itself.
                            var startPosition = 1

                            while (startPosition < length) {
                                var isPrevExponent = false
                                var secondDot = false
                                var foundSeparator = false
                                var endWithNegOrDot = false
                                // find where the current number ends
                                var index = startPosition
                                while (index < substring.length) {
                                    var ch = substring[index]
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            if (ch != ',') {
                                                if (ch != '-') {
                                                    if (ch == '.') {
                                                        if (!secondDot) {
                                                            secondDot = true
                                                        } else {
                                                            // A second dot starts a new number, so ".5.5" reads
                                                            // as 0.5 and 0.5.
                                                            foundSeparator = true
                                                            endWithNegOrDot = true
                                                        }
                                                    }
                                                } else {
                                                    // A minus sign starts a new number unless it opens
                                                    // the token or follows an exponent. "10-5" splits
                                                    // into 10 and -5, while "1e-5" stays one number.
                                                    if (index != startPosition && !isPrevExponent) {
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                }
                                            } else {
                                                foundSeparator = true
                                            }
                                            isPrevExponent = false

                                        } else {
                                            isPrevExponent = true
                                        }
                                    } else {
                                        isPrevExponent = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    index++
                                }

                                // Consecutive separators such as ", " produce empty tokens, and
                                // this test skips them.
                                if (startPosition < index) {
                                    values[count] = substring.substring(startPosition, index).toFloat()
                                    count++
                                }
                                // A minus sign or dot that ends a token also begins the next one,
                                // so it is not skipped. Spaces and commas are consumed.
                                if (endWithNegOrDot) {
                                    startPosition = index
                                } else {
                                    startPosition = index + 1
                                }
                            }
                            // Shrinks the array to the number of values actually parsed.
                            element = copyOfFloats(values, count)
                        } catch (e: NumberFormatException) {
                            // Wraps the parse failure with the offending segment, so a bad number
                            // aborts the whole parse.
                            throw RuntimeException("error in parsing \"${substring}\"", e)
                        }
                    }
                    var type = substring[0]
                    nodes.add(H.e_2(type, element))
                }
                // The next segment begins at the command letter just found. end moves past that
                // letter so the scan does not stop on it again.
                start = end
                end++
            }
            // Adds a final lone command letter, which the loop never emits. Example: "M0 0Z"
            // yields M [0,0], then leaves start=4 and end=5, and Z is added here with no
            // arguments.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(H.e_2(pathData[start], FloatArray(0)))
            }
            return nodes.toTypedArray()
        }

        /**
         * Returns a new array with one H.e_2 built from each source element, in the same order.
         */
        @JvmStatic
        fun copyPathNodes(source: Array<H.e_2>): Array<H.e_2> {
            var length = source.size
            var copies = arrayOfNulls<H.e_2>(length)
            var i = 0
            while (i < length) {
                copies[i] = H.e_2(source[i])
                i++
            }
            // The loop fills every slot, so no null remains when the array is cast.
            return copies as Array<H.e_2>
        }

        /**
         * Null and any value not listed fall back to PRIVATE.
         */
        @JvmStatic
        fun toDescriptorVisibility(visibility: Visibility?): DescriptorVisibility {
            return when (visibility) {
                Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
                Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
                Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
                Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
                Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
                Visibility.LOCAL -> DescriptorVisibilities.LOCAL
                else -> DescriptorVisibilities.PRIVATE
            }
        }

        /**
         * Performs one blocking request and reads the whole body into memory.
         */
        @JvmStatic
        fun fetchUrl(url: String, tlsVersion: String?, useProxy: Boolean): WebResponse {
            LogUtils.enter(*arrayOf())
            try {
                // The request goes to the address returned by Endpoints.outside, while the
                // WebResponse records the url the caller passed in.
                var parsedUrl = URL(Endpoints.outside(url))
                // With useProxy, the request is routed through a SOCKS proxy on 127.0.0.1. Its
                // port comes from ActionHolder.parseInt, given the literal and the pref_socks_port
                // string from serverStore; a missing store passes null.
                var connection = if (useProxy) {
                    parsedUrl.openConnection(
                        Proxy(
                            Proxy.Type.SOCKS,
                            InetSocketAddress(
                                "127.0.0.1",
                                ActionHolder.parseInt(
                                    "10808".toInt(),
                                    (MmkvStores.serverStore.value as MMKV?)?.decodeString("pref_socks_port")
                                )
                            )
                        )
                    )
                } else {
                    parsedUrl.openConnection()
                }
                // Passing null managers to init uses the default key and trust managers. The
                // factory is applied only to HttpsURLConnection, so plain http ignores tlsVersion.
                if (tlsVersion != null) {
                    var sslContext = SSLContext.getInstance(tlsVersion)
                    sslContext.init(null, null, SecureRandom())
                    var protocol = sslContext.protocol
                    var supportedSSLParameters = sslContext.supportedSSLParameters
                    var defaultSSLParameters = sslContext.defaultSSLParameters
                    (connection as? HttpsURLConnection)?.sslSocketFactory = sslContext.socketFactory
                }
                // Both timeouts are in milliseconds, 50 seconds each.
                connection.connectTimeout = 50000
                connection.readTimeout = 50000
                connection.setRequestProperty("Connection", "close")
                connection.setRequestProperty("User-agent", "PQ-VPN/1.2.1")
                // Credentials embedded as user:pass@host become a Basic Authorization header. They
                // are URL-decoded, encoded as UTF-8, then Base64-encoded with flag 2 (NO_WRAP) so
                // no line break enters the header. If encoding throws, the header is still sent
                // with empty credentials.
                var userInfo = parsedUrl.userInfo
                if (userInfo != null) {
                    var decodedUserInfo = ActionHolder.urlDecode(userInfo)
                    var credentials = try {
                        var utf8 = Charset.forName("UTF-8")
                        var userInfoBytes = decodedUserInfo.toByteArray(utf8)
                        Base64.encodeToString(userInfoBytes, 2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    connection.setRequestProperty("Authorization", "Basic $credentials")
                }
                connection.setUseCaches(false)
                // Reading the header fields sends the request before the body stream is opened.
                var headerFields = connection.getHeaderFields()
                var inputStream = connection.inputStream
                // use closes the stream even when copying fails. The buffer starts at 8192 bytes
                // at least.
                var body = inputStream.use {
                    var bufferSize = Math.max(8192, it.available())
                    var output = ByteArrayOutputStream(bufferSize)
                    it.copyTo(output)
                    output.toByteArray()
                }
                // Takes the charset from the text after "charset=" in Content-Type. A missing
                // charset, a null content type, or a value with trailing parameters makes forName
                // throw, and UTF-8 is used. "text/html; charset=ISO-8859-1" selects ISO-8859-1.
                var charset = try {
                    Charset.forName(connection.contentType.substringAfter("charset=", ""))
                } catch (e: Exception) {
                    Charsets.UTF_8
                }
                return WebResponse(
                    headerFields,
                    String(body, charset),
                    url,
                    body
                )
            } catch (e4: Exception) {
                // Every failure is reported through report() and then rethrown unchanged to the
                // caller.
                LogUtils.exit(*arrayOf())
                e4.toString()
                LogUtils.exit()
                e4.report()
                LogUtils.exit()
                throw e4
            }
        }

        @JvmStatic
        fun fetchUrlWithFallback(urlStr: String): WebResponse {
            try {
                return HttpClient.fetchHttpsUrl(urlStr, false)
            } catch (e: Exception) {
                try {
                    if (V2RayService.point.getIsRunning()) {
                        return HttpClient.fetchHttpsUrl(urlStr, true)
                    }
                } catch (ignored: Exception) {
                }
                throw e
            }
        }

        @JvmStatic
        fun fetchHttpsUrl(url: String, useProxy: Boolean): WebResponse {
            return if (url.startsWith("https", false)) {
                try {
                    HttpClient.fetchUrl(url, "TLSv1.3", useProxy)
                } catch (e: Exception) {
                    HttpClient.fetchUrl(url, "TLSv1.2", useProxy)
                }
            } else HttpClient.fetchUrl(url, null, useProxy)
        }

        /**
         * Returns the first annotation whose class, mapped through O5.c_2.a(...).a(), equals
         * fqName, wrapped in O5.d_2. It returns null when none matches.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: g6.c_2): O5.d_2? {
            var found = annotations.firstOrNull { O5.c_2.a(it.annotationClass.java).a() == fqName }
            if (found != null) {
                return O5.d_2(found)
            }
            return null
        }

        @JvmStatic
        fun wrapAnnotations(input: Array<Annotation>): ArrayList<O5.d_2> {
            // Keeps the input order and presizes the list to the input length.
            return input.mapTo(ArrayList(input.size)) { annotation -> O5.d_2(annotation) }
        }

        @JvmStatic
        fun scopeOf(callbacks: ComponentCallbacks): Scope {
            // Components implementing t7.a_2 supply their own source. All others use the global
            // u7.a_2.b, and a null value there throws IllegalStateException.
            var scope = if (callbacks is t7.a_2) {
                (callbacks.a().s as B7.a_2).b
            } else {
                var koin = u7.a_2.b
                if (koin == null) throw IllegalStateException("KoinApplication has not been started")
                (koin.s as B7.a_2).b
            }
            return scope
        }

        @JvmStatic
        fun isRootDescriptor(descriptor: I5.M_2): Boolean {
            // Returns true exactly when descriptor.c() returns null.
            return descriptor.c() == null
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // A null uri gives null for the scheme, which fails the comparison, so the result is
            // false. Both checks are case-sensitive.
            return uri?.scheme == "content" && uri.authority == "media"
        }

        @JvmStatic
        fun toPriorityValue(modality: Modality?): Int {
            // Null and any value not listed map to 1.
            return when (modality) {
                Modality.SEALED -> 2
                Modality.OPEN -> 3
                Modality.ABSTRACT -> 4
                else -> 1
            }
        }

        @JvmStatic
        fun resolveViewModel(vmClass: KClass<*>, viewModelStore: ViewModelStore, extras: CreationExtras?, qualifier: Qualifier?, scope: Scope, parameters: (() -> ParametersHolder)?): ViewModel {
            var modelClass = vmClass.java
            var factory = l4.q_2(vmClass, scope, qualifier, parameters)
            var provider = k2.e_2(viewModelStore, factory, extras)
            // With a qualifier, the key is qualifier.value + "_" + the class name. The two
            // trailing empty strings add nothing, so qualifier "main" with class app.X gives
            // "main_app.X".
            var key = if (qualifier == null) {
                null
            } else {
                "%s%s%s".format(
                    if (qualifier != null) {
                        qualifier.value + "_" + modelClass.name
                    } else {
                        ""
                    }, "", ""
                )
            }
            // Without a qualifier, the key has the same form ViewModelProvider uses for unkeyed
            // requests.
            var viewModel = if (key != null) {
                provider.j(modelClass.kotlin, key)
            } else {
                var kClass = modelClass.kotlin
                var qualifiedName = kClass.qualifiedName
                if (qualifiedName != null) {
                    var defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey"
                    provider.j(kClass, "$defaultKey:$qualifiedName")
                } else {
                    // Local and anonymous classes have no qualifiedName, so no default key can be
                    // built for them.
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
            }
            return viewModel
        }
    }

    /**
     * Abstract hooks for subclasses; no helper in the companion calls them.
     */
    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    abstract fun setEnabled(enabled: Boolean)
}


/**
 * Null or empty input returns normally. A single RuntimeException or Error is rethrown as-is, and
 * any other single throwable is wrapped in RuntimeException. Two or more are thrown together as a
 * CompositeException.
 */
fun throwCollected(errors: ArrayList<Throwable>?) {
    if (errors != null && !errors.isEmpty()) {
        if (errors.size != 1) {
            throw CompositeException(errors)
        } else if (errors.get(0) is RuntimeException) {
            throw errors.get(0)
        } else if (errors.get(0) is Error) {
            throw errors.get(0)
        } else {
            throw RuntimeException(errors.get(0))
        }
    }
}

/**
 * Rethrows exactly six kinds of throwable: three stream-delivery failures plus ThreadDeath,
 * VirtualMachineError and LinkageError. Anything else returns, leaving the caller to handle it.
 */
fun rethrowFatal(e: Throwable) {
    if (e is OnErrorNotImplementedException) {
        throw e
    } else if (e is OnErrorFailedException) {
        throw e
    } else if (e is OnCompletedFailedException) {
        throw e
    } else if (e is ThreadDeath) {
        throw e
    } else if (e is VirtualMachineError) {
        throw e
    } else if (e is LinkageError) {
        throw e
    }
}
