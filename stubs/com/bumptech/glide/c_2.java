// Hands on to androidx.room.util.CursorUtil (androidx.room:room-runtime) and kotlin.LazyKt (org.jetbrains.kotlin:kotlin-stdlib), library statics R8 merged into this holder.
package com.bumptech.glide;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** n = CursorUtil.getColumnIndexOrThrow(cursor, name); x = LazyKt.lazy(mode, initializer). */
public final class c_2 {
    private c_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> Lazy<T> x(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
