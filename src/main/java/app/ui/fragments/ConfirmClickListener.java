/*
 * Starts a background job on the account fragment's view model when a dialog's positive button is
 * pressed.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import com.pq.hosting.fragments.AccountFragment;

import app.account.BaseViewModel;
import app.account.MainViewModel;
import app.account.LogoutJob;
import app.account.SubmitBaseJob;

/**
 * Kind 0 launches SubmitBaseJob. Every other kind launches LogoutJob. Both run in the
 * MainViewModel scope, which is resolved lazily through the fragment's viewModel holder.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AccountFragment fragment;

    public ConfirmClickListener(AccountFragment accountFragment, int kind) {
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainViewModel homeViewModel;
        switch (this.kind) {
            case 0:
                // The lazy holder is read on each click. getClass() throws NullPointerException
                // before launch if the holder yields null.
                homeViewModel = this.fragment.viewModel.getValue();
                homeViewModel.getClass();
                BaseViewModel.launchInScope(homeViewModel, new SubmitBaseJob(homeViewModel, null));
                return;
            default:
                homeViewModel = this.fragment.viewModel.getValue();
                homeViewModel.getClass();
                BaseViewModel.launchInScope(homeViewModel, new LogoutJob(homeViewModel, null));
                return;
        }
    }
}
