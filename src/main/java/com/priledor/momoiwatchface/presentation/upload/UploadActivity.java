package com.priledor.momoiwatchface.presentation.upload;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.priledor.momoiwatchface.presentation.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppGlobals;

public final class UploadActivity extends ComponentActivity {
    /**
     * True below Android 11, where no check is made; from Android 11 it mirrors
     * Environment.isExternalStorageManager() as of the last onCreate or onResume.
     */
    public boolean hasManageStorage;
    public final MutableState<Uri> iconUri = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> selectedFilePath = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * All three texts start with the same placeholder that UploadProgressActivity uses when an
     * extra is missing.
     */
    public final MutableState<String> titleText = SnapshotStateKt.mutableStateOf("点击输入文本", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> descriptionText = SnapshotStateKt.mutableStateOf("点击输入文本", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> copyrightText = SnapshotStateKt.mutableStateOf("点击输入文本", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Registered in a field initialiser, before the activity starts, as registerForActivityResult
     * requires; results go to onFileChosen.
     */
    public final ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileChosen);

    public final void checkStoragePermission() {
        // VERSION_CODES.R is API 30 (Android 11); a device at API 29 takes the path below and gets
        // true without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            this.hasManageStorage = isExternalStorageManager;
            AppGlobals.log("UploadActivity", "MANAGE_EXTERNAL_STORAGE 权限状态: " + isExternalStorageManager);
            return;
        }
        this.hasManageStorage = true;
        AppGlobals.log("UploadActivity", "Android 11以下，无需检查");
    }

    /**
     * The picker's result: keeps the chosen APK's path and extracts its icon on the IO thread.
     */
    public final void onFileChosen(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or a null data intent leaves the path and icon states as they were.
        if (result.getResultCode() == RESULT_OK && data != null) {
            // A missing extra gives null, which is still stored and handed to the extraction.
            String path = data.getStringExtra("selected_file_path");
            selectedFilePath.setValue(path);
            // The coroutine body comes from extractApkIcon; Dispatchers.IO keeps the file work off
            // the main thread, and the lifecycle scope cancels it when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    UploadScreenKt.extractApkIcon(this, path));
        }
    }

    /**
     * The extraction's result, on the main thread: target is the icon's Uri or the Throwable.
     */
    public final void onIconExtracted(Object target) {
        // A null target also passes this check, since null is not an instance of Throwable, and is
        // stored as a null Uri.
        if (!(target instanceof Throwable)) {
            iconUri.setValue((Uri) target);
            AppGlobals.log("UploadActivity", "图标提取成功: " + iconUri.getValue());
        } else {
            Throwable error = (Throwable) target;
            String errorMessage = null;
            if (error != null) {
                errorMessage = error.getMessage();
            }
            AppGlobals.log("UploadActivity", "图标提取失败: " + errorMessage);
            // On failure the user sees a long toast, is sent back to HomeActivity, and this
            // activity finishes, dropping the chosen path.
            Toast.makeText(this, "无法解析,请联系作者(法律信息菜单)", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, HomeActivity.class);
            // An existing HomeActivity is reused and activities above it are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    public final void showEditDialog(String title, String text, Function1<String, Unit> onConfirm) {
        EditText editText = new EditText(this);
        editText.setText(text);
        // Puts the cursor after the last character, for example at position 5 for a five-character
        // text.
        editText.setSelection(text.length());
        // Cancel has no listener, so only the positive button reaches onConfirm.
        new AlertDialog.Builder(this).setTitle(title).setView(editText).setPositiveButton("确定", (dialog, which) -> onConfirm.invoke(editText.getText().toString())).setNegativeButton("取消", null).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppGlobals.log("UploadActivity", "onCreate");
        // Runs before setContent, so hasManageStorage already has a value.
        checkStoragePermission();
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1560677199, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> { UploadScreenKt.UploadScreen(this, composer, 0); return Unit.INSTANCE; }));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppGlobals.log("UploadActivity", "onResume");
        // Re-checked on each resume, so hasManageStorage picks up a change made while the activity
        // was in the background.
        checkStoragePermission();
    }
}
