package com.pq.hosting.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.pq.hosting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsTest {

    /** Every layout inflates under the app theme and its binding finds every view the code reads. */
    @Test
    public void layoutsInflateAndBind() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Hosting));
        assertNotNull(ActivityLoginBinding.inflate(inflater).loginButton);
        assertNotNull(ActivityRegisterBinding.inflate(inflater).countryEdit);
        assertNotNull(ActivityPasswordResetBinding.inflate(inflater).resetEmailLayout);
        assertNotNull(ActivityPasswordRecoveryBinding.inflate(inflater).userPasswordInput);
        assertNotNull(ActivityOnboardingBinding.inflate(inflater).viewPager);
        assertNotNull(OnboardingPageOneBinding.inflate(inflater).getRoot());
        assertNotNull(OnboardingPageTwoBinding.inflate(inflater).getRoot());
        assertNotNull(OnboardingPageThreeBinding.inflate(inflater).getRoot());
        assertNotNull(OnboardingPageFourBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentHomeBinding.inflate(inflater).trialInfo.trialBadge);
        assertNotNull(ItemServerBinding.inflate(inflater).serverSelected);
        assertNotNull(FragmentSubscriptionListBottomSheetBinding.inflate(inflater).recyclerView);
        assertNotNull(ItemSubscriptionBinding.inflate(inflater).subscriptionRowName);
        assertNotNull(FragmentAccountBinding.inflate(inflater).planButton);
        assertNotNull(FragmentHistoryBinding.inflate(inflater).latestItem.remarksText);
        assertNotNull(ItemHistoryBinding.inflate(inflater).iconView);
        assertNotNull(FragmentAboutBinding.inflate(inflater).vpnLabel);
        assertNotNull(FragmentNotificationsBinding.inflate(inflater).refreshLayout);
        assertNotNull(FragmentNotificationDetailsBinding.inflate(inflater).appNotificationDetailsMessage);
        assertNotNull(ItemNotificationBinding.inflate(inflater).notificationCard);
    }

    /** The raw numbers the code uses name the resources they stand for. */
    @Test
    public void rawIdsKeepTheirValues() {
        assertEquals(2131492894, R.layout.activity_login);
        assertEquals(2131492931, R.layout.fragment_home);
        assertEquals(2131296888, R.id.toolbar);
        assertEquals(2131296923, R.id.userPasswordInput);
        assertEquals(2131951703, R.string.connection_lost);
        assertEquals(2131100466, R.color.white);
        assertEquals(2131232507, R.drawable.ic_notification_unread);
        assertEquals(2131492911, R.layout.design_layout_snackbar_include);
    }
}
