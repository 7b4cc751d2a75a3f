/*
 * Wraps a HomeFragment as a no-argument function that returns fragment.N(); the variant is stored,
 * but both switch branches make the same call, so every variant gives the same result.
 */
package app.ui.fragments;

import com.pq.hosting.fragments.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentProvider extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public final int variant;

    public HomeFragmentProvider(HomeFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.N();
            default:
                return this.fragment.N();
        }
    }
}
