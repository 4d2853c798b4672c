/*
 * Info screen showing the app icon, the version name and the image cache size, with a row that
 * clears the cache directories. Clearing runs on the shared ThreadPool executor. It then hands
 * back to the UI thread to refresh the size and hide the loading indicator that the tap showed.
 */
package com.mf.qm.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.ThreadPool;

import lib.common.log.AppLog;

import com.bririvan.cc.commom.base.ui.BririVanBaseActivity;
import com.mf.qm.databinding.ActivityMoreInfoBinding;
import com.mf.qm.mmybbqm.R;

import image.cache.CacheUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import ui.listener.MoreInfoBackClickListener;

@SuppressWarnings("unchecked")
public class MoreInfoActivity extends BririVanBaseActivity<ActivityMoreInfoBinding> {
    public static final int defaultCode = 0;

    @Override
    public void initData(Bundle saveInstanceState) {

        viewManager.styleStatusBar(this, R.drawable.shape_common_topbar_bg);
        setTopBarTitle(R.string.more_info, ContextCompat.getColor(this, R.color.white));
        viewManager.setTopBarBackground(R.drawable.shape_common_topbar_bg);
        setTopBarRightButton(R.mipmap.icon_back, new MoreInfoBackClickListener(this));
        binding.logo.setImageBitmap(AppUtils.getAppIcon(this));
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            // versionName can be null, which String.valueOf turns into the text "null"; a failed
            // package lookup instead logs the error and leaves the label empty.
            String version = packageInfo.versionName;
            binding.appVersionName.setText(String.valueOf(version));
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.d("common", e.getMessage());
            binding.appVersionName.setText("");
        }

        // The same size call is repeated after clearing, so the row shows what remains.
        binding.cleanAllCache.setRightText(CacheUtil.getImageCacheSize(getApplicationContext()));
        binding.cleanAllCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();

                ThreadPool threadPool = ThreadPool.ThreadPoolHolder.instance;
                Runnable clearTask = new Runnable() {
                    @Override
                    public void run() {
                        Context ctx = getApplicationContext();
                        // The internal cache directory is deleted, and the external one only when
                        // external storage is mounted; this file I/O happens on the worker thread,
                        // off the UI thread.
                        CacheUtil.deleteDirectory(ctx.getCacheDir());
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                            CacheUtil.deleteDirectory(ctx.getExternalCacheDir());
                        // Views may only be touched on the UI thread, so the size refresh and
                        // hideLoading are posted back to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.cleanAllCache.setRightText(CacheUtil.getImageCacheSize(getApplicationContext()));
                                hideLoading();
                            }
                        });
                    }
                };
                try {
                    ExecutorService executor = threadPool.executor;
                    // When the executor is null or shut down, the task is not submitted and this
                    // path does not reach hideLoading.
                    if (executor != null && !executor.isShutdown()) {
                        threadPool.executor.execute(clearTask);
                    }
                } catch (RejectedExecutionException e) {
                    // A rejected task only logs the active thread count, so the loading indicator
                    // is likewise left showing; the cast expects the executor to be a
                    // ThreadPoolExecutor.
                    Log.d("ThreadPoolManager",
                            "[executeRunable]: current alive thread count = "
                            + ((ThreadPoolExecutor) threadPool.executor).getActiveCount());
                    e.printStackTrace();
                }
            }
        });
    }

}
