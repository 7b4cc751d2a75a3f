/*
 * Shows log text under a toolbar with an options menu. setupViews loads the log once, and the menu
 * reloads it with a clear or older flag, copies the shown text to the clipboard, or closes the
 * screen. Each reload shows the progress bar, then passes the flags to refreshLogs in a coroutine
 * tied to the activity's lifecycle, so that work is cancelled when the activity is destroyed.
 */
package com.pq.hosting.activities

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.BaseViewModel
import app.account.SharedViewModel as LogcatViewModel
import app.sequence.KoinModules
import com.pq.hosting.databinding.ActivityLogcatBinding as LogcatActivityBinding
import app.network.ActionHolder
import app.ui.BaseActivity
import app.ui.LogcatBindingFactory
import app.util.showToast
import com.pq.hosting.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class LogcatActivity : BaseActivity() {

    companion object {
        const val REQUEST_FLAG: Int = 0
    }

    /**
     * Typed as BaseViewModel but resolved by Koin as LogcatViewModel. The JvmName stops this
     * getter from clashing with the getViewModel override on the JVM.
     */
    @get:JvmName("viewModelValue") private val viewModel: BaseViewModel by viewModel<LogcatViewModel>()

    override fun getViewModel() = viewModel

    @get:JvmName("typedBinding") private val binding get() = super.getBinding() as LogcatActivityBinding

    override fun bindingInflater() = LogcatBindingFactory.INSTANCE
    override fun viewModelBinder() = KoinModules(6)

    override fun setupViews() {
        setSupportActionBar(binding.toolbar)
        refresh(clear = false, older = false)
    }

    fun refresh(clear: Boolean, older: Boolean) {
        try {
            binding.progressBar.visibility = View.VISIBLE
            lifecycleScope.launch {
                refreshLogs(clear, this@LogcatActivity, older)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logcat, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items not listed here return false so other handlers can still take them. Handled items
        // fall through to return true.
        when (item.itemId) {
            R.id.logcat_clear -> refresh(clear = true, older = false)

            R.id.logcat_read_m -> refresh(clear = false, older = true)

            R.id.logcat_copy -> {
                ActionHolder.copyToClipboard(this, binding.logText.text.toString())
                this.showToast(getString(R.string.shared))
            }

            android.R.id.home -> finish()

            else -> return false
        }
        return true
    }

}
