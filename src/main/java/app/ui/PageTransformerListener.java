/*
 * Reacts to ViewPager2 page callbacks in one of two modes, chosen by the constructor. In kind 0,
 * built from the onboarding binding and activity, c() restyles the action and skip buttons for
 * each selected page. In kind 1, built from a layout manager, b() walks the visible children on
 * every scroll step. It sets each child's alpha, translation and scale from that page's distance
 * to the scroll position. a() does nothing in either mode.
 */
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
import transformers.PageTransformer;

public final class PageTransformerListener extends S0.h_2 {
    public final int kind;

    public final Object target;
    /**
     * Holds the onboarding activity in kind 0. The layout-manager constructor leaves it null, so
     * the kind 1 transform runs only after a PageTransformer is assigned here from outside.
     */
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
    public void a(int state) {
        int currentKind = this.kind;
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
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
                            // A null child breaks out of the loop and reaches the
                            // IllegalStateException below, which reports the index and the child
                            // count.
                            break;
                        }
                        // pagePosition is the child's distance from the scrolled position. With
                        // position 2 and offset 0.25, the page at adapter position 3 gets 3 - 2 -
                        // 0.25 = 0.75.
                        float pagePosition = layoutManager.getPosition(view) - position + negativeOffset;
                        ((PageTransformer) this.owner).getClass();
                        int width = view.getWidth();
                        // Fade and shrink pages leaving to the right, keep the current page unchanged
                        if (pagePosition < -1.0F) {
                            view.setAlpha(0.0F);
                        } else if (pagePosition <= 0.0F) {
                            view.setAlpha(1.0F);
                            view.setTranslationX(0.0F);
                            view.setTranslationZ(0.0F);
                            view.setScaleX(1.0F);
                            view.setScaleY(1.0F);
                        } else if (pagePosition <= 1.0F) {
                            float one = 1;
                            view.setAlpha(one - pagePosition);
                            // Translating by -width * pagePosition cancels the page's normal
                            // slide, so it stays in place while it fades. translationZ -1 keeps it
                            // under the current page.
                            view.setTranslationX(width * -pagePosition);
                            view.setTranslationZ(-1.0F);
                            // Scale runs from 0.85 at pagePosition 1 up to 1.0 at 0. At 0.5 it is
                            // 0.5 * 0.15 + 0.85, about 0.925, and the alpha is 0.5.
                            float scale = (one - Math.abs(pagePosition)) * 0.14999998F + 0.85F;
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        } else {
                            view.setAlpha(0.0F);
                        }
                        index++;
                    }
                    Locale locale = Locale.US;
                    String message = "LayoutManager returned a null child at pos " + index + "/" + layoutManager.getChildCount()
                            + " while transforming pages";
                    throw new IllegalStateException(message);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int position) {
        switch (this.kind) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.owner;
                ActivityOnboardingBinding onboardingBinding = (ActivityOnboardingBinding) this.target;
                // Page 0 gets the proceed label, the primary tint, an ActionDispatcher click
                // action and a visible skip button (0 is View.VISIBLE).
                if (position == 0) {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_proceed));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorPrimary)));
                    ViewUtils.onClick(onboardingBinding.actionButton, new ActionDispatcher(4, onboardingBinding));
                    ((Button) onboardingBinding.skipButton).setVisibility(0);
                    return;
                } else if (position != 3) {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_next));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorNext)));
                    // The click action is replaced on every selection, so the button always acts
                    // for the page now shown.
                    ViewUtils.onClick(onboardingBinding.actionButton, new PageNextClickListener(onboardingBinding, position));
                    ((Button) onboardingBinding.skipButton).setVisibility(8);
                    return;
                } else {
                    onboardingBinding.actionButton.setText(onboardingActivity.getString(R.string.onboarding_finish));
                    onboardingBinding.actionButton.setBackgroundTintList(ColorStateList.valueOf(onboardingActivity.getColor(R.color.colorAccent)));
                    // The finish button uses the kind 1 OnboardingClickListener, which ends
                    // onboarding.
                    ViewUtils.onClick(onboardingBinding.actionButton, new OnboardingClickListener(onboardingActivity, 1));
                    ((Button) onboardingBinding.skipButton).setVisibility(8);
                    return;
                }
            default:
                return;
        }
    }
}
