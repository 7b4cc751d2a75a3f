/*
 * A generic base for fragments that pairs a view binding with a view model. onCreateView inflates
 * the binding through the subclass's bindingInflater and keeps it only while the view exists.
 * onViewCreated sets this fragment's resource locale from ActionHolder, runs the onInitialize and
 * onFragmentReady hooks, observes the view model's status and then hands the view model to
 * viewModelBinder. networkStatusLive is built once per instance, at construction, from a callback
 * flow fed by NetworkStatusCollector.
 */
package app.ui.fragments

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.viewbinding.ViewBinding
import app.account.BaseViewModel
import app.actions.ConnectivityObserver as NetworkStatusSource
import app.actions.NetworkStatus
import app.actions.NetworkStatusCollector
import app.sequence.ActionDispatcher
import app.ui.BaseActivity
import app.ui.LifecycleFunctionBridge
import app.ui.SingleEventForwarder
import app.network.ActionHolder
import app.storage.PreferencesStore
import app.util.ViewUtils
import org.koin.android.ext.android.inject
import java.util.Locale
import kotlinx.coroutines.flow.callbackFlow

abstract class BaseBindingFragment<VM : BaseViewModel, VB : ViewBinding> : h0.z_2(),
    ComponentCallbacks, J0.j {
    /**
     * The binding exists only between onCreateView and onDestroyView; requireBinding throws outside
     * that window.
     */
    private var binding: VB? = null

    /**
     * Resolved by Koin on the first preferencesStore() call, not at construction.
     */
    private val repositoryLazy: Lazy<PreferencesStore> = inject()

    val networkStatusLive: LiveData<NetworkStatus>

    private var viewModel: VM? = null

    init {
        // Calling value here resolves the source immediately, so Koin must already be started when
        // the fragment is constructed.
        val statusSource = inject<NetworkStatusSource>().value
        // asLiveData collects the flow only while the LiveData has active observers, so network
        // status is watched only while someone observes it.
        this.networkStatusLive = callbackFlow { NetworkStatusCollector(statusSource).collect(this) }.asLiveData()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding1 = bindingInflater().invoke(inflater, container, false)
        binding = binding1
        if (binding1 != null) {
            return binding1.root
        } else {
            throw IllegalArgumentException("Required value was null.")
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // onDestroyView has already cleared it; this covers a view that was never destroyed.
        // (The binding is released with the view, not kept until detach.)
        binding = null
    }

    open fun prepare() {}

    open fun onInitialize() {
    }

    open fun onFragmentReady() {
    }

    final override fun e() {
        getViewModel().refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the fragment is still attached, so requireActivity does not throw here.
        ViewUtils.hideKeyboard(requireActivity())
        binding = null
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Apply the app's selected language to this fragment's resources
        val language = ActionHolder.currentLocale().getLanguage()
        val resources = getResources()
        val metrics = resources.getDisplayMetrics()
        val configuration = resources.getConfiguration()
        // Lowercasing with Locale.ROOT keeps the result independent of whatever default locale is
        // currently set.
        configuration.setLocale(Locale(language.lowercase(Locale.ROOT)))
        // This changes the default for the whole process, not just this fragment.
        Locale.setDefault(configuration.locale)
        resources.updateConfiguration(configuration, metrics)

        // The hooks run after the locale change, so strings they load come out in the selected
        // language.
        onInitialize()
        onFragmentReady()

        observeLiveData(getViewModel().status, ActionDispatcher(6, this)::invoke)
        // The binder runs last, after the status observer is attached.
        this.viewModelBinder().invoke(getViewModel())
    }

    fun requireBinding(): VB {
        return this.binding
            ?: throw IllegalArgumentException("Required value was null.".toString())
    }

    public abstract fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, VB>

    public abstract fun viewModelBinder(): (VM) -> Unit

    fun preferencesStore(): PreferencesStore {
        return this.repositoryLazy.value
    }

    open fun update() {
    }

    abstract fun getViewModel(): VM

    /**
     * Tying the observer to the view lifecycle removes it at onDestroyView, so a recreated view
     * never gets a second copy.
     */
    fun <T> observeLiveData(liveData: LiveData<T>, observer: (t: T) -> Unit) {
        liveData.observe(
            getViewLifecycleOwner(),
            observer
        )
    }

    /**
     * Same view-lifecycle scope as observeLiveData, but the observer is wrapped in
     * SingleEventForwarder and LifecycleFunctionBridge before it reaches the LiveData.
     */
    fun <T> observeLiveDataSafely(liveData: LiveData<T>, observer: (t: T) -> Unit) {
        liveData.observe(
            getViewLifecycleOwner(), LifecycleFunctionBridge(SingleEventForwarder(observer, 0), 0)
        )
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity.
     */
    open fun handleError(th: Throwable) {
        (requireActivity() as BaseActivity).handleError(th)
    }
}
