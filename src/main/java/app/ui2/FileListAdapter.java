/*
 * Shows each entry of a directory as a recycler row with its name, size, modification time and a
 * delete button. getItemCount and onBindViewHolder both list extDir afresh on every call, so rows
 * follow what is on disk and are matched by index in listFiles order. onCreateViewHolder inflates
 * file_item into a FileViewHolder; binding attaches a FileDeleteListener that deletes the file,
 * then reports the removed row and shifts the rows below. Names found in geoFiles get no delete
 * button.
 */
package app.ui2;

import app.util.ViewUtils;

import com.pq.hosting.databinding.FileItemBinding;

import android.icu.text.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pq.hosting.R;

import java.io.File;
import java.util.Date;

import collections.ArrayUtils;

import checks.NullChecks;

import recycler.RecyclerAdapter;
import recycler.ItemHolder;

import views.ViewLookup;

public final class FileListAdapter extends RecyclerAdapter {
    public final File extDir;
    public final String[] geoFiles;

    public FileListAdapter(File extDir, String[] geoFiles) {
        NullChecks.checkNotNullParameter("extDir", extDir);
        NullChecks.checkNotNullParameter("geoFiles", geoFiles);
        this.extDir = extDir;
        this.geoFiles = geoFiles;
    }

    @Override
    public final int getItemCount() {
        // listFiles returns null when extDir is not a readable directory, which counts as zero
        // rows.
        File[] listFiles = this.extDir.listFiles();
        if (listFiles != null) {
            return listFiles.length;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ItemHolder viewHolder, int i) {
        int visibility;
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        File[] listFiles = this.extDir.listFiles();
        if (listFiles != null) {
            // The listing can shrink between the count and this bind; a null here leaves the row
            // as it was.
            File file = (File) ArrayUtils.getOrNull(i, listFiles);
            if (file != null) {
                FileItemBinding fileItemBinding = fileViewHolder.binding;
                fileItemBinding.nameText.setText(file.getName());
                // Style 2 is MEDIUM for both date and time, so info reads as size, a bullet, then
                // a medium date and time.
                DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 2);
                String info = ViewUtils.formatSize(file.length()) + "  •  "
                        + dateTimeInstance.format(new Date(file.lastModified()));
                fileItemBinding.infoText.setText(info);
                // Bundled geo files cannot be deleted
                if (ArrayUtils.contains(file.getName(), this.geoFiles)) {
                    // 8 is View.GONE, so the button also gives up its space; 0 is View.VISIBLE.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                View deleteButton = fileItemBinding.deleteButton;
                deleteButton.setVisibility(visibility);
                // Each bind makes a new listener carrying the current index i, which is the
                // position it later reports as removed.
                deleteButton.setOnClickListener(new FileDeleteListener(file, this, i));
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_item, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // absent from the layout.
        int missingId = R.id.bigging;
        TextView textView = (TextView) ViewLookup.findById(inflate, R.id.bigging);
        if (textView != null) {
            missingId = R.id.data;
            TextView textView2 = (TextView) ViewLookup.findById(inflate, R.id.data);
            if (textView2 != null) {
                missingId = R.id.del;
                ImageButton imageButton = (ImageButton) ViewLookup.findById(inflate, R.id.del);
                if (imageButton != null) {
                    return new FileViewHolder(new FileItemBinding((LinearLayout) inflate, textView, textView2, imageButton));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
