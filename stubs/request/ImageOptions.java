package request;

import com.bumptech.glide.request.RequestOptions;

/** com.bumptech.glide.request.RequestOptions under the name the decompiled code uses: create() is circleCropTransform(). */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions create() {
        return RequestOptions.circleCropTransform();
    }
}
