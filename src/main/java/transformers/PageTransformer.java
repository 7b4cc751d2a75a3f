package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformers, chosen by kind. Kind 3 is the onboarding pager's depth transform: a page
 * leaving to the right stays in place, fades and shrinks beneath the current page.
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * pagePosition is the page's offset from the current page in page widths: 0 is the current
     * page, 1 the next page, -1 the previous one.
     */
    @Override
    public void transformPage(View view, float pagePosition) {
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
            // The translation cancels the page's normal slide, so the page stays in place while
            // it fades and shrinks beneath the current page.
            view.setTranslationX(width * -pagePosition);
            // -1 puts the page beneath the current page, which stays at Z 0.
            view.setTranslationZ(-1.0F);
            // Scale goes from 1.0 at pagePosition 0 down to 0.85 at pagePosition 1. For example,
            // 0.7 gives 0.3 * 0.15 + 0.85 = 0.895.
            float scale = (one - Math.abs(pagePosition)) * 0.14999998F + 0.85F;
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setAlpha(0.0F);
        }
    }
}
