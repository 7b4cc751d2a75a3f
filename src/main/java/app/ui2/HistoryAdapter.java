/*
 * Binds History records into list rows: a time header shown only when the record asks for it, the
 * remarks, duration and time range, formatted download and upload byte counts, and a round country
 * flag. The diff callback is supplied by the caller, and g builds each row through the binding's
 * bind method.
 */
package app.ui2;

import com.pq.hosting.databinding.ItemHistoryBinding;

import app.util.ViewUtils;

import androidx.recyclerview.widget.DiffUtil;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

public final class HistoryAdapter extends D_2 {
    public HistoryAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }

    @Override
    public final void f(i0_2 viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Object obj = getItem(position);
        v5.j.e("get(...)", obj);
        History item = (History) obj;

        ItemHistoryBinding binding = holder.binding;
        // Rows without the header collapse it with GONE, so it takes no space in the list.
        binding.timeHeaderText.setVisibility(item.getShowTimeHeader() ? View.VISIBLE : View.GONE);
        binding.timeHeaderText.setText(item.getRelativeStartTime());
        binding.remarksText.setText(item.getRemarks());
        binding.durationText.setText(item.formatDuration());
        binding.timeRangeText.setText(item.formatTimeRange());
        binding.downloadedText.setText(ViewUtils.formatBytes(item.getDownloaded()));
        ((TextView) binding.uploadedView).setText(ViewUtils.formatBytes(item.getUploaded()));


        Context context = binding.rootView.getContext();
        v5.j.e("getContext(...)", context);
        // The flag is looked up from the record's location string through FlagKit, using the row's
        // context.
        Drawable flagDrawable = FlagKit.INSTANCE.getDrawable(context, item.getLocation());

        int iconColorResId;
        // Active records and finished ones get different colours; the chosen colour is applied to
        // the duration text only.
        if (item.isActive()) {
            iconColorResId = 2131099766;
        } else {
            iconColorResId = 2131100466;
        }

        Context context2 = binding.rootView.getContext();
        v5.j.e("getContext(...)", context2);
        int color = context2.getColor(iconColorResId);
        binding.durationText.setTextColor(ColorStateList.valueOf(color));

        // Glide crops the flag drawable to a circle and turns GIF animation off before putting it
        // into the icon view.
        Glide.with(
            binding.rootView).load(flagDrawable).apply(RequestOptions.circleCropTransform())
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                    .into(binding.iconView);
    }

    @Override
    public final i0_2 g(ViewGroup viewGroup, int viewType) {
        v5.j.f("parent", viewGroup);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492937, viewGroup, false);
        return new HistoryViewHolder(ItemHistoryBinding.bind(view));
    }
}
