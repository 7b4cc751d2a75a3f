// Hands on to okhttp3.logging.HttpLoggingInterceptor (com.squareup.okhttp3:logging-interceptor), a final class, under the name the decompiled code uses.
package i7;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Each call goes through a default HttpLoggingInterceptor. */
public final class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
