/*
 * Manages two asset files held in a directory taken from assetDirLazy. setupViews lists them and
 * installs the toolbar. The add menu item requests storage or media permission. A file picked
 * through the storage helper is copied into the directory by copyAssetFromUri, which then
 * refreshes the list. The reload item starts one AssetDownloadCoroutine per asset name.
 */
package com.pq.hosting.activities

import app.core.SwitchProvider
import com.anggrayudi.storage.SimpleStorageHelper
import app.util.ViewUtils
import app.ui.ActivityValueProvider
import app.sequence.KoinModules
import L6.w_2
import app.ui.NavigationClickListener
import app.ui.AssetDownloadCoroutine
import app.ui.BaseActivity
import app.ui.UserAssetPermissionCallback
import app.ui.UserAssetsBindingInflater
import app.ui2.FileListAdapter
import androidx.appcompat.widget.Toolbar
import S6.d_2
import com.pq.hosting.databinding.ActivityUserAssetsBinding as UserAssetsActivityBinding
import app.network.ReadMediaImagesPermission
import app.network.StoragePermission
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Z
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.SharedViewModel as AccountViewModel
import c1.PermissionRequester
import com.pq.hosting.R
import java.io.File
import java.io.FileOutputStream
import core.SynchronizedLazy

class UserAssetActivity : BaseActivity()
{
    /**
     * The same array feeds both the list adapter and the reload loop, so both always cover the
     * same names.
     */
    private val assetFileNames = arrayOf("geosite.dat", "geoip.dat");

    /**
     * Callers cast the result to File, which fails if the provider returns any other type.
     */
    @JvmField val assetDirLazy = SynchronizedLazy {

        ActivityValueProvider(3, this).invoke();
    }

    @JvmField val storagePermissionHelper = SimpleStorageHelper(this);

    /**
     * On API 33 and above, the READ_MEDIA_IMAGES group is requested; on older releases the STORAGE
     * group is requested. copyOf and toTypedArray pass a new array rather than the enum's own
     * array.
     */
    private val permissionRequester = PermissionRequester(this,

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

    ReadMediaImagesPermission.READ_MEDIA_IMAGES.permissions
        else StoragePermission.STORAGE.permissions).
        copyOf().
        toList().toTypedArray(), UserAssetPermissionCallback(this));

    companion object { const val defaultValue = 0 }

    override fun bindingInflater() =
    UserAssetsBindingInflater.INFLATER;

    override fun viewModelBinder() =
    KoinModules(10);

    @get:JvmName("viewModelValue") private val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {

        SwitchProvider(13, this).invoke() as AccountViewModel;
    };

    override fun getViewModel() = viewModel

    @get:JvmName("typedBinding") private val binding get() = super.getBinding() as UserAssetsActivityBinding

override fun setupViews()
{
    val toolbar = binding.toolbar;

    toolbar.setNavigationOnClickListener(NavigationClickListener(5, this));

    binding.recyclerView.setHasFixedSize(true);

    binding.recyclerView.layoutManager =
    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    binding.recyclerView.adapter =
    FileListAdapter(assetDirLazy.value as File, assetFileNames);

    y(binding.toolbar);

    // Only the first selected file is copied; any further selections are ignored.
    storagePermissionHelper.onFileSelected =

    { _, files -> copyAssetFromUri(files[0].uri) };
}

    /**
     * The file name comes from the DISPLAY_NAME column of the first row. A failed query, an empty
     * cursor or a thrown exception leaves it null, and the URI string is then used as the name.
     */
    fun copyAssetFromUri(uri: Uri)
    {
        val assetDir = assetDirLazy.value as File;

        var fileName: String? = null;

        try
        {
            val cursor: Cursor? =

                contentResolver.query(uri, null, null, null, null);

            if (cursor != null)
            {
                if (cursor.moveToFirst()) fileName =

                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));

                cursor.close();
            }

        } catch (e: Exception) { e.printStackTrace(); fileName = null };

        // Fallback to URI if name not found.
        if (fileName == null) fileName = uri.toString();

        // A name such as "../x" resolves outside the asset directory, so the check below returns
        // without writing anything.
        val destinationFile = File(assetDir, fileName);

        // Only write files that stay inside the asset directory.
        if (!destinationFile.canonicalPath.startsWith(assetDir.canonicalPath + File.separator)) return;

        // A null input stream leaves the destination file as it was, and no success message is
        // shown.
        contentResolver.openInputStream(uri).use {
            if (it == null) return;

            // FileOutputStream replaces any existing file with the same name. An exception from
            // the copy propagates out of the method, so the message and the refresh run only after
            // a full copy.
            FileOutputStream(destinationFile).use { outputStream ->

                if (it != null) outputStream.let { stream -> it.copyTo(stream) }

                ViewUtils.showMessage(this, getString(R.string.menu_asset_load));

                // d() is notifyDataSetChanged, so the list rebinds and shows the new or replaced
                // file.
                binding.recyclerView.adapter?.d();
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.activity_user_asset, menu);

        return super.onCreateOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Every handled item returns true; only unknown ids reach the superclass.
        when (item.itemId)
        {
            android.R.id.home ->
            {
                finish();
            }

            R.id.menu_add ->
            {
                permissionRequester.request();
            }

            R.id.menu_reload ->
            {
                // The toast is shown once, before the loop starts one coroutine per asset name.
                ViewUtils.showMessage(this, getString(R.string.update_asset_toast));

                for (assetFileName in assetFileNames)

                w_2.o(Z.f(this), d_2.t, null,

                    AssetDownloadCoroutine(this, assetFileName, null), 2);
            }

            else ->
            {
                return super.onOptionsItemSelected(item);
            }
        }

        return true;
    }
}

/** AppCompatActivity.setSupportActionBar under the name setupViews calls. */
private fun UserAssetActivity.y(toolbar: Toolbar?) = setSupportActionBar(toolbar)

/** RecyclerView.Adapter.notifyDataSetChanged under the name the copy callback calls. */
private fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()
