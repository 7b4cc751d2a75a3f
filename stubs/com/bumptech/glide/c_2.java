// Hands on to androidx.room.util.CursorUtil (androidx.room:room-runtime), androidx.navigation.Navigation (navigation-runtime) and kotlin.LazyKt (kotlin-stdlib), library statics R8 merged into this holder.
package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** n = CursorUtil.getColumnIndexOrThrow(cursor, name); k = Navigation.findNavController(view); x = LazyKt.lazy(mode, initializer). */
public final class c_2 {
    private c_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static o0.C_2 k(View view) {
        return new o0.C_2(Navigation.findNavController(view));
    }

    public static <T> Lazy<T> x(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
