/*
 * Handles clicks on the about screen's rows with one listener class for four rows. The kind value
 * chooses which string resource holds the link, and that link is opened through ViewUtils.openLink
 * on behalf of the fragment.
 */
package app.ui.fragments;

import android.widget.LinearLayout;

import com.pq.hosting.R;
import com.pq.hosting.fragments.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class AboutClickListener implements Function1 {

    /**
     * Chooses the branch in invoke: 0 is profile, 1 is support and 2 is about. Any other value,
     * including a negative one, opens the legal link.
     */
    public final int kind;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked row is only null-checked; it plays no part in choosing the link.
        LinearLayout layout = (LinearLayout) obj;

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layout, "$this$onClick");

                AboutFragment fragment = this.fragment;
                // The link is read from the fragment's string resources at click time rather than
                // captured when the listener is built.
                String profileUrl = this.fragment.getString(R.string.profile_url);

                Intrinsics.checkNotNullExpressionValue(profileUrl, "getString(...)");
                ViewUtils.openLink( fragment, profileUrl);

                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(layout, "$this$onClick");

                fragment = this.fragment;
                String supportUrl = this.fragment.getString(R.string.support_link);

                Intrinsics.checkNotNullExpressionValue(supportUrl, "getString(...)");
                ViewUtils.openLink(fragment, supportUrl);

                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(layout, "$this$onClick");

                fragment = this.fragment;
                String aboutUrl = this.fragment.getString(R.string.about_link);

                Intrinsics.checkNotNullExpressionValue(aboutUrl, "getString(...)");
                ViewUtils.openLink(fragment, aboutUrl);

                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(layout, "$this$onClick");

                fragment = this.fragment;
                String legalUrl = this.fragment.getString(R.string.legal);

                Intrinsics.checkNotNullExpressionValue(legalUrl, "getString(...)");
                ViewUtils.openLink(fragment, legalUrl);

                return Unit.INSTANCE;
        }
    }

}
