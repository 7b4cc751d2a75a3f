/*
 * Moves the onboarding pager forward one page when the bound button is clicked.
 */
package app.ui;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.pq.hosting.databinding.ActivityOnboardingBinding;

public final class PageNextClickListener implements u5.b_2 {
    public final ActivityOnboardingBinding binding;
    public final int position;

    public PageNextClickListener(ActivityOnboardingBinding onboardingBinding, int position) {
        this.binding = onboardingBinding;
        this.position = position;
    }

    @Override
    public final Object k(Object obj) {
        Button button = (Button) obj;
        v5.j.f("$this$onClick", button);
        // position is the page that was shown when the listener was built, so a listener made on
        // page 1 moves the pager to page 2.
        this.binding.viewPager.setCurrentItem(this.position + 1);
        return g5.n_2.a;
    }
}
