package app.ui2;

import com.pq.hosting.databinding.FileItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding for one file row.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBinding binding;

    public FileViewHolder(FileItemBinding fileItemBinding) {
        super(fileItemBinding.root);
        this.binding = fileItemBinding;
    }
}
