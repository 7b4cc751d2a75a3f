package com.bumptech.glide;

/** kotlin.ResultKt under the R8 name the decompiled code uses: d_2.s(result) is throwOnFailure. */
public final class d_2 {
    private d_2() {
    }

    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
