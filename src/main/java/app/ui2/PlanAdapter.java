/*
 * Binds Google Play Billing subscription offers to plan cards showing a title, price, price per
 * month, savings label and badge, and lets the user pick one. Offers live in the DiffAdapter's
 * differ list and are matched by base plan id; every label and colour on a card is chosen from
 * that id, with 1-month, 6-months and 1-year recognised. selectedIndex marks the highlighted card;
 * a click moves it, rebinds every row and hands the chosen offer to the host. onCreateViewHolder
 * inflates item_plan and throws if any required view is absent.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.ItemPlanBinding;

import app.ui.fragments.SubscriptionBenefitsCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.work.recovery.LogUtils;

import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Currency;

import androidx.recyclerview.widget.DiffUtil;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import views.ViewLookup;

import checks.NullChecks;

import recycler.DiffAdapter;
import recycler.ItemHolder;

public final class PlanAdapter extends DiffAdapter {
    public final SubscriptionBenefitsCallback host;
    /**
     * Index into the offer list of the highlighted card; it starts at 1, so the second offer is
     * highlighted before any click.
     */
    public int selectedIndex;

    public PlanAdapter(SubscriptionBenefitsCallback subscriptionBenefitsCallback) {
        // Offers are the same card when their base plans match, and unchanged when equal.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((SubscriptionOfferDetails) oldItem).getBasePlanId().equals(((SubscriptionOfferDetails) newItem).getBasePlanId());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.host = subscriptionBenefitsCallback;
        this.selectedIndex = 1;
    }

    @Override
    public final void onBindViewHolder(ItemHolder viewHolder, int i) {
        int months;
        CardViewHolder planViewHolder = (CardViewHolder) viewHolder;
        Object item = differ.items.get(i);
        NullChecks.checkNotNullResult("get(...)", item);
        SubscriptionOfferDetails offer = (SubscriptionOfferDetails) item;
        String basePlanId = offer.getBasePlanId();
        NullChecks.checkNotNullResult("getBasePlanId(...)", basePlanId);
        PlanAdapter planAdapter = planViewHolder.adapter;
        // indexOf matches by equals, so among equal offers only the first can show as selected.
        boolean isSelected = planAdapter.selectedIndex == planAdapter.differ.items.indexOf(offer);
        boolean isMonthly = basePlanId.equals("1-month");
        boolean isHalfYear = basePlanId.equals("6-months");
        ItemPlanBinding historyItemBinding = planViewHolder.binding;
        View savingsView = historyItemBinding.savingsContainer;
        // A monthly plan hides its savings row with 4, View.INVISIBLE, which keeps the row's space
        // so cards stay aligned.
        int visibility = 0;
        if (isMonthly) {
            visibility = 4;
        }

        savingsView.setVisibility(visibility);

        String savings = "0%";
        // months divides the total price below; any unrecognised id counts as one month.
        if (basePlanId.equals("6-months")) {
            months = 6;
        } else if (basePlanId.equals("1-year")) {
            months = 12;
        } else {
            months = 1;
        }

        MaterialCardView materialCardView = (MaterialCardView) historyItemBinding.root;
        // The hash tests only pick a branch and equals confirms the id; a 1-month plan or an
        // unknown id keeps the 0% label.
        int hashCode = basePlanId.hashCode();
        if (hashCode != -163049622) {
            if (hashCode != 1448091737) {
                if (hashCode == 1930399204) {
                    basePlanId.equals("1-month");
                }
            } else if (basePlanId.equals("1-year")) {
                savings = "15%";
            }
        } else if (basePlanId.equals("6-months")) {
            savings = "10%";
        }
        String string = materialCardView.getContext().getString(R.string.save_percentage, new Object[]{savings});

        historyItemBinding.savingsText.setText(string);
        Context applicationContext = materialCardView.getContext();
        NullChecks.checkNotNullResult("getContext(...)", applicationContext);
        int hashCode2 = basePlanId.hashCode();
        // An unrecognised plan id gets an empty title.
        String title = "";
        if (hashCode2 != -163049622) {
            if (hashCode2 != 1448091737) {
                if (hashCode2 == 1930399204 && basePlanId.equals("1-month")) {
                    title = applicationContext.getString(R.string.one_month_subscription);
                    NullChecks.checkNotNullResult("getString(...)", title);

                }
            } else if (basePlanId.equals("1-year")) {
                title = applicationContext.getString(R.string.one_year_subscription);
                NullChecks.checkNotNullResult("getString(...)", title);

            }
        } else if (basePlanId.equals("6-months")) {
            title = applicationContext.getString(R.string.six_months_subscription);
            NullChecks.checkNotNullResult("getString(...)", title);

        }
        historyItemBinding.titleText.setText(title);
        // With no pricing phase the price text is set to null and so shows nothing.
        List phases = offer.getPricingPhases().getPricingPhaseList();
        NullChecks.checkNotNullResult("getPricingPhaseList(...)", phases);
        PricingPhase firstPhase = (PricingPhase) CollectionUtils.getOrNull(0, phases);
        historyItemBinding.priceText.setText(firstPhase != null ? firstPhase.getFormattedPrice() : null);

        // Stays null when there is no pricing phase or formatting fails
        String format = null;
        try {
            List pricePhases = offer.getPricingPhases().getPricingPhaseList();
            NullChecks.checkNotNullResult("getPricingPhaseList(...)", pricePhases);
            PricingPhase pricePhase = (PricingPhase) CollectionUtils.getOrNull(0, pricePhases);
            if (pricePhase != null) {
                // For 59 990 000 micros over 6 months in US dollars in a US locale, 59.99 / 6 =
                // 9.998 gives "$10.00 / month"; an unknown currency code throws and lands in the
                // catch.
                format = String.format(Currency.getInstance(pricePhase.getPriceCurrencyCode()).getSymbol() + "%.2f / month", Arrays.copyOf(new Object[]{pricePhase.getPriceAmountMicros() / 1000000.0f / months}, 1));
            }
        } catch (Exception e) {
            // A failure is only logged; the monthly line is then cleared to null.
            LogUtils.log(e.getMessage());
        }
        historyItemBinding.monthlyPriceText.setText(format);

        // Only the six-month plan shows the badge; 0 is View.VISIBLE and 8 is View.GONE.
        historyItemBinding.badgeText.setVisibility(isHalfYear ? 0 : 8);


        // Unselected cards use the dimmer app_black_40 background, the selected one solid
        // app_black.
        int backgroundColor = R.color.app_black_40;
        if (isSelected) {
            backgroundColor = R.color.app_black;
        }
        // The six-month plan is outlined in green whatever the selection.
        int strokeColor = R.color.app_black;
        if (isHalfYear) {
            strokeColor = R.color.app_green;
        }
        MaterialCardView materialCardView2 = (MaterialCardView) historyItemBinding.root;
        Context applicationContext2 = materialCardView2.getContext();
        NullChecks.checkNotNullResult("getContext(...)", applicationContext2);
        ColorStateList valueOf = ColorStateList.valueOf(applicationContext2.getColor(backgroundColor));
        MaterialCardView materialCardView3 = (MaterialCardView) historyItemBinding.card;
        materialCardView3.setCardBackgroundColor(valueOf);
        Context applicationContext3 = materialCardView2.getContext();
        NullChecks.checkNotNullResult("getContext(...)", applicationContext3);
        materialCardView3.setStrokeColor(ColorStateList.valueOf(applicationContext3.getColor(strokeColor)));
        // notifyDataSetChanged rebinds all rows, so the card selected before loses its highlight;
        // the offer is then passed to host.k.
        Function1 clickAction = view -> {
            // The picked card becomes the selected one, and the host hears which offer it is.
            planAdapter.selectedIndex = planAdapter.getCurrentList().indexOf(offer);
            planAdapter.notifyDataSetChanged();
            planAdapter.host.k(offer);
            return Unit.INSTANCE;
        };
        ViewUtils.setOnClick(planViewHolder.itemView, clickAction);

    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plan, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // absent from item_plan.
        int missingId = R.id.save15;
        TextView textView = (TextView) ViewLookup.findById(inflate, R.id.save15);
        if (textView != null) {
            missingId = R.id.save15Container;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findById(inflate, R.id.save15Container);
            if (linearLayout != null) {
                missingId = R.id.save20;
                TextView textView2 = (TextView) ViewLookup.findById(inflate, R.id.save20);
                if (textView2 != null) {
                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                    missingId = R.id.subscriptionsAdvText;
                    TextView textView3 = (TextView) ViewLookup.findById(inflate, R.id.subscriptionsAdvText);
                    if (textView3 != null) {
                        missingId = R.id.subscriptionsSubtitle;
                        TextView textView4 = (TextView) ViewLookup.findById(inflate, R.id.subscriptionsSubtitle);
                        if (textView4 != null) {
                            missingId = R.id.subscriptionsTitle;
                            TextView textView5 = (TextView) ViewLookup.findById(inflate, R.id.subscriptionsTitle);
                            if (textView5 != null) {
                                // The inflated root card is passed twice, once as the root and
                                // once as a second card argument.
                                return new CardViewHolder(this, new ItemPlanBinding(materialCardView, textView, linearLayout, textView2, materialCardView, textView3, textView4, textView5));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
