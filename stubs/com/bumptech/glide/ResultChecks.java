package com.bumptech.glide;

/** kotlin.ResultKt.throwOnFailure under the name the decompiled code uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
