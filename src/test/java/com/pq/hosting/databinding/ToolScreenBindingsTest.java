package com.pq.hosting.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import com.pq.hosting.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The raw layout and id numbers of the tool screens' code inflate layouts their bindings accept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolScreenBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

    private View inflate(int layout) {
        return inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
    }

    @Test
    public void rawLayoutIdsBindTheirViews() {
        ActivityLogcatBinding logcat = ActivityLogcatBinding.bind(inflate(2131492893));
        assertEquals(2131296906, logcat.logText.getId());
        assertEquals(2131296888, logcat.toolbar.getId());
        ActivityRoutingSettingsBinding routing = ActivityRoutingSettingsBinding.bind(inflate(2131492901));
        assertEquals(2131296925, routing.viewPager.getId());
        assertEquals(2131296462, FragmentRoutingSettingsBinding.bind(inflate(2131492934)).routingInput.getId());
        assertEquals(2131296731, ActivityUserAssetsBinding.bind(inflate(2131492903)).recyclerView.getId());
        ItemPerAppBinding row = ItemPerAppBinding.bind(inflate(2131492942));
        assertEquals(2131296376, row.checkBox.getId());
        assertEquals(2131296693, row.packageName.getId());
        assertNotNull(ActivityBypassListBinding.bind(inflate(R.layout.activity_bypass_list)).bypassType);
        assertNotNull(FileItemBinding.bind(inflate(R.layout.file_item)).del);
        assertNotNull(ItemPlanBinding.bind(inflate(R.layout.item_plan)).save15Container);
        FragmentSubscriptionBenefitsBinding benefits =
                FragmentSubscriptionBenefitsBinding.bind(inflate(R.layout.fragment_subscription_benefits));
        assertEquals(R.id.content, benefits.content.getRoot().getId());
        assertNotNull(benefits.content.getStartedBtn);
    }
}
