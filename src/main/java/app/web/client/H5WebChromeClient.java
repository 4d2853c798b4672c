/*
 * Feeds WebView page events into the shared activity: load progress drives its progress bar,
 * received titles drive its title bar, and file inputs open the camera or the image picker.
 * Geolocation prompts are granted for the asking origin without remembering the grant. For a file
 * input, the callback is kept on the activity, a camera output URI is prepared, and the picker
 * starts under request code 141. The activity's result handler must then return the chosen or
 * captured image through that callback and cameraUri. If storage or camera permissions are
 * missing, they are requested under code 101 instead.
 */
package app.web.client;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.mf.qm.ui.web.base.CommH5ServiceActy;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class H5WebChromeClient extends WebChromeClient {

    public final CommH5ServiceActy activity;

    public H5WebChromeClient(CommH5ServiceActy activity) {
        this.activity = activity;

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // invoke(origin, true, false) allows location for this origin without retaining the grant.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else{
            // Progress below 100 arrives many times during a load, so visibility changes only when
            // it differs.
            if (View.VISIBLE != activity.progressBar.getVisibility()){
                activity.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, final String title) {
        super.onReceivedTitle(view, title);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The page title replaces activity.title only when noTitle is set; otherwise the
                // activity's own title is applied again.
                if (activity.noTitle) {
                    activity.title = title;
                }
                activity.viewManager.setTitle(activity.title);
            }
        });
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {

        // Stored before the permission check so the activity's result handler can answer the page;
        // it replaces any earlier callback.
        activity.filePathCallback = filePathCallback;

        PackageManager pm = activity.getPackageManager();
        boolean permission_write = (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission_read = (pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission_camear = (pm.checkPermission(Manifest.permission.CAMERA, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);

        // All three are required: the camera writes its photo to shared storage and the picker
        // reads images from it.
        if (permission_write && permission_read && permission_camear) {

            if ("camera".equals(activity.flag)) {

                // Points at the public Pictures directory; only a URI is built here, through the
                // app's .fileprovider authority, and no file is created.
                String storageDirectory = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;

                // hh is the hour on a 12-hour clock, so the name holds date, hour, minute and
                // second with no AM/PM marker.
                String openCameraPhotoName = new StringBuilder("IMG_").append(DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))).append(".jpg").toString();
                activity.cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(storageDirectory + openCameraPhotoName));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);

                // The "camera" flag skips the chooser and goes straight to capture; both branches
                // use request code 141.
                activity.startActivityForResult(intent, 141);
            } else {
                String storageDirectory = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;

                String openCameraPhotoName = new StringBuilder("IMG_").append(DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))).append(".jpg").toString();
                activity.cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(storageDirectory + openCameraPhotoName));
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);

                //Create CHOOSER Intent
                Intent intent_can_choose = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent chooser = Intent.createChooser(intent_can_choose, "选择功能");
                Parcelable[] intent_extra_initial_intents = {openCameraIntent};
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intent_extra_initial_intents);
                activity.startActivityForResult(chooser, 141);
            }
        } else {
            // No picker opens here: the activity clears the stored callback, and the three
            // permissions are requested under code 101.
            activity.clearFilePathCallback();
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);
        }

        // true tells the WebView this client owns filePathCallback, even when only permissions
        // were requested.
        return true;
    }

}
