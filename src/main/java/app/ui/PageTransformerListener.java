package app.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import com.pq.hosting.R;
import com.pq.hosting.activities.OnboardingActivity;

import java.util.Locale;

import app.sequence.ActionDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pq.hosting.databinding.ActivityOnboardingBinding;
import app.util.ViewUtils;

/**
 * Pager callback with two modes. Kind 0 updates the onboarding action button when a page is
 * selected. Kind 1 applies a page transform to each child of the layout manager while scrolling.
 */
public final class PageTransformerListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;

    public final Object target;
    public Object owner;

    public PageTransformerListener(RecyclerView.LayoutManager layoutManager) {
        this.kind = 1;
        this.target = layoutManager;
    }

    public PageTransformerListener(ActivityOnboardingBinding binding, OnboardingActivity activity) {
        this.kind = 0;
        this.target = binding;
        this.owner = activity;
    }

    private final void onScrollStateStub(int state) {
    }

    private final void onSelectedStub(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int currentKind = this.kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                // The transform runs only once owner has been set; the layout manager constructor
                // leaves it null.
                if ((ViewPager2.PageTransformer) this.owner != null) {
                    float negativeOffset = -positionOffset;
                    int index = 0;
                    RecyclerView.LayoutManager layoutManager;
                    while (true) {
                        layoutManager = (RecyclerView.LayoutManager) this.target;
                        if (index >= layoutManager.getChildCount()) {
                            return;
                        }
                        View view = layoutManager.getChildAt(index);
                        if (view == null) {
                            break;
                        }
                        // pagePosition is the child's offset from the current page in page widths.
                        // For example, child 2 with position 1 and offset 0.3 gives 2 - 1 - 0.3 =
                        // 0.7.
                        float pagePosition = layoutManager.getPosition(view) - position + negativeOffset;
                        ((ViewPager2.PageTransformer) this.owner).transformPage(view, pagePosition);
                        index++;
                    }
                    Locale locale = Locale.US;
                    String message = "LayoutManager returned a null child at pos " + index + "/" + layoutManager.getChildCount()
                            + " while transforming pages";
                    // A null child within the reported count breaks the layout manager's contract,
                    // so this fails loudly instead of skipping the page.
                    throw new IllegalStateException(message);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.owner;
                ActivityOnboardingBinding onboardingBinding = (ActivityOnboardingBinding) this.target;
                // Page 0 shows proceed and the skip button. Page 3 is the last page and shows
                // finish. Every other page shows next, which advances one page. A listener is set
                // again on each selection, replacing the earlier one.
                if (position == 0) {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_proceed));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorPrimary)));
                    ViewUtils.onClick(onboardingBinding.actionButton, new ActionDispatcher(4, onboardingBinding));
                    ((Button) onboardingBinding.skipButton).setVisibility(0);
                    return;
                } else if (position != 3) {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_next));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorNext)));
                    ViewUtils.onClick(onboardingBinding.actionButton, new PageNextClickListener(onboardingBinding, position));
                    ((Button) onboardingBinding.skipButton).setVisibility(8);
                    return;
                } else {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_finish));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorAccent)));
                    ViewUtils.onClick(onboardingBinding.actionButton, new OnboardingClickListener(onboardingActivity, 1));
                    ((Button) onboardingBinding.skipButton).setVisibility(8);
                    return;
                }
            default:
                return;
        }
    }
}
