/*
 * Callback for the history screen whose type picks one of three jobs. Type 0 receives the
 * HistoryViewModel and registers two more instances of this class on its LiveData. Type 1 feeds a
 * list into the adapter and switches between the list and the empty view. Every other type fills
 * the latest-session card from a list of History entries, or hides the card and starts a list
 * fetch when that list is empty. All branches read the binding or adapter through the fragment, so
 * they require its view to exist when a value arrives.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.HistoryAdapter;
import app.account.BaseViewModel;
import app.account.FetchListCoroutine;
import app.account.HistoryViewModel;
import kotlin.Lazy;
import base.Unit;
import collections.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.murgupluoglu.flagkit.FlagKit;
import com.pq.hosting.domain.model.History;
import com.pq.hosting.fragments.HistoryFragment;
import com.pq.hosting.databinding.FragmentHistoryBinding;
import com.pq.hosting.databinding.ItemHistoryBinding;
import com.pq.hosting.R;
import decode.DecodeOptions;
import functions.Function1;
import com.bumptech.glide.request.BaseRequestOptions;
import request.ImageOptions;
import runtime.Intrinsics;
import app.util.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class HistoryObserver implements Function1 {

    /**
     * 0 registers observers, 1 updates the list, and any other value updates the latest-session
     * card.
     */
    public final int type;
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                HistoryViewModel historyViewModel = (HistoryViewModel) obj;
                Intrinsics.checkNotNullParameter("<this>", historyViewModel);
                HistoryFragment historyFragment = this.fragment;
                // statusLive values go to the list branch (type 1), and historyList values go to
                // the default card branch (type 2).
                historyFragment.observeLiveData(historyViewModel.statusLive, new HistoryObserver(historyFragment, 1));
                historyFragment.observeLiveData(historyViewModel.historyList, new HistoryObserver(historyFragment, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                // A null list is rejected here before it reaches the adapter.
                Intrinsics.checkNotNull(list);
                HistoryFragment historyFragment2 = this.fragment;
                ((HistoryAdapter) historyFragment2.adapterLazy.getValue()).submitList(list);
                FragmentHistoryBinding fragmentHistoryBinding = historyFragment2.requireBinding();
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list and the empty
                // view is shown. For an empty list the empty view shows and the list is removed
                // from the layout.
                fragmentHistoryBinding.historyList.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                fragmentHistoryBinding.emptyView.setVisibility(list.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter("it", list2);
                HistoryFragment historyFragment3 = this.fragment;
                FragmentHistoryBinding fragmentHistoryBinding2 = historyFragment3.requireBinding();
                boolean empty = ((Collection) list2).isEmpty();
                ItemHistoryBinding historyItemBinding = fragmentHistoryBinding2.latestItem;
                View root = historyItemBinding.rootView;
                // A non-empty list shows the card built from its first element. An empty list
                // hides the card and falls to the fetch below.
                if (!empty) {
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                    root.setVisibility(0);
                    History history = (History) CollectionUtils.first(list2);
                    // The card reuses the list item layout, so its time header is hidden here and
                    // the time range slot shows the latest-session label instead.
                    historyItemBinding.timeHeaderText.setVisibility(View.GONE);
                    historyItemBinding.remarksText.setText(history.getRemarks());
                    TextView durationView = historyItemBinding.durationText;
                    durationView.setText(history.formatDuration());
                    historyItemBinding.timeRangeText.setText(historyFragment3.getString(R.string.latest_session));
                    // Downloaded and uploaded byte counts are converted to readable text by
                    // ViewUtils.formatBytes.
                    historyItemBinding.downloadedText.setText(ViewUtils.formatBytes(history.getDownloaded()));
                    ((TextView) historyItemBinding.uploadedView).setText(ViewUtils.formatBytes(history.getUploaded()));
                    FlagKit flagKit = FlagKit.INSTANCE;
                    Context context = root.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                    // The flag drawable is chosen by the entry's location value.
                    Drawable drawable = flagKit.getDrawable(context, history.getLocation());
                    Context context2 = root.getContext();
                    Intrinsics.checkNotNullExpressionValue("getContext(...)", context2);
                    // The duration text color comes from color resource 2131099766, resolved
                    // through the card's own context.
                    durationView.setTextColor(ColorStateList.valueOf(context2.getColor(2131099766)));
                    // Glide loads the flag drawable with the shared image options.
                    // DecodeOptions.OPTION set to true is added to the request before it is put
                    // into the icon view.
                    BaseRequestOptions options = Glide.with(root).load(drawable).apply(ImageOptions.create());
                    options.getClass();
                    ((RequestBuilder) options.set(DecodeOptions.OPTION, Boolean.TRUE)).into(historyItemBinding.iconView);
                } else {
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                    root.setVisibility(8);
                    // The view model is fetched lazily from the fragment. FetchListCoroutine then
                    // runs in the view model's scope through launchInScope.
                    HistoryViewModel historyViewModel = (HistoryViewModel) ((Lazy) historyFragment3.viewModel).getValue();
                    historyViewModel.getClass();
                    BaseViewModel.launchInScope(historyViewModel, new FetchListCoroutine(historyViewModel, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
