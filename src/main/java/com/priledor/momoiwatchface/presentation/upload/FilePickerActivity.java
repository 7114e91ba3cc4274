/*
 * Browses folders one level per activity: each instance shows the folder in current_path, and
 * opening a subfolder launches a new FilePickerActivity for it, passing base_path along unchanged.
 * When a deeper instance finishes with RESULT_OK, its result data is set here and this one
 * finishes too, so a pick made at any depth unwinds the whole chain back to the first caller.
 * Missing extras default to the external storage root.
 */
package com.priledor.momoiwatchface.presentation.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AppGlobals;

public final class FilePickerActivity extends ComponentActivity {
    /**
     * Created as a field so it is registered before the activity starts, which
     * registerForActivityResult requires. A pick made in a deeper picker is handed back up.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result code, such as the cancel from a back press, leaves this picker
                // open on its own folder.
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, result.getData());
                    finish();
                }
            });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String basePathExtra = getIntent().getStringExtra("base_path");
        if (basePathExtra == null) {
            // Without base_path the external storage root is used, and a missing current_path then
            // falls back to that same root.
            basePathExtra = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        String basePath = basePathExtra;
        String currentPathExtra = getIntent().getStringExtra("current_path");
        String currentPath = currentPathExtra == null ? basePath : currentPathExtra;
        AppGlobals.log("FilePickerActivity", "初始化 - basePath: " + basePath + ", currentPath: " + currentPath);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1820024417, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // Both paths are captured once when the content is set, and the activity
                    // itself is handed to the screen.
                    FilePickerScreenKt.FilePickerScreen(currentPath, basePath, this, composer, 0);
                    return Unit.INSTANCE;
                }));
    }

    /**
     * A folder of the list was clicked.
     */
    public final void openFolder(String basePath, File clickedDir) {
        AppGlobals.log("FilePickerActivity", "用户进入文件夹: " + clickedDir.getAbsolutePath());
        // base_path is forwarded unchanged, so every level shares the root the first picker got;
        // only current_path moves down to the clicked folder.
        Intent intent = new Intent(this, FilePickerActivity.class);
        intent.putExtra("base_path", basePath);
        intent.putExtra("current_path", clickedDir.getAbsolutePath());
        // Launched through the field's launcher, so a child's RESULT_OK reaches the callback that
        // passes it up.
        pickerLauncher.launch(intent);
    }
}
