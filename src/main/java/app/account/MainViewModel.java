/*
 * Main screen model. It keeps the subscription list and a name-sorted server list, exposes several
 * lazily built LiveData stores and plain LiveData channels, and cleans up when cleared. loadLists
 * re-reads both lists from ServerRepository and publishes them, refresh launches FetchUserJob, and
 * onCleared cancels the session scope's job and closes every pending socket.
 */
package app.account;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Coroutines;

import kotlinx.coroutines.Job;

import coroutines.JobKey;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import app.storage.PreferencesStore;

import app.network.ServerRepository;

import app.network.PendingRegistry;

import app.ui.fragments.DependencyProvider2;

import com.pq.hosting.domain.response.UserResponse;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;

import ioutils.Closeables;

import lang.LazyValue;

import com.pq.hosting.domain.ServerConfig;

import collections.CollectionUtils;

import collections.ListUtils;

import java.util.Comparator;

public final class MainViewModel extends BaseViewModel {
    /**
     * Read once at construction and again by loadLists, which casts it to Collection, so it has to
     * hold one.
     */
    public Object connections = ServerRepository.getSubscriptions();
    /**
     * Replaced as a whole, under the instance lock, in loadLists.
     */
    public ArrayList sortedItems = new ArrayList<>();
    public final AuthApi repository;
    public final LazyValue serviceStore = new LazyValue(new DependencyProvider2(19));
    public final LazyValue settingsStore = new LazyValue(new DependencyProvider2(20));
    public final LazyValue profileStore = new LazyValue(new DependencyProvider2(21));
    public final LazyValue sessionStore = new LazyValue(new DependencyProvider2(22));
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData navigationLive = new MutableLiveData();
    public final MutableLiveData dialogLive = new MutableLiveData();
    public final MutableLiveData toastLive = new MutableLiveData();
    public final LazyValue hasItemsStore = new LazyValue(new DependencyProvider2(23));
    public final LazyValue itemsStore;
    public final MutableLiveData successLive;

    {
        this.itemsStore = new LazyValue(new DependencyProvider2(24));
        this.successLive = new MutableLiveData();
    }

    public MainViewModel(PreferencesStore store, AuthApi repository) {
        this.repository = repository;
        // A stored user is posted to errorLive right away; a null user posts nothing.
        UserResponse response = store.getUser();
        if (response != null) {
            this.errorLive.postValue(response);
        }

    }

    @Override
    public final void onCleared() {
        // Looks up the Job in the session scope's context; if the scope has none, cancelling is
        // skipped.
        final var job = (Job) ((CoroutineScope) sessionStore.getValue()).getCoroutineContext().get(JobKey.INSTANCE);
        if (job != null) {
            Coroutines.cancel(job);
        }

		// Holding the registry lock makes the close pass and the clear one step for any other code
		// that synchronizes on the same registry.
		synchronized (PendingRegistry.INSTANCE) {
			for (Socket socket : (ArrayList<Socket>) PendingRegistry.entries) {
				Closeables.closeQuietly(socket);
			}
			
			PendingRegistry.entries.clear();
		}
    }

    @Override
    public final void refresh() {
        launchInScope(this, new FetchUserJob(this, null));
    }

    /** Whether the VPN service runs; the service's state messages set it. */
    public final MutableLiveData getRecords() {
        return (MutableLiveData) serviceStore.getValue();
    }

    public final MutableLiveData getProfile() {
        return (MutableLiveData) profileStore.getValue();
    }

    public final void loadLists() {
        connections = ServerRepository.getSubscriptions();
        ((MutableLiveData) hasItemsStore.getValue()).setValue(!((Collection) connections).isEmpty());

        // The list swap and the post happen under one lock, so concurrent calls publish whole
        // lists one at a time.
        synchronized (this) {
            sortedItems = CollectionUtils.toMutableList(
                    (Collection) ServerRepository.getServerList()
            );

            // Lists of zero or one item are already in order, so sorting is skipped.
            if (sortedItems.size() > 1) {
                // Sorts by ServerConfig name in natural String order. Uppercase sorts first, so
                // the names B, a, C come out as B, C, a.
                ListUtils.sortWith(sortedItems, Comparator.comparing(ServerConfig::getName));
            }

            ((MutableLiveData) itemsStore
                    .getValue())
                    .postValue(sortedItems);
        }
    }

}
