// Hands on to androidx.activity.result.ActivityResultCallback (androidx.activity:activity) under the R8 name the decompiled code uses.
package e;

import androidx.activity.result.ActivityResultCallback;

/** d is onActivityResult. */
public interface c_2<O> extends ActivityResultCallback<O> {
    void d(O result);

    @Override
    default void onActivityResult(O result) {
        d(result);
    }
}
