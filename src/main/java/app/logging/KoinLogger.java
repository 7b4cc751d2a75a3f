/*
 * A Koin logger. For kind 0 it writes each message to the Android log under the "[Koin]" tag, at a
 * priority chosen from the level's ordinal. For every other kind it only checks the message and
 * discards it.
 */
package app.logging;

import org.koin.core.logger.Logger;

import android.util.Log;

import org.koin.core.logger.Level;

import runtime.Intrinsics;

public final class KoinLogger extends Logger {
    public final int kind;

    public KoinLogger(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final void display(Level level, String str) {
        switch (kind) {
            case 0:
                Intrinsics.checkParameter("msg", str);
                // Ordinal 0 maps to debug, 1 to info and 2 to warning; 3 and anything higher map
                // to error.
                int ordinal = level.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Log.e("[Koin]", str);
                                return;
                            } else {
                                Log.e("[Koin]", str);
                                return;
                            }
                        }
                        Log.w("[Koin]", str);
                        return;
                    }
                    Log.i("[Koin]", str);
                    return;
                }
                Log.d("[Koin]", str);
                return;
            default:
                // Silent logger: only checks the message.
                Intrinsics.checkParameter("msg", str);
                return;
        }
    }
}
