// Hands on to androidx.viewpager2.adapter.FragmentStateAdapter (androidx.viewpager2:viewpager2) under the R8 name the decompiled code uses.
package R0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** a is getItemCount; o is createFragment. */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int a();

    public abstract Fragment o(int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public Fragment createFragment(int position) {
        return o(position);
    }
}
