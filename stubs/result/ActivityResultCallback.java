package result;

/** androidx.activity.result.ActivityResultCallback under the name the decompiled code uses. */
public interface ActivityResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
}
