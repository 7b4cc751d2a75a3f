/*
 * Picks one dependency object according to the integer type fixed at construction and returns it
 * from invoke. The possible results are named MMKV stores, a configured Gson instance, a history
 * list adapter, coroutine dispatcher wrappers, a network request, app shared preferences, a JSON
 * text constant, or a fresh L_2. Nothing is cached between calls. The Gson, adapter, L_2 and
 * thread-pool branches build new objects on every invoke.
 */
package app.ui.fragments;

import android.content.Context;
import android.net.NetworkRequest;

import app.ui2.HistoryAdapter;
import androidx.lifecycle.L_2;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.internal.Excluder;
import com.pq.hosting.MainApplication;
import com.pq.hosting.network.CustomDateDeserializer;
import com.pq.hosting.network.LocalDateConverter;
import com.pq.hosting.network.LocalDateTimeConverter;
import com.pq.hosting.network.LocalTimeConverter;
import com.pq.hosting.service.V2RayTestService;
import com.pq.hosting.service.V2RayVpnService;
import com.tencent.mmkv.MMKV;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import diffs.DiffCallback;
import functions.Function0;
import kotlinx.coroutines.ExecutorsKt;
import lists.ListConfig;
import prefs.AppPrefs;
import runtime.Intrinsics;
import scheduling.IoDispatcher;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.lang.reflect.Modifier;

public final class DependencyProvider2 implements Function0 {

    /**
     * Chooses the branch in invoke. It is set once and never changes, so one instance always
     * yields the same kind of object.
     */
    public final int type;

    public DependencyProvider2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Any type without a case of its own, for example 26 or a negative value, falls through to
        // default and gets a new L_2.
        switch (this.type) {
            case 0:
                // The list config gets DiffCallback instances 3 and 4 and the flag false. The
                // adapter is created anew on each call.
                return new HistoryAdapter(new ListConfig(new DiffCallback(3), new DiffCallback(4), false));
            case 1:
                // Cases 4, 6, 12, 14, 16 and 25 request the same "SETTING" ID, so all of these
                // branches resolve to the same named store.
                return MMKV.mmkvWithID("SETTING");
            case 2: {
                GsonBuilder builder = new GsonBuilder();
                // With lenient strictness the parser tolerates JSON that strict mode would reject.
                // Passing a null strictness is excluded by the check below.
                Strictness option = Strictness.LENIENT;
                Objects.requireNonNull(option);
                builder.setStrictness(option);
                builder.disableHtmlEscaping();
                // Fields of non-static inner classes are neither written nor read.
                builder.disableInnerClassSerialization();
                // Each of the four java.time and Date types gets its own adapter, so these values
                // are converted by these classes and not by Gson's reflection.
                builder.registerTypeAdapter(LocalDate.class, new LocalDateConverter());
                builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeConverter());
                builder.registerTypeAdapter(Date.class, new CustomDateDeserializer());
                builder.registerTypeAdapter(LocalTime.class, new LocalTimeConverter());
                // Modifier bits of fields left out of (de)serialization
                int[] excludedModifiers = {Modifier.TRANSIENT, Modifier.STATIC};
                // The mask is cleared first and then ORed with both entries, so it is exactly 128
                // | 8 = 136 (transient and static) and no earlier bit is kept.
                builder.excludeFieldsWithModifiers(excludedModifiers);
                return builder.create();
            }
            case 3:
                return new L_2();
            case 4:
                return MMKV.mmkvWithID("SETTING");
            case 5: {
                int serviceId = V2RayTestService.serviceId;
                // Each invoke of this case creates a separate pool of 10 threads. It is wrapped
                // first as a coroutine dispatcher and then by Coroutines.from.
                ExecutorService executorService = Executors.newFixedThreadPool(10);
                Intrinsics.checkNotNullExpressionValue("newFixedThreadPool(...)", executorService);
                return Coroutines.from(ExecutorsKt.from(executorService));
            }
            case 6: {
                int serviceId = V2RayVpnService.serviceId;
                return MMKV.mmkvWithID("SETTING");
            }
            case 7: {
                int serviceId = V2RayVpnService.serviceId;
                // Capability 12 is NET_CAPABILITY_INTERNET and 13 is
                // NET_CAPABILITY_NOT_RESTRICTED, so the request matches only networks that have
                // both.
                return new NetworkRequest.Builder().addCapability(12).addCapability(13).build();
            }
            case 8:
                return MMKV.mmkvWithID("MAIN");
            case 9:
                return MMKV.mmkvWithID("SERVER_CONFIG");
            case 10:
                return MMKV.mmkvWithID("SUB");
            case 11:
                return MMKV.mmkvWithID("MAIN");
            case 12:
                return MMKV.mmkvWithID("SETTING");
            case 13: {
                Context context = MainApplication.appContext;
                Context context2 = MainApplication.getContext();
                // Mode 0 is Context.MODE_PRIVATE; the file name comes from AppPrefs for the
                // context returned by MainApplication.getContext().
                return context2.getSharedPreferences(AppPrefs.getPrefsName(context2), 0);
            }
            case 14:
                return MMKV.mmkvWithID("SETTING");
            case 15:
                return MMKV.mmkvWithID("SERVER_RAW");
            case 16:
                return MMKV.mmkvWithID("SETTING");
            case 17: {
                return "{\"version\":\"1.1\",\"method\":\"GET\",\"headers\":{\"User-Agent\":[\"Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36\",\"Mozilla/5.0 (iPhone; CPU iPhone OS 10_0_2 like Mac OS X) AppleWebKit/601.1 (KHTML, like Gecko) CriOS/53.0.2785.109 Mobile/14A456 Safari/601.1.46\"],\"Accept-Encoding\":[\"gzip, deflate\"],\"Connection\":[\"keep-alive\"],\"Pragma\":\"no-cache\"}}";
            }
            case 18:
                return new L_2();
            case 19:
                return new L_2();
            case 20:
                return new L_2();
            case 21:
                return new L_2();
            case 22: {
                // Wraps the shared IO dispatcher instead of creating threads, unlike case 5.
                return Coroutines.from(IoDispatcher.IO);
            }
            case 23:
                return new L_2();
            case 24:
                return new L_2();
            case 25:
                return MMKV.mmkvWithID("SETTING");
            default:
                return new L_2();
        }
    }
}
