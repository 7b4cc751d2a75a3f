/*
 * Shows the saved subscriptions in a bottom sheet opened from a HomeFragment and sends picks back
 * to it. onCreateView inflates the layout, checks five required children and stores the binding
 * that onViewCreated reads. onViewCreated wires a RecyclerView to a lazily created
 * SubscriptionHost adapter and shows the select button only when a subscription is already
 * selected. It also attaches HomeClickListener handlers, switches between the list and the empty
 * view by whether the subscription store has keys, and submits the repository's subscriptions.
 */
package app.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;
import com.pq.hosting.domain.SubscriptionItem;
import com.pq.hosting.fragments.HomeFragment;

import java.util.List;

import com.pq.hosting.databinding.FragmentSubscriptionListBottomSheetBinding;
import app.network.MmkvStores;
import app.network.ServerRepository;
import app.store.SelectedServerStore;
import app.ui.sheet.BottomSheetFragment;
import app.ui2.SpacingItemDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui2.SubscriptionHost;
import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListFragment extends BottomSheetFragment {

    public final HomeFragment homeFragment;
    /**
     * Created on the first getValue, in onViewCreated; every item click goes through
     * HomeClickListener kind 2, which hands the item to homeFragment and dismisses the sheet.
     */
    public final Lazy adapter;
    /**
     * Stays null until onCreateView sets it; each read in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentSubscriptionListBottomSheetBinding binding;

    public SubscriptionListFragment(HomeFragment fragment) {
        homeFragment = fragment;

        Function0 function1 = () -> new SubscriptionHost(new HomeClickListener(this, 2));
        adapter = LazyKt.lazy(function1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Reading the field loads the settings store
        Lazy settings = MmkvStores.settingsStore;
        // Read once: the select button's visibility and its click both use this snapshot, so a
        // selection changed while the sheet is open does not affect them.
        SubscriptionItem currentSub = SelectedServerStore.getSelectedSubscription();

        FragmentSubscriptionListBottomSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recycler = binding.recyclerView;
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip some
        // layout passes.
        recycler.setHasFixedSize(true);

        // 1 means at least one stored subscription key; it is cleared to 0 below when the key
        // array is null or empty.
        int hasSubs = 1;

        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        Lazy listAdapter = this.adapter;
        recycler.setAdapter((SubscriptionHost) listAdapter.getValue());

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Converts 8 dp to pixels with the system display density and truncates; at density 2.625
        // the margin is 21 px, at 1.5 it is 12 px.
        int margin = (int) (8 * metrics.density);
        recycler.addItemDecoration(new SpacingItemDecoration(margin));

        MaterialButton selectBtn = binding.selectButton;
        // 0 is View.VISIBLE and 8 is View.GONE, so the button takes no space when nothing is
        // selected.
        selectBtn.setVisibility(currentSub != null ? 0 : 8);

        ImageButton refreshBtn = binding.refreshButton;
        HomeClickListener refreshListener = new HomeClickListener(this, 0);

        ViewUtils.setOnClick(refreshBtn, refreshListener);
        // Reuses the item-selection branch with the snapshot taken above, so a click reselects
        // that subscription and dismisses the sheet.
        ViewUtils.setOnClick(selectBtn, it -> (Unit) new HomeClickListener(this, 2).invoke(currentSub));

        ImageButton closeBtn = binding.closeButton;
        HomeClickListener closeListener = new HomeClickListener(this, 1);
        ViewUtils.setOnClick(closeBtn, closeListener);

        // Emptiness is judged from the store's keys, while the list submitted below comes from a
        // separate getSubscriptions call.
        String[] subscriptions = ServerRepository.getSubscriptionStore().allKeys();
        if (subscriptions == null || subscriptions.length == 0) {
            hasSubs = 0;
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Exactly one of the list and the empty layout is visible: with keys the list shows and
        // the empty layout is gone, and otherwise the reverse.
        binding.recyclerView.setVisibility(hasSubs != 0 ? 0 : 8);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emptyLayout.setVisibility(hasSubs != 0 ? 8 : 0);

        List subs = ServerRepository.getSubscriptions();
        SubscriptionHost adapterInstance = (SubscriptionHost) listAdapter.getValue();
        adapterInstance.submitList(subs);
    }

    /**
     * Each of the five children is required; the first one absent, in the order checked below, is
     * named in a NullPointerException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_subscription_list_bottom_sheet, container, false);

        // Get all child view references
        ImageButton refreshButton = ViewBindings.findChildViewById(view, R.id.refreshButton);
        MaterialButton selectButton = ViewBindings.findChildViewById(view, R.id.selectButton);
        LinearLayout emptyLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);

        // Check nulls and throw appropriate exceptions
        if (refreshButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.refreshButton));
        }
        if (selectButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.selectButton));
        }
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.emptyLayout));
        }
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.recyclerView));
        }
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.closeButton));
        }

        // Construct binding
        FragmentSubscriptionListBottomSheetBinding binding = new FragmentSubscriptionListBottomSheetBinding(
                (LinearLayout) view,
                refreshButton,
                selectButton,
                emptyLayout,
                recyclerView,
                closeButton
        );
        // Stored here because onViewCreated reads the field and throws if it is unset.
        this.binding = binding;

        // Return root view
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
