/*
 * Receives the upload's file path, icon cache path and three texts through intent extras and hands
 * them, along with the activity itself, to UploadProgressScreen. Each instance builds its own
 * OkHttpClient with limits above OkHttp's 10-second defaults: 60 seconds to connect and to read,
 * and 120 seconds to write.
 */
package com.priledor.momoiwatchface.presentation.upload;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import unnamed.AppGlobals;

public final class UploadProgressActivity extends ComponentActivity {
    /**
     * Built once in the constructor and final, so one client serves the whole life of this
     * activity instance.
     */
    public final OkHttpClient client;

    public UploadProgressActivity() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        // The write limit is double the others; in OkHttp each of these limits bounds a single
        // wait for I/O, not the whole request.
        builder.writeTimeout(120L, TimeUnit.SECONDS);
        this.client = builder.build();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppGlobals.log("UploadProgress", "onCreate");
        // Missing path extras become empty strings, and missing text extras become the placeholder
        // UploadActivity starts with. The screen therefore receives no null values.
        String fileExtra = getIntent().getStringExtra("selected_file_path");
        String filePath = fileExtra == null ? "" : fileExtra;
        String iconExtra = getIntent().getStringExtra("icon_cache_path");
        String iconPath = iconExtra == null ? "" : iconExtra;
        String titleExtra = getIntent().getStringExtra("title_text");
        String title = titleExtra == null ? "点击输入文本" : titleExtra;
        String descriptionExtra = getIntent().getStringExtra("description_text");
        String description = descriptionExtra == null ? "点击输入文本" : descriptionExtra;
        String copyrightExtra = getIntent().getStringExtra("copyright_text");
        String copyright = copyrightExtra == null ? "点击输入文本" : copyrightExtra;
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(197020759, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // All six values are captured once in onCreate; the screen gets 0 as its
                    // changed flags.
                    UploadProgressScreenKt.UploadProgressScreen(this, filePath, iconPath, title, description, copyright, composer, 0);
                    return Unit.INSTANCE;
                }));
    }
}
