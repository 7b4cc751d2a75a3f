// Hands on to androidx.room.util.CursorUtil (androidx.room:room-runtime), one of the library statics R8 merged into this holder.
package com.bumptech.glide;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** n = CursorUtil.getColumnIndexOrThrow(cursor, name). */
public final class c_2 {
    private c_2() {
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
