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
        // The delete result is ignored, so the row is reported removed even if the file remains.
        this.file.delete();
        this.adapter.observable.notifyRemoved(this.position, 1);
    }
}
