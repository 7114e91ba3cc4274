package com.priledor.momoiwatchface.presentation.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import unnamed.AppGlobals;
import unnamed.ToastUtil;
import unnamed.hk;
import unnamed.ik;
import unnamed.ku1;
import unnamed.mk;
import unnamed.xu0;
import unnamed.yu0;

public final class UploadProgressActivity extends hk {
    public static final int stable = 0;
    public final yu0 timeoutConfig;

    /**
     * Built in the constructor, so every instance has the same config before onCreate runs.
     */
    public UploadProgressActivity() {
        xu0 builder = new xu0();
        builder.a(60L);
        builder.b(60L);
        builder.c(120L);
        this.timeoutConfig = new yu0(builder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("UploadProgress", "onCreate");
        Context context = AppGlobals.appContext;
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            Handler handler = AppGlobals.mainHandler;
            if (handler != null) {
                ToastUtil.showToast(context, "D/UploadProgress: onCreate", handler);
            }
        }
        // Missing path extras become empty strings, and missing text extras become the placeholder
        // UploadActivity starts with. ku1 therefore receives no null values.
        String stringExtra = getIntent().getStringExtra("selected_file_path");
        String filePath = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra("icon_cache_path");
        String iconPath = stringExtra2 == null ? "" : stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("title_text");
        String title = stringExtra3 == null ? "点击输入文本" : stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("description_text");
        String description = stringExtra4 == null ? "点击输入文本" : stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("copyright_text");
        String copyright = stringExtra5 == null ? "点击输入文本" : stringExtra5;
        ik.a(this, new mk(197020759, true, new ku1(this, filePath, iconPath, title, description, copyright, 0)));
    }
}
