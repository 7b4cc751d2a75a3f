/*
 * Keeps a file row's binding and gives its root view to the item holder as the row.
 */
package app.ui2;

import com.pq.hosting.databinding.FileItemBinding;

import recycler.ItemHolder;

public final class FileViewHolder extends ItemHolder {
    public final FileItemBinding binding;

    public FileViewHolder(FileItemBinding fileItemBinding) {
        super(fileItemBinding.root);
        this.binding = fileItemBinding;
    }
}
