// Hands on to androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback (androidx.viewpager2:viewpager2) with its members under the R8 names the decompiled code uses.
package S0;

import androidx.viewpager2.widget.ViewPager2;

/** a = onPageScrollStateChanged, b = onPageScrolled, c = onPageSelected. */
public abstract class h_2 extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
