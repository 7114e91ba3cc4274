package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.priledor.momoiwatchface.presentation.upload.FilePickerActivity;
import com.priledor.momoiwatchface.presentation.upload.UploadActivity;
import com.priledor.momoiwatchface.presentation.upload.UploadProgressActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadClickHandler implements Function0<Unit> {
   public final int action;
   public final UploadActivity activity;

   public UploadClickHandler(UploadActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      int actionType = this.action;
      UploadActivity uploadActivity = this.activity;
      Unit unit = Unit.INSTANCE;

      switch (actionType) {
         case 0: {
            int mode = UploadActivity.stable;

            AppGlobals.log("UploadActivity", "用户点击选择文件按钮");

            // Without the storage flag, API 30 and above sends the user to the all-files-access
            // settings page for this package. Lower API levels only show a toast.
            if (!uploadActivity.hasManageStorage) {
               if (Build.VERSION.SDK_INT >= 30) {
                  AppGlobals.log("UploadActivity", "没有MANAGE_EXTERNAL_STORAGE权限，跳转系统设置");
                  Toast.makeText(uploadActivity, "请授予\"所有文件访问\"权限", 1).show();

                  if (Build.VERSION.SDK_INT >= 30) {
                     // That settings screen may be absent on some devices, so a failure to start
                     // it falls back to a toast.
                     try {
                        Intent intent = new Intent(
                              "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + uploadActivity.getPackageName()));
                        uploadActivity.startActivity(intent);
                     } catch (Exception e) {
                        AppGlobals.logError("UploadActivity", "无法打开所有文件访问权限设置", e);
                        Toast.makeText(uploadActivity, "请手动前往设置授予权限", 1).show();
                     }
                  }
               } else {
                  AppGlobals.log("UploadActivity", "没有存储权限，请先授权");
                  Toast.makeText(uploadActivity, "请先授予存储权限", 1).show();
               }
            } else {
               // The picker starts at the external storage root, passed as base_path, and is
               // launched through permissionLauncher.
               File sdcard = Environment.getExternalStorageDirectory();
               AppGlobals.log("UploadActivity",
                     "/sdcard目录路径: " + sdcard.getAbsolutePath());
               AppGlobals.log("UploadActivity",
                     "/sdcard目录是否存在: " + sdcard.exists());

               Intent intent = new Intent(uploadActivity, FilePickerActivity.class);
               intent.putExtra("base_path", sdcard.getAbsolutePath());
               AppGlobals.log("UploadActivity", "启动FilePickerActivity");
               uploadActivity.permissionLauncher.launch(intent);
            }
            return unit;
         }

         case 1: {
            int mode = UploadActivity.stable;

            uploadActivity.showEditDialog("标题", (String) ((MutableState) uploadActivity.titleText).getValue(),
                  text -> { uploadActivity.titleText.setValue(text); return Unit.INSTANCE; });
            return unit;
         }

         case 2: {
            int mode = UploadActivity.stable;

            uploadActivity
                  .showEditDialog("简介", (String) ((MutableState) uploadActivity.descriptionText).getValue(),
                        text -> { uploadActivity.descriptionText.setValue(text); return Unit.INSTANCE; });
            return unit;
         }

         case 3: {
            int mode = UploadActivity.stable;

            uploadActivity.showEditDialog("版权信息", (String) ((MutableState) uploadActivity.copyrightText).getValue(),
                  text -> { uploadActivity.copyrightText.setValue(text); return Unit.INSTANCE; });
            return unit;
         }

         default: {
            int mode = UploadActivity.stable;

            AppGlobals.log("UploadActivity", "用户点击Upload按钮");

            if ((String) ((MutableState) uploadActivity.iconPath).getValue() == null) {
               Toast.makeText(uploadActivity, "请先选择文件", 0).show();
            } else if ((Uri) ((MutableState) uploadActivity.filePath).getValue() == null) {
               Toast.makeText(uploadActivity, "图标尚未提取完成", 0).show();
            } else {
               AppGlobals.log("UploadActivity", "启动UploadProgressActivity");
               Intent intent = new Intent(uploadActivity, UploadProgressActivity.class);
               intent.putExtra("selected_file_path", (String) ((MutableState) uploadActivity.iconPath).getValue());
               intent.putExtra("icon_cache_path", ((Uri) ((MutableState) uploadActivity.filePath).getValue()).getPath());
               intent.putExtra("title_text", (String) ((MutableState) uploadActivity.titleText).getValue());
               intent.putExtra("description_text", (String) ((MutableState) uploadActivity.descriptionText).getValue());
               intent.putExtra("copyright_text", (String) ((MutableState) uploadActivity.copyrightText).getValue());
               uploadActivity.startActivity(intent);
            }

            return unit;
         }
      }
   }
}
