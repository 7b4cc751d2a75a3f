/*
 * Base for the app's view models. It offers two ways to launch a coroutine block: launchInScope
 * wraps the block in a LoadingStateCoroutine, and launchInViewModel wraps it in a
 * DelegateCoroutine. It also has a refresh hook that does nothing by default, a status LiveData
 * that is created lazily, and a lifecycle observer that removes itself on destroy.
 */
package app.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Z;

import coroutines.Coroutines;

import kotlin.jvm.functions.Function2;

import lang.LazyValue;

import app.ui.fragments.DependencyProvider2;

import kotlin.NoWhenBranchMatchedException;

public abstract class BaseViewModel extends ViewModel implements LifecycleEventObserver{
    /**
     * Created on the first getStatus call, and the cast there requires the provider to yield a
     * MutableLiveData.
     */
    public final LazyValue stateHolder = new LazyValue(new DependencyProvider2(18));

    public static void launchInScope(final BaseViewModel action, final Function2 block) {
        Coroutines.launch(Z.h(action), null, null, new LoadingStateCoroutine(true, action, block, null), 3);
    }

    public final void launchInViewModel(final Function2 block) {
        Coroutines.launch(Z.h(this), null, null, new DelegateCoroutine(block, null), 3);
    }

    /**
     * Does nothing here; subclasses override it to relaunch their load job.
     */
    public void refresh() {
    }

    public final MutableLiveData getStatus() {
        return (MutableLiveData)stateHolder.getValue();
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // Only ON_DESTROY does anything; every other event is ignored.
        switch (event) {
            case ON_ANY:
            case ON_CREATE:
            case ON_START:
            case ON_RESUME:
            case ON_PAUSE:
            case ON_STOP:
                break;
            case ON_DESTROY:
                // stop observing once the owner is destroyed
                owner.getLifecycle().removeObserver(BaseViewModel.this);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
