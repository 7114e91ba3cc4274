package com.priledor.momoiwatchface.presentation.upload;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;

import androidx.compose.runtime.d;

import unnamed.AppGlobals;
import unnamed.ToastUtil;
import unnamed.bu1;
import unnamed.cu1;
import unnamed.f2;
import unnamed.g2;
import unnamed.hk;
import unnamed.ik;
import unnamed.l50;
import unnamed.mk;
import unnamed.o2;
import unnamed.yr0;

public final class UploadActivity extends hk {
    public static final int stable = 0;
    public boolean hasManageStorage;
    /**
     * The three texts start with the same placeholder UploadProgressActivity uses for a missing
     * extra.
     */
    public final yr0 filePath = d.h(null);
    public final yr0 iconPath = d.h(null);
    public final yr0 titleText = d.h("点击输入文本");
    public final yr0 descriptionText = d.h("点击输入文本");
    public final yr0 copyrightText = d.h("点击输入文本");
    public final g2 permissionLauncher = registerForActivityResult(new f2(1), new o2(4, this));

    /**
     * From API 30, reads the all-files-access flag. Below 30 that check does not exist, so
     * hasManageStorage is simply set to true.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            this.hasManageStorage = isExternalStorageManager;
            String message = "MANAGE_EXTERNAL_STORAGE 权限状态: " + isExternalStorageManager;
            Log.d("UploadActivity", message);
            String toastText = "D/UploadActivity: ".concat(message);
            Context context = AppGlobals.appContext;
            if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
                Handler handler = AppGlobals.mainHandler;
                if (handler != null) {
                    ToastUtil.showToast(context, toastText, handler);
                }
            }
            return;
        }
        this.hasManageStorage = true;
        Log.d("UploadActivity", "Android 11以下，无需检查");
        Context context = AppGlobals.appContext;
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            Handler handler = AppGlobals.mainHandler;
            if (handler != null) {
                ToastUtil.showToast(context, "D/UploadActivity: Android 11以下，无需检查", handler);
            }
        }
    }

    public final void showEditDialog(String title, String text, l50 onConfirm) {
        EditText editText = new EditText(this);
        editText.setText(text);
        // Places the cursor at the end of the prefilled text. text must not be null because
        // length() is called on it.
        editText.setSelection(text.length());
        // Cancel has no listener, so only the positive button reaches onConfirm, through bu1.
        new AlertDialog.Builder(this).setTitle(title).setView(editText).setPositiveButton("确定", new bu1(editText, onConfirm)).setNegativeButton("取消", null).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("UploadActivity", "onCreate");
        Context context = AppGlobals.appContext;
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            Handler handler = AppGlobals.mainHandler;
            if (handler != null) {
                ToastUtil.showToast(context, "D/UploadActivity: onCreate", handler);
            }
        }
        // Runs before ik.a sets the content, so hasManageStorage already has a value.
        checkStoragePermission();
        ik.a(this, new mk(-1560677199, true, new cu1(this, 0)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("UploadActivity", "onResume");
        Context context = AppGlobals.appContext;
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            Handler handler = AppGlobals.mainHandler;
            if (handler != null) {
                ToastUtil.showToast(context, "D/UploadActivity: onResume", handler);
            }
        }
        // Checked again on every resume, since the flag can change in system settings while the
        // activity is in the background.
        checkStoragePermission();
    }
}
