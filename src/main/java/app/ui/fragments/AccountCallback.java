/*
 * Runs one callback body per kind for the account screen. Kind 0 receives the view model and
 * observes three of its live-data fields, each through a new AccountCallback of kind 1, 2 or 3.
 * Kind 1 fills the binding with the user's name and email and a styled plan summary built from the
 * fragment's subscription field. It then attaches click callbacks of kinds 4 to 7 to the plan
 * button and three cards. Kinds 2 and 3 log out or show an error message. Kinds 4 to 7 open
 * settings, the plan page, history or support, reading the subscription field again at click time.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import com.pq.hosting.activities.SettingsActivity;
import com.pq.hosting.databinding.FragmentAccountBinding;
import com.pq.hosting.domain.SubscriptionItem;
import com.pq.hosting.domain.SubscriptionType;
import com.pq.hosting.domain.response.UserResponse;
import com.pq.hosting.fragments.AccountFragment;

import java.util.Arrays;

import app.account.MainViewModel;
import app.util.ViewUtils;
import app.sequence.KoinModules;
import app.ui.BaseActivity;

public final class AccountCallback implements u5.b_2 {
    /**
     * Picks the branch of k. Values 0 to 6 have their own case; any other value, including 7, runs
     * the support branch.
     */
    public final int kind;
    /**
     * Every callback created inside k is given this same fragment, so the nested observers and
     * click handlers all act on one screen.
     */
    public final AccountFragment fragment;

    public AccountCallback(AccountFragment accountFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override
    public final Object k(Object obj) {
        // Every branch returns the same g5.n_2.a value, so callers get nothing back that depends
        // on the kind.
        switch (this.kind) {
            case 0:
                MainViewModel homeViewModel = (MainViewModel) obj;
                v5.j.f("<this>", homeViewModel);
                MutableLiveData liveData = homeViewModel.errorLive;
                AccountFragment accountFragment = this.fragment;
                // The three observers are registered in this order, and each wraps the same
                // fragment with a different kind.
                accountFragment.observeLiveData(liveData, new AccountCallback(accountFragment, 1));
                accountFragment.observeLiveDataSafely(homeViewModel.dialogLive, new AccountCallback(accountFragment, 2));
                accountFragment.observeLiveDataSafely(homeViewModel.toastLive, new AccountCallback(accountFragment, 3));
                return g5.n_2.a;
            case 1:
                UserResponse userResponse = (UserResponse) obj;
                v5.j.c(userResponse);
                AccountFragment boundFragment = this.fragment;
                FragmentAccountBinding fragmentAccountBinding = boundFragment.requireBinding();
                fragmentAccountBinding.userName.setText(userResponse.getRealName());
                fragmentAccountBinding.userEmail.setText(userResponse.getEmail());
                TextView textView = fragmentAccountBinding.flagText;
                MaterialButton materialButton = fragmentAccountBinding.planButton;
                // When there is no subscription, the else branch hides the plan button (visibility
                // 8 is GONE) and shows only the trial string; otherwise the button is made visible
                // (0 is VISIBLE).
                if (boundFragment.subscription != null) {
                    materialButton.setVisibility(0);
                    SubscriptionItem subscriptionItem = boundFragment.subscription;
                    v5.j.c(subscriptionItem);
                    boolean isTrial = subscriptionItem.getTrial();
                    // Trial and paid plans differ in four resources. A trial gets the warning
                    // tint, bolt button icon, crown plan icon and timer status icon. A paid plan
                    // gets the brand tint, crown, rocket and check.
                    int tintColorRes = !isTrial ? R.color.brand_color : R.color.bg_warning;
                    int buttonIconRes = !isTrial ? R.drawable.ic_crown : R.drawable.ic_bolt;
                    int planIconRes = !isTrial ? R.drawable.ic_rocket : R.drawable.ic_crown;
                    int statusIconRes = !isTrial ? R.drawable.ic_check : R.drawable.ic_timer;
                    String planTitle = boundFragment.n(!isTrial ? R.string.plan_activated : R.string.plan_trial);
                    v5.j.c(planTitle);
                    fragmentAccountBinding.icon.setImageResource(planIconRes);
                    fragmentAccountBinding.favicon.setImageResource(statusIconRes);
                    Context context = fragmentAccountBinding.rootView.getContext();
                    v5.j.e("getContext(...)", context);
                    materialButton.setBackgroundTintList(ColorStateList.valueOf(context.getColor(tintColorRes)));
                    materialButton.setIcon(boundFragment.P().getDrawable(buttonIconRes));
                    SpannableStringBuilder badgeText = new SpannableStringBuilder();
                    int color = boundFragment.P().getColor(R.color.white);
                    int badgeStart = badgeText.length();
                    // The leading space keeps the badge word apart from the button icon set just
                    // above.
                    badgeText.append(!isTrial ? " PRO" : " TRIAL");
                    // StyleSpan(1) is Typeface.BOLD, and flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Both spans run from badgeStart to the
                    // current end, so they cover exactly the appended word.
                    badgeText.setSpan(new StyleSpan(1), badgeStart, badgeText.length(), 17);
                    badgeText.setSpan(new ForegroundColorSpan(color), badgeStart, badgeText.length(), 17);
                    // Wrapping the builder in SpannedString hands the button an immutable copy of
                    // the styled text.
                    materialButton.setText(new SpannedString(badgeText));
                    SpannableStringBuilder planDescription = new SpannableStringBuilder();
                    int titleStart = planDescription.length();
                    planDescription.append(planTitle);
                    planDescription.setSpan(new StyleSpan(1), titleStart, planDescription.length(), 17);
                    ForegroundColorSpan detailColorSpan = new ForegroundColorSpan(boundFragment.P().getColor(R.color.gray));
                    // detailStart is captured before the newline is appended, so the gray span set
                    // later covers the newline and the detail text, but not the bold title.
                    int detailStart = planDescription.length();
                    planDescription.append("\n");
                    SubscriptionItem currentSubscription = boundFragment.subscription;
                    v5.j.c(currentSubscription);
                    int period = currentSubscription.getPeriod();
                    String periodText = "";
                    // Period maps to a label: 0 gives "TRIAL"; 1, 3, 6 and 12 give the month,
                    // three-month, six-month and year strings. Any other value, such as 2, leaves
                    // periodText empty, so plan_detail is formatted with "".
                    if (period != 0) {
                        if (period == 1) {
                            String monthText = boundFragment.n(R.string.plan_month);
                            v5.j.e("getString(...)", monthText);
                            periodText = monthText;
                        } else if (period == 3) {
                            String threeMonthText = boundFragment.n(R.string.plan_three_month);
                            v5.j.e("getString(...)", threeMonthText);
                            periodText = threeMonthText;
                        } else if (period == 6) {
                            String sixMonthText = boundFragment.n(R.string.plan_six_month);
                            v5.j.e("getString(...)", sixMonthText);
                            periodText = sixMonthText;
                        } else if (period == 12) {
                            String yearText = boundFragment.n(R.string.plan_year);
                            v5.j.e("getString(...)", yearText);
                            periodText = yearText;
                        }
                    } else {
                        periodText = "TRIAL";
                    }
                    Object[] formatArgs = {periodText};
                    // plan_detail is a format resource, and periodText fills its single argument.
                    String detailText = boundFragment.m().getString(R.string.plan_detail, formatArgs);
                    v5.j.e("getString(...)", detailText);
                    planDescription.append(detailText);
                    // The gray span is applied only after the detail is appended, so its end is
                    // the final length of the description.
                    planDescription.setSpan(detailColorSpan, detailStart, planDescription.length(), 17);
                    textView.setText(new SpannedString(planDescription));
                } else {
                    materialButton.setVisibility(8);
                    textView.setText(boundFragment.n(R.string.plan_trial));
                }
                // Click handlers are created anew each time this branch runs, so every user
                // emission re-binds the plan button and the three cards.
                AccountCallback planClick = new AccountCallback(boundFragment, 5);
                ViewUtils.onClick(materialButton, planClick);
                AccountCallback historyClick = new AccountCallback(boundFragment, 6);
                MaterialCardView historyCard = fragmentAccountBinding.flag;
                ViewUtils.onClick(historyCard, historyClick);
                AccountCallback supportClick = new AccountCallback(boundFragment, 7);
                MaterialCardView supportCard = fragmentAccountBinding.support;
                ViewUtils.onClick(supportCard, supportClick);
                AccountCallback menuClick = new AccountCallback(boundFragment, 4);
                MaterialCardView menuCard = fragmentAccountBinding.bottomSheetMenu;
                ViewUtils.onClick(menuCard, menuClick);
                return g5.n_2.a;
            case 2:
                // Only a Unit value is accepted here; any other value delivered to this kind makes
                // the cast throw ClassCastException.
                v5.j.f("it", (Unit) obj);
                ((BaseActivity) this.fragment.N()).logout();
                return g5.n_2.a;
            case 3:
                v5.j.f("it", (Unit) obj);
                h0.z_2 hostFragment = this.fragment;
                ViewUtils.showMessage(hostFragment, hostFragment.n(R.string.request_error));
                return g5.n_2.a;
            case 4:
                v5.j.f("$this$onClick", (MaterialCardView) obj);
                h0.z_2 settingsHost = this.fragment;
                // The intent targets SettingsActivity and uses the fragment's context as its
                // source.
                settingsHost.N().startActivity(new Intent(settingsHost.P(), (Class<?>) SettingsActivity.class));
                return g5.n_2.a;
            case 5:
                v5.j.f("$this$onClick", (MaterialButton) obj);
                AccountFragment billingFragment = this.fragment;
                SubscriptionItem planSubscription = billingFragment.subscription;
                // A null subscription yields a null type, which is not BILLING, so users without a
                // subscription get the store's subscription page.
                if ((planSubscription != null ? planSubscription.getType() : null) == SubscriptionType.BILLING) {
                    // The stored auth token fills the single %s in the billing form URL;
                    // Arrays.copyOf with length 1 only builds the one-element varargs array.
                    ViewUtils.openUrl(billingFragment, String.format("https://billing.provider.example/billmgr?startform=vpn&nopreloader=yes&auth=%s", Arrays.copyOf(new Object[]{billingFragment.preferencesStore().getAuthToken()}, 1)));
                } else {
                    ViewUtils.openUrl(billingFragment, "https://play.google.com/store/account/subscriptions");
                }
                return g5.n_2.a;
            case 6:
                MaterialCardView card = (MaterialCardView) obj;
                v5.j.f("$this$onClick", card);
                AccountFragment navFragment = this.fragment;
                SubscriptionItem cardSubscription = navFragment.subscription;
                // This is the same BILLING test as the plan button. Only non-billing users reach
                // the in-app HistoryFragment destination, which is reached through the clicked
                // card.
                if ((cardSubscription != null ? cardSubscription.getType() : null) == SubscriptionType.BILLING) {
                    ViewUtils.openUrl(navFragment, String.format("https://billing.provider.example/billmgr?startform=vpn&nopreloader=yes&auth=%s", Arrays.copyOf(new Object[]{navFragment.preferencesStore().getAuthToken()}, 1)));
                } else {
                    com.bumptech.glide.c_2.k(card).m(R.id.HistoryFragment, null, null);
                }
                return g5.n_2.a;
            default:
                v5.j.f("$this$onClick", (MaterialCardView) obj);
                AccountFragment supportFragment = this.fragment;
                // The ticket form URL carries the same auth token, whatever the subscription type.
                ViewUtils.openUrl(supportFragment, String.format("https://billing.provider.example/billmgr?startform=clientticket.edit&nopreloader=yes&auth=%s", Arrays.copyOf(new Object[]{supportFragment.preferencesStore().getAuthToken()}, 1)));
                return g5.n_2.a;
        }
    }
}
