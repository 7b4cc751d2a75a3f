package com.pq.hosting.activities

import A0.SwitchProvider
import A1.ImagePickerConfig
import A5.ViewUtils
import I6.ActivityValueProvider
import I6.KoinModules
import J6.ResultCallback
import L6.w_2
import P4.NavigationClickListener
import Q4.AssetDownloadCoroutine
import Q4.BaseActivity
import Q4.UserAssetPermissionCallback
import Q4.UserAssetsBindingInflater
import R4.FileListAdapter
import S6.d_2
import U4.UserAssetsActivityBinding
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
import app.account.AccountViewModel
import c1.PermissionRequester
import com.pq.hosting.R
import java.io.File
import java.io.FileOutputStream
import p1.PermissionResultHook

class UserAssetActivity : BaseActivity<AccountViewModel, UserAssetsActivityBinding>()
{
    private val assetFileNames = arrayOf("geosite.dat", "geoip.dat");

    private val assetDirLazy = lazy {

        ActivityValueProvider(3, this).invoke();
    }

    private val storagePermissionHelper = ImagePickerConfig(this);

    /**
     * Android 13 (TIRAMISU) and later use the media-images permission. Older versions request the
     * storage permission.
     */
    private val permissionRequester = PermissionRequester(this,

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

    ReadMediaImagesPermission.READ_MEDIA_IMAGES.permissions
        else StoragePermission.STORAGE.permissions).
        copyOf().
        toList().toTypedArray(), UserAssetPermissionCallback(this));

    companion object { const val defaultValue = 0 }

    override val bindingInflater =
    UserAssetsBindingInflater.INFLATER;

    override val viewModelBinder =
    KoinModules(10);

    override val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {

        SwitchProvider(13, this).invoke() as AccountViewModel;
    };

override fun setupViews()
{
    val toolbar = binding.toolbar;

    toolbar.setNavigationOnClickListener(NavigationClickListener(5, this));

    binding.recyclerView.setHasFixedSize(true);

    binding.recyclerView.layoutManager =
    LinearLayoutManager(LinearLayoutManager.VERTICAL);

    binding.recyclerView.adapter =
    FileListAdapter(assetDirLazy.value as File, assetFileNames);

    y(binding.toolbar);

    storagePermissionHelper.picker.resultHook =
    PermissionResultHook(storagePermissionHelper,

    ResultCallback(3, this));
}

    /**
     * The file is named after the provider's display name. When the query fails or returns no row,
     * the raw URI string is used as the name instead.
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

        // If the name contains ".." or separators, the canonical path can point outside the asset
        // directory. The prefix check, which includes the trailing separator, rejects that, and so
        // also rejects the directory itself.
        val destinationFile = File(assetDir, fileName);

        // Only write files that stay inside the asset directory.
        if (!destinationFile.canonicalPath.startsWith(assetDir.canonicalPath + File.separator)) return;

        // A null input stream still creates or truncates the destination file, leaving it empty,
        // and the success message is shown anyway.
        contentResolver.openInputStream(uri).use {

            FileOutputStream(destinationFile).use { outputStream ->

                if (it != null) outputStream.let { stream -> it.copyTo(stream) }

                ViewUtils.showMessage(this, getString(R.string.menu_asset_load));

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
                ViewUtils.showMessage(this, getString(R.string.update_asset_toast));

                // One download coroutine is launched per asset file on the lifecycle scope. They
                // run in parallel, and each is cancelled when the activity is destroyed.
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
