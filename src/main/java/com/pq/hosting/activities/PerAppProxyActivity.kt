/*
 * Lets the user choose which installed apps go through the proxy, per the proxy mode read from
 * SelectedServerStore. setupViews loads the app list on an IO thread, and refreshAppList then
 * builds the adapter, marking and sorting apps by the package set saved for the mode. Menu actions
 * toggle all apps, import a package list from a download, a bundled asset or the clipboard, and
 * export the selection. onPause writes the adapter's selection back under the mode's key. In
 * Global mode the list is empty and nothing is saved.
 */
package com.pq.hosting.activities

import app.ui.ActivityAction
import app.ui2.AppListAdapter
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.sequence.KoinModules as ResultCallback
import com.pq.hosting.MainApplication
import com.pq.hosting.R
import com.pq.hosting.domain.AppInfo
import app.ui.NavigationClickListener
import app.ui.SortKeyComparator
import app.network.ActionHolder as AppUtils
import app.actions.Endpoints
import app.network.ProxyMode
import com.pq.hosting.databinding.ActivityBypassListBinding as BypassListBinding
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.SearchQueryListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.ui.BaseActivity
import app.ui.BypassListBindingInflater
import app.ui.MultiComparator
import app.ui.PerAppProxyToggleListener
import settings.SelectedServerStore
import app.account.SharedViewModel as ProxyViewModel
import java.net.URL

/**
 * Activity to configure per-application proxy settings.
 *
 * This activity allows the user to:
 * - Select a proxy mode.
 * - Manually select or deselect applications to be included/excluded from the proxy.
 * - Import a package list from a remote source.
 * - Import or export the selection from/to the clipboard.
 * - Search the list of installed applications.
 */
class PerAppProxyActivity : BaseActivity() {
    /**
     * Rebuilt by every refreshAppList call and null until the app list has loaded. While it is
     * null, select-all returns false and importPackageList returns false.
     */
    var proxyAdapter: AppListAdapter? = null
    /**
     * Set from the background load, then replaced by a sorted copy on each refresh.
     */
    var appList: List<AppInfo>? = null
    private val defaultHandler =
        BypassListBindingInflater.INSTANCE
    private val viewModelHolder =
        viewModel<ProxyViewModel>()
    private val resultHandler =
        ResultCallback(8)
    /**
     * The default shared preferences, opened on first use.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    /** The same preferences as a Lazy, for the Java listeners. */
    @JvmField val preferences: Lazy<SharedPreferences> = lazy { prefs }
    override fun bindingInflater() =
        defaultHandler

    override fun viewModelBinder() =
        resultHandler

    override fun getViewModel(): ProxyViewModel =
        viewModelHolder.value

    /**
     * Cast again on every access. It throws ClassCastException if the inflater produces another
     * binding type.
     */
    @get:JvmName("bypassBinding") private val binding get() = super.getBinding() as BypassListBinding

    fun showAdapter(adapter: AppListAdapter) {
        binding.recyclerView.adapter = adapter
    }
    override fun setupViews() {

        with(binding) {
            toolbar.setNavigationOnClickListener(
                NavigationClickListener(
                2,
                this@PerAppProxyActivity
            )
            )
            y(toolbar)
            // Load the app list in the background and show it on the main thread
            Observable.unsafeCreate<List<AppInfo>>(
                ActivityAction(20, this@PerAppProxyActivity)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        appList = list
                        // Runs on the main thread because of observeOn, so the views can be
                        // touched directly. A load error is ignored, which leaves appList null.
                        refreshAppList()
                    },
                    { }
                )


            // Listen for mode changes
            modeToggleGroup.addOnButtonCheckedListener(
                PerAppProxyToggleListener(this@PerAppProxyActivity)
            )
            // The buttons reflect the mode stored when the screen opens. Each compares against one
            // value, so at most one of them is checked.
            val mode = SelectedServerStore.current()

            globalModeButton.isChecked =
                mode == ProxyMode.Global

            blockedModeButton.isChecked =
                mode == ProxyMode.Blocked

            notOpenedModeButton.isChecked =
                mode == ProxyMode.NotOpened
        }
    }

    fun refreshAppList() {
        // Does nothing until the background load has delivered a list.
        if (appList == null) return

        val mode = SelectedServerStore
            .current()

        if (mode ==
            ProxyMode.Global
        ) {
            // Global mode shows an empty list with no saved selection and returns before the
            // loading view is touched.
            proxyAdapter =
                AppListAdapter(
                    ArrayList<AppInfo>(),
                    null
                )
            binding.recyclerView.adapter = proxyAdapter
            proxyAdapter?.notifyDataSetChanged()
            return
        }

        binding.loadingView.visibility = View.VISIBLE
        // The set saved for this mode, or null when nothing has been saved yet.
        val savedPackages =
            prefs.getStringSet(
                getPrefKeyForMode(),
                null
            )

        if (savedPackages != null) {
            appList?.forEach {
                // Flags each app 1 or 0 by membership in the saved set. Example: saved {a.b} with
                // apps a.b and c.d gives a.b 1 and c.d 0.
                it.isSelected =
                    if (savedPackages
                            .contains(
                                it.packageName
                            )
                    ) 1 else 0
            }
            appList = appList?.sortedWith(
                SortKeyComparator(5)
            )
        } else {
            // With no saved set the flags are left as they were, and a different comparator orders
            // the list.
            appList = appList?.sortedWith(
                MultiComparator()
            )
        }

        // The !! holds because of the null check at the top. The saved set, possibly null, is
        // passed to the adapter as well.
        proxyAdapter = AppListAdapter(
            appList!!, savedPackages
        )
        binding.recyclerView.adapter =
            proxyAdapter
        // Hides the loading view shown earlier in this method once the adapter is in place.
        binding.loadingView.visibility =
            View.GONE
        proxyAdapter?.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            2131623940,
            menu
        )
        with(menu) {
            // Without a search item no query listener is set, but the menu is still created.
            val searchItem =
                this.findItem(R.id.action_search)
            if (searchItem ==
                null
            ) return@with
            with(searchItem.actionView
                    as SearchView) {

                setOnQueryTextListener(
                    SearchQueryListener(22, this@PerAppProxyActivity)
                )
            }
        }

        return super.onCreateOptionsMenu(
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        var result: Boolean

        when (id) {
            R.id.action_select_all -> {
                // Toggle select all
                proxyAdapter?.let { adapter ->
                    val items =
                        adapter.items

                    // Toggle rule: if the selection already holds every listed package, all of
                    // them are removed; otherwise all are added. Example: items a and b with
                    // selection {a} gives {a, b}, and pressing again removes both.
                    val allPackages =
                        items.map {
                            it.packageName
                        }

                    val allSelected =
                        adapter.selected
                            .containsAll(
                                allPackages
                            )

                    if (allSelected) {
                        items.forEach {
                            adapter.selected
                                .remove(it.packageName)
                        }
                    } else {
                        items.forEach {
                            adapter.selected
                                .add(it.packageName)
                        }
                    }

                    adapter.notifyDataSetChanged()
                } ?: return false
                // Reached only when an adapter exists. Without one the branch returns false.
                result = true
            }

            R.id.menu_import -> {
                showToast(
                    getString(
                        2131951824
                    )
                )
                val persianUrl =
                    "https://raw.githubusercontent.com/hiddify/androidpackagenamelist/master/"

                val mode = SelectedServerStore.current()
                // Only NotOpened and Blocked have a remote list. Any other mode stops after the
                // toast.
                val filename = if (mode ==
                    ProxyMode.NotOpened
                ) {
                    "direct_cn"
                } else if (mode == ProxyMode.Blocked) {
                    "proxy_cn"
                } else {
                    null
                }

                // Nothing to import in any other mode.
                if (filename == null) return true
                val url = "$persianUrl${filename!!}"
                lifecycleScope.launch(Dispatchers.IO) {
                    // Download the package list and apply it on the main thread
                    val content = runCatching { URL(Endpoints.outside(url)).readText() }.getOrDefault("")
                    // The adapter and views are touched only on the main thread.
                    withContext(Dispatchers.Main) {
                        importPackageList(content)
                    }
                }
                result = true
            }

            R.id.menu_import_clipboard -> {
                val configStr = try {
                    val clipboard =
                        applicationContext.getSystemService("clipboard") as ClipboardManager
                    // Only the first clip item is read. No clip, or no text, gives an empty
                    // string.
                    clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Empty clipboard text is skipped, so the asset fallback in importPackageList does
                // not run from this branch.
                if (!TextUtils.isEmpty(
                        configStr
                    )
                ) {
                    importPackageList(
                        configStr
                    )
                    showToast(
                        getString(
                            2131952041
                        )
                    )
                }
                result = true
            }

            R.id.action_export_to_clipboard -> {
                // Export format: a first line of true or false for whether the mode is Blocked,
                // then one selected package per line. Example: Blocked with {a.b, c.d} gives true,
                // a.b and c.d on separate lines, in the set's iteration order.
                var value =
                    (SelectedServerStore
                        .current() == ProxyMode.Blocked).toString()
                proxyAdapter?.selected?.forEach {
                    value += System.getProperty(
                        "line.separator"
                    ) + it
                }
                AppUtils.writeTextToClipboard(
                    applicationContext,
                    value
                )
                showToast(
                    getString(
                        2131952041
                    )
                )
                result = true
            }

            android.R.id.home -> {
                finish()
                // The toolbar's up button closes the screen.
                result = true
            }

            else -> {
                result = false
            }
        }

        return result
    }

    /**
     * Imports a list of package names from a multi-line string.
     */
    fun importPackageList(content: String): Boolean {
        return try {
            // The asset name depends only on whether the mode is Blocked. Every other mode uses
            // the direct list.
            val filename = if (SelectedServerStore.current() ==
                ProxyMode.Blocked
            ) {
                "applications_proxy_cn.txt"
            } else {
                "applications_direct_cn.txt"
            }
            val jsonString =
                if (TextUtils.isEmpty(
                        content
                    )
                ) {
                    // Empty content, such as a failed download, falls back to the bundled asset
                    // text.
                    AppUtils.readAssetText(
                        applicationContext as MainApplication,
                        filename
                    )
                } else {
                    content
                }
            if (TextUtils.isEmpty(
                    jsonString
                )
            )
                return false

            // The selection is edited in place. With no adapter the !! throws, and the catch
            // returns false.
            val proxyList =
                proxyAdapter?.selected!!
            // Clearing first makes the import replace the selection rather than extend it.
            proxyList.clear()

            proxyAdapter?.items?.forEach { app ->
                val pkg =
                    app.packageName
                Log.d("com.pq.hosting", pkg)
                // A package is selected when its name occurs anywhere in the text, so the text
                // needs no fixed format. Only packages among the adapter's items can be added.
                if (jsonString
                        ?.indexOf(pkg) !=
                    -1
                ) {
                    proxyList.add(pkg)
                    println(pkg)
                }
            }
            proxyAdapter?.notifyDataSetChanged()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onPause() {
        super.onPause()
        // Global mode has no preference key, so nothing is written in that mode.
        if (SelectedServerStore
                .current() != ProxyMode.Global
        ) {
            // If no adapter was built yet, nothing is saved.
            proxyAdapter?.let {
                prefs.edit()
                    .putStringSet(
                        getPrefKeyForMode(),
                        it.selected
                    )
                    // The service's store mirrors this key (PreferencesViewModel), as a mode toggle sets it.
                    .putStringSet("pref_per_app_proxy_set", it.selected)
                    .apply()
            }
        }
    }

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * Helper to get the correct preference key string based on the current mode.
         */
        @JvmStatic
        fun getPrefKeyForMode(): String? {
            // Only NotOpened and Blocked have a stored selection. Global and any other mode get
            // null.
            return when (SelectedServerStore.current()) {
                ProxyMode.NotOpened -> {
                    "pref_per_app_proxy_set_white"
                }

                ProxyMode.Blocked -> {
                    "pref_per_app_proxy_set_black"
                }

                else -> {
                    null
                }

            }
        }


    }

    /** The layout's views under the names this screen uses. */
    private val BypassListBinding.modeToggleGroup get() = bypassType
    private val BypassListBinding.globalModeButton get() = refreshAppList
    private val BypassListBinding.blockedModeButton get() = appModeBlack
    private val BypassListBinding.notOpenedModeButton get() = appModeWhite
    private val BypassListBinding.recyclerView get() = recyclerViewAppList
    private val BypassListBinding.loadingView get() = bypassProgressBar
}

/** AppCompatActivity.setSupportActionBar under the name setupViews calls. */
private fun PerAppProxyActivity.y(toolbar: Toolbar?) = setSupportActionBar(toolbar)
