/*
 * Routes runtime permission requests through a short-lived activity. onCreate takes the permission
 * names from the "data" string-array extra, and the first onResume asks the system for them. After
 * that, onRequestPermissionsResult and every later onResume hand off to showPermissionDialog. That
 * method rechecks which permissions are still denied and finishes when none are; otherwise it
 * shows a dialog listing their titles, offering either to leave or to open the app's settings
 * page. The permissions field and the isFirstRequest flag carry state between these callbacks.
 */
package com.bririvan.cc.commom.func.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import app.dialog.CommonDialog;
import app.util.AppUtils;
import lib.common.log.AppLog;

import com.mf.qm.mmybbqm.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 权限申请的媒介Activity
 *
 */

public class PermissionActivity extends Activity {
    /**
     * Filled from the intent in onCreate and narrowed to the still-denied permissions in
     * onRequestPermissionsResult, so a later dialog lists only those; null when the extra is
     * absent.
     */
    public String[] permissions;   //申请的权限列表
    /**
     * Cleared after the first onResume so the system request is made once; any later resume, such
     * as coming back from the settings page, rechecks through showPermissionDialog instead.
     */
    public boolean isFirstRequest = true;  //是否第一次进行权限申请

    /**
     * Kept so a repeat call can see a dialog still on screen and avoid stacking a second one.
     */
    public CommonDialog dialog;
    /**
     * Used as zero, both for the empty-array checks and as the start value of the numbering
     * counter.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 展示权限申请的dialog对话框
     */
    public final void showPermissionDialog() {
        //如果对话框没有关闭则不再提示
        if (dialog != null && dialog.isShowing()) {
            // onResume and onRequestPermissionsResult can both reach this method while the dialog
            // is up, so this keeps a single dialog at a time.
            return;
        }

        String[] permissions = this.permissions;
        ArrayList<String> ungrantedPers = new ArrayList<>();
        // Below API 23, or with no permissions, the list stays empty, which falls through to
        // finish at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null && permissions.length > DEFAULT_VALUE) {
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    ungrantedPers.add(per);
                }
            }
        }

        if (!ungrantedPers.isEmpty()) {
            String message;

            //定义权限名称与对应的标题进行映射
            HashMap<String, String> permissionMap = new HashMap<>();
            //存储空间
            permissionMap.put("android.permission.WRITE_EXTERNAL_STORAGE", "「存储空间」");
            // Several permissions share one title so that they collapse into a single line of the
            // message.
            permissionMap.put("android.permission.READ_EXTERNAL_STORAGE", "「存储空间」");
            //读取设备信息
            permissionMap.put("android.permission.READ_PHONE_STATE", "「电话状态」");
            //联系人
            permissionMap.put("android.permission.READ_CONTACTS", "「联系人」");
            permissionMap.put("android.permission.WRITE_CONTACTS", "「联系人」");
            permissionMap.put("android.permission.GET_ACCOUNTS", "「联系人」");
            //日历
            permissionMap.put("android.permission.READ_CALENDAR", "「日历」");
            permissionMap.put("android.permission.WRITE_CALENDAR", "「日历」");
            //打电话
            permissionMap.put("android.permission.CALL_PHONE", "「拨打电话」");
            //短信
            permissionMap.put("android.permission.READ_SMS", "「读取短信」");
            permissionMap.put("android.permission.SEND_SMS", "「发送短信」");
            //传感器
            permissionMap.put("android.permission.BODY_SENSORS", "「传感器」");
            //悬浮窗
            permissionMap.put("android.permission.SYSTEM_ALERT_WINDOW", "「悬浮窗」");
            //蓝牙
            permissionMap.put("android.permission.BLUETOOTH", "「蓝牙」");
            permissionMap.put("android.permission.BLUETOOTH_ADMIN", "「蓝牙」");
            permissionMap.put("android.permission.BLUETOOTH_PRIVILEGED", "「蓝牙」");
            //NFC
            permissionMap.put("android.permission.NFC", "「NFC」");
            permissionMap.put("android.permission.NFC_PREFERRED_PAYMENT_INFO", "「NFC」");
            permissionMap.put("android.permission.NFC_TRANSACTION_EVENT", "「NFC」");
            permissionMap.put("android.permission.BIND_NFC_SERVICE", "「NFC」");
            //相机
            permissionMap.put("android.permission.CAMERA", "「相机」");
            //录音
            permissionMap.put("android.permission.RECORD_AUDIO", "「录音」");
            //位置
            permissionMap.put("android.permission.ACCESS_FINE_LOCATION", "「位置」");
            permissionMap.put("android.permission.ACCESS_COARSE_LOCATION", "「位置」");

            ArrayList<String> sectionNames = new ArrayList<>();

            for (String permission : ungrantedPers) {
                String sectionName = permissionMap.get(permission);
                if (sectionName == null) {
                    // A permission without a title above is listed by its own name.
                    sectionName = "「" + permission.substring(permission.lastIndexOf('.') + 1) + "」";
                }
                // Removes repeated titles: with both storage permissions denied, 「存储空间」 is added
                // only once.
                if (!sectionNames.contains(sectionName)) {
                    sectionNames.add(sectionName);
                }
            }

            StringBuilder builder = new StringBuilder();
            int index = DEFAULT_VALUE;

            for (String sectionName : sectionNames) {
                // Numbering starts at 1; for example, titles 「存储空间」 and 「相机」 give
                // "1.「存储空间」<br>2.「相机」<br>".
                builder.append(String.format("%d.%s<br>", ++index, sectionName.trim()));
            }

            // Drops the trailing <br>, leaving "1.「存储空间」<br>2.「相机」"; ungrantedPers is non-empty
            // here, so at least one line exists and lastIndexOf finds a match.
            message = builder.substring(0, builder.lastIndexOf("<br>"));

            CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(PermissionActivity.this);
            dialogBuilder.setTitle(R.string.tips_hint);
            // Places the app name in front of the numbered list and a closing sentence after it,
            // with <br> separators.
            message = String.format("%s需要以下权限<br>%s<br>否则相应功能不可正常使用", AppUtils.getAppName(PermissionActivity.this), message);
            dialogBuilder.content = message;
            dialogBuilder.positiveText = dialogBuilder.context.getResources().getString(R.string.next_opration);
            dialogBuilder.positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Leaving without granting: the dialog closes and the activity finishes, with
                    // no further request.
                    dialogInterface.dismiss();
                    finish();
                }
            };
            dialogBuilder.negativeText = dialogBuilder.context.getResources().getString(R.string.to_setting);
            dialogBuilder.negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The activity stays open while settings is shown; on return, onResume sees
                    // isFirstRequest false and calls showPermissionDialog, which finishes if
                    // everything is now granted.
                    dialogInterface.dismiss();
                    //跳转到应用详情设置页
                    Context context = PermissionActivity.this;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
            };

            dialog = dialogBuilder.create();
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Null when the caller sent no "data" extra; onResume then finishes at once.
        permissions = intent.getStringArrayExtra("data");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissions != null && grantResults != null) {

            //获取未通过权限的权限组
            ArrayList<String> ungrantedPer = new ArrayList<>();
            // Rechecks the current grant state with checkSelfPermission instead of reading
            // grantResults, over the permissions the system just reported on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > DEFAULT_VALUE) {
                for (String per : permissions) {
                    if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                        ungrantedPer.add(per);
                    }
                }
            }

            //所有权限都通过了则关闭权限申请对话框
            if (ungrantedPer.isEmpty()) {
                finish();
            }
            //只有一个权限未通过，且为悬浮窗权限；其余情况走下面的对话框
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ungrantedPer.size() == 1
                    && Manifest.permission.SYSTEM_ALERT_WINDOW.equals(ungrantedPer.get(0))) {
                //判断悬浮窗权限是否已开启
                if (!Settings.canDrawOverlays(this)) {
                    // Overlay access is decided by Settings.canDrawOverlays; while it is still
                    // off, the dialog shows with the stored permission list left unchanged.
                    showPermissionDialog();
                } else {
                    finish();
                }
            } else {
                //转换成数组
                PermissionActivity.this.permissions = ungrantedPer.toArray(new String[ungrantedPer.size()]);
                //展示dialog
                showPermissionDialog();
            }

        } else { //没有获取权限的 showPermissionDialog 选择去授权
            // Reached when the system passes null arrays; the dialog still rechecks the stored
            // list itself.
            showPermissionDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstRequest) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = this.permissions;
                    if (permissions != null && permissions.length > DEFAULT_VALUE) {
                        // The answer arrives in onRequestPermissionsResult, which handles it
                        // without reading this request code.
                        requestPermissions(permissions, 100);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } catch (Exception ex) {
                // Any failure while requesting is logged, and the activity ends instead of staying
                // open.
                AppLog.d("PermissionActivity", ex.getMessage());
                finish();
            }
            // Set after the attempt whatever its outcome, so any later resume, including the one
            // after the system prompt closes, takes the dialog path.
            isFirstRequest = false;
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
