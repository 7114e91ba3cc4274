package com.priledor.momoiwatchface.presentation.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import unnamed.AppGlobals;
import unnamed.ToastUtil;
import unnamed.f2;
import unnamed.g2;
import unnamed.hk;
import unnamed.ik;
import unnamed.mk;
import unnamed.n00;
import unnamed.o2;

public final class FilePickerActivity extends hk {
    public static final int stable = 0;
    /**
     * Created as a field so it is registered before the activity starts, which
     * registerForActivityResult requires.
     */
    public final g2 pickerLauncher = registerForActivityResult(new f2(1), new o2(2, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("base_path");
        // Without base_path, the external storage root is used. Without current_path, browsing
        // starts at basePath.
        if (stringExtra == null) {
            stringExtra = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        String basePath = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("current_path");
        String currentPath = stringExtra2 == null ? basePath : stringExtra2;
        String message = "初始化 - basePath: " + basePath + ", currentPath: " + currentPath;
        Log.d("FilePickerActivity", message);
        String toastText = "D/FilePickerActivity: ".concat(message);
        Context context = AppGlobals.appContext;
        // The log line is always written. The toast appears only when show_debug_toast is on in
        // app_prefs and both AppGlobals values are set.
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            Handler handler = AppGlobals.mainHandler;
            if (handler != null) {
                ToastUtil.showToast(context, toastText, handler);
            }
        }
        ik.a(this, new mk(-1820024417, true, new n00(currentPath, basePath, this, 0)));
    }
}
