package decode;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** com.bumptech.glide.load.resource.gif.GifOptions under the name the decompiled code uses: OPTION is DISABLE_ANIMATION. */
public final class DecodeOptions {
    public static final Option<Boolean> OPTION = GifOptions.DISABLE_ANIMATION;

    private DecodeOptions() {
    }
}
