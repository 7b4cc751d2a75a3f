package app.ui2;

import android.view.View;

import java.io.File;

/**
 * Deletes a file and tells the list that the row at the captured position was removed.
 */
public final class FileDeleteListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final File file;
    public final int position;

    public FileDeleteListener(File file, FileListAdapter fileListAdapter, int position) {
        this.file = file;
        this.adapter = fileListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A file the system refuses to delete keeps its row.
        this.file.delete();
        if (this.file.exists()) {
            return;
        }
        this.adapter.observable.notifyRemoved(this.position, 1);
        // The rows below move up one place; rebinding them gives their listeners the new positions.
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.getItemCount() - this.position);
    }
}
