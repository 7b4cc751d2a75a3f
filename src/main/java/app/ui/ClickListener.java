package app.ui;

import android.content.DialogInterface;

import com.pq.hosting.fragments.HistoryFragment;

import app.account.BaseViewModel;
import app.account.HistoryViewModel;
import app.account.RunAsyncWithCallbackCoroutine;

/**
 * Dialog button listener; kind 1 (the only one used) confirms clearing the session history.
 */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HistoryFragment fragment;

    public ClickListener(int kind, HistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Clearing runs in the view model's scope, so it goes on after the dialog closes.
        HistoryViewModel historyViewModel = this.fragment.viewModel.getValue();
        BaseViewModel.launchInScope(historyViewModel, new RunAsyncWithCallbackCoroutine(historyViewModel, null));
    }
}
