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

import app.actions.Endpoints
import app.network.ActionHolder
import app.network.MmkvStores
import app.network.WebResponse

import app.work.recovery.LogUtils

import com.pq.hosting.service.V2RayServiceManager as V2RayService

import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import com.tencent.mmkv.MMKV

import org.koin.android.ext.android.getKoinScope as koinScopeOf
import org.koin.androidx.viewmodel.resolveViewModel as koinResolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

import rx.exceptions.CompositeException
import rx.exceptions.OnCompletedFailedException
import rx.exceptions.OnErrorFailedException
import rx.exceptions.OnErrorNotImplementedException

abstract class HttpClient {
    companion object {
        @JvmStatic
        fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // Bounds are not checked here; out-of-range offsets throw
            // ArrayIndexOutOfBoundsException. A byteCount of 0 returns true.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // Or-ing offset and byteCount is negative if either is. Comparing size - offset avoids
            // the overflow that offset + byteCount could hit. Example: size=10, offset=4,
            // byteCount=7 throws because 6 < 7.
            if (((offset or byteCount) < 0L) || (offset > size) || (size - offset < byteCount)) {
                throw ArrayIndexOutOfBoundsException("size=${size} offset=${offset} byteCount=${byteCount}")
            }
        }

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

        @JvmStatic
        fun fetchUrl(url: String, tlsVersion: String?, useProxy: Boolean): WebResponse {
            LogUtils.enter(*arrayOf())
            try {
                var parsedUrl = URL(Endpoints.outside(url))
                var connection = if (useProxy) {
                    parsedUrl.openConnection(
                        Proxy(
                            Proxy.Type.SOCKS,
                            InetSocketAddress(
                                "127.0.0.1",
                                ActionHolder.parseInt(
                                    "10808".toInt(),
                                    (MmkvStores.settingsStore.value as MMKV?)?.decodeString("pref_socks_port")
                                )
                            )
                        )
                    )
                } else {
                    parsedUrl.openConnection()
                }
                if (tlsVersion != null) {
                    var sslContext = SSLContext.getInstance(tlsVersion)
                    sslContext.init(null, null, SecureRandom())
                    var protocol = sslContext.protocol
                    var supportedSSLParameters = sslContext.supportedSSLParameters
                    var defaultSSLParameters = sslContext.defaultSSLParameters
                    (connection as? HttpsURLConnection)?.sslSocketFactory = sslContext.socketFactory
                }
                connection.connectTimeout = 50000
                connection.readTimeout = 50000
                connection.setRequestProperty("Connection", "close")
                connection.setRequestProperty("User-agent", "PQ-VPN/1.2.1")
                // Credentials in the URL's user-info are URL-decoded and sent as Basic auth. Flag
                // 2 is Base64.NO_WRAP, so no line break ends up inside the header value. If
                // encoding fails, an empty credential is still sent.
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
                // Reading the header fields makes the connection connect, so connection settings
                // must all be set above this line.
                var headerFields = connection.getHeaderFields()
                var inputStream = connection.inputStream
                var body = inputStream.use {
                    // available() is only a size hint; the buffer starts at 8192 bytes or more and
                    // grows as copyTo writes.
                    var bufferSize = Math.max(8192, it.available())
                    var output = ByteArrayOutputStream(bufferSize)
                    it.copyTo(output)
                    output.toByteArray()
                }
                var charset = try {
                    // Charset.forName throws on a null or unknown name, so a missing header falls
                    // back to UTF-8.
                    Charset.forName(connection.contentEncoding)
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
                LogUtils.exit(*arrayOf())
                e4.toString()
                LogUtils.exit()
                e4.printStackTrace()
                LogUtils.exit()
                throw e4
            }
        }

        @JvmStatic
        fun fetchUrlWithFallback(urlStr: String): WebResponse {
            try {
                // Tries a direct connection first. Through the local proxy is tried only while
                // V2RayService reports running. The proxy attempt's own error is dropped and the
                // first exception is rethrown.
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
            // Any failure under TLSv1.3, timeouts included, repeats the whole request under
            // TLSv1.2. With fetchUrlWithFallback a URL can be requested up to four times, each
            // with 50 s connect and read timeouts.
            return if (url.startsWith("https", false)) {
                try {
                    HttpClient.fetchUrl(url, "TLSv1.3", useProxy)
                } catch (e: Exception) {
                    HttpClient.fetchUrl(url, "TLSv1.2", useProxy)
                }
            } else HttpClient.fetchUrl(url, null, useProxy)
        }

        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun scopeOf(callbacks: ComponentCallbacks): Scope = callbacks.koinScopeOf()

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // A null uri gives false.
            return uri?.scheme == "content" && uri.authority == "media"
        }

        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun resolveViewModel(vmClass: KClass<*>, viewModelStore: ViewModelStore, extras: CreationExtras?, qualifier: Qualifier?, scope: Scope, parameters: (() -> ParametersHolder)?): ViewModel {
            // With no qualifier, the key is ViewModelProvider's default key for the class, so this
            // finds the same instance as a plain ViewModelProvider lookup.
            @Suppress("UNCHECKED_CAST")
            return koinResolveViewModel(vmClass as KClass<ViewModel>, viewModelStore, null, extras ?: CreationExtras.Empty, qualifier, scope, parameters)
        }
    }

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    abstract fun setEnabled(enabled: Boolean)
}

fun throwCollected(errors: ArrayList<Throwable>?) {
    // Null or empty is a no-op. A single RuntimeException or Error is rethrown as is, a single
    // checked throwable is wrapped, and several become one CompositeException.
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
 * Returns normally for any throwable not listed, so the caller must handle it.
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
