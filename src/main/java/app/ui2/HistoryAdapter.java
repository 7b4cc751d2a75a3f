package app.ui2;

import bindings.HistoryItemBinding;

import utils.ViewUtils;

import diff.ListConfig;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.murgupluoglu.flagkit.FlagKit;
import com.pq.hosting.domain.model.History;

import z0.D_2;
import z0.i0_2;

public final class HistoryAdapter extends D_2 {
    public HistoryAdapter(ListConfig listConfig) {
        super(listConfig);
    }

    @Override
    public final void f(i0_2 viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Object obj = this.d.f.get(position);
        v5.j.e("get(...)", obj);
        // Any element that is not a History throws ClassCastException here.
        History item = (History) obj;

        HistoryItemBinding binding = holder.binding;
        // The header text is set even when hidden, so a recycled row never shows another item's
        // text.
        binding.timeHeaderText.setVisibility(item.getShowTimeHeader() ? View.VISIBLE : View.GONE);
        binding.timeHeaderText.setText(item.getRelativeStartTime());
        binding.remarksText.setText(item.getRemarks());
        binding.durationText.setText(item.formatDuration());
        binding.timeRangeText.setText(item.formatTimeRange());
        binding.downloadedText.setText(ViewUtils.formatBytes(item.getDownloaded()));
        ((TextView) binding.uploadedView).setText(ViewUtils.formatBytes(item.getUploaded()));


        Context context = binding.root.getContext();
        v5.j.e("getContext(...)", context);
        Drawable flagDrawable = FlagKit.INSTANCE.getDrawable(context, item.getLocation());

        // Both branches set a colour, so a recycled row never keeps the previous item's duration
        // colour.
        int iconColorResId;
        if (item.isActive()) {
            iconColorResId = 2131099766;
        } else {
            iconColorResId = 2131100466;
        }

        Context context2 = binding.root.getContext();
        v5.j.e("getContext(...)", context2);
        int color = context2.getColor(iconColorResId);
        binding.durationText.setTextColor(ColorStateList.valueOf(color));

        ((com.bumptech.glide.i) com.bumptech.glide.b_2.c(
            binding.root).n(flagDrawable).a(P1.e_2.w())
                .p(K1.i.b, Boolean.TRUE))
                    .B((ImageView) binding.iconView);
    }

    @Override
    public final i0_2 g(ViewGroup viewGroup, int viewType) {
        v5.j.f("parent", viewGroup);
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492937, viewGroup, false);
        return new HistoryViewHolder(HistoryItemBinding.bind(view));
    }
}
