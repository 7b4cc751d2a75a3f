package w3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

/** Koin's scope and view-model helpers under their R8 names; hands on to app.util.HttpClient: r is scopeOf, y resolveViewModel. */
public final class a_2 {
    private a_2() {
    }

    public static C7.a_2 r(ComponentCallbacks callbacks) {
        return new C7.a_2(app.util.HttpClient.scopeOf(callbacks));
    }

    public static Object y(KClass clazz, androidx.lifecycle.i0_2 store, l0.c_2 extras, Qualifier qualifier, C7.a_2 scope, Function0 parameters) {
        return app.util.HttpClient.resolveViewModel(clazz, store.store, extras == null ? null : extras.extras, qualifier, scope.scope, parameters);
    }
}
