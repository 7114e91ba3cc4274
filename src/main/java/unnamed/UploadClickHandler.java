package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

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
      switch (action) {
         case 0: {
            AppGlobals.log("UploadActivity", "用户点击选择文件按钮");

            // Without all-files access, Android 11 (R) and later shows a toast and opens the
            // all-files-access settings page for this package. Older versions only show a toast
            // asking for storage permission.
            if (!activity.hasManageStorage) {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                  AppGlobals.log("UploadActivity", "没有MANAGE_EXTERNAL_STORAGE权限，跳转系统设置");
                  Toast.makeText(activity, "请授予\"所有文件访问\"权限", Toast.LENGTH_LONG).show();

                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                     try {
                        Intent intent = new Intent(
                              Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                     } catch (Exception e) {
                        // If the settings page cannot be started, the error is logged and the user
                        // is asked to grant the permission manually.
                        AppGlobals.logError("UploadActivity", "无法打开所有文件访问权限设置", e);
                        Toast.makeText(activity, "请手动前往设置授予权限", Toast.LENGTH_LONG).show();
                     }
                  }
               } else {
                  AppGlobals.log("UploadActivity", "没有存储权限，请先授权");
                  Toast.makeText(activity, "请先授予存储权限", Toast.LENGTH_LONG).show();
               }
            } else {
               // The picker starts at the external storage root, passed as base_path, and is
               // launched through filePickerLauncher.
               File sdcard = Environment.getExternalStorageDirectory();
               AppGlobals.log("UploadActivity",
                     "/sdcard目录路径: " + sdcard.getAbsolutePath());
               AppGlobals.log("UploadActivity",
                     "/sdcard目录是否存在: " + sdcard.exists());

               Intent intent = new Intent(activity, FilePickerActivity.class);
               intent.putExtra("base_path", sdcard.getAbsolutePath());
               AppGlobals.log("UploadActivity", "启动FilePickerActivity");
               activity.filePickerLauncher.launch(intent);
            }
            return Unit.INSTANCE;
         }

         case 1: {
            activity.showEditDialog("标题", activity.titleText.getValue(),
                  text -> { activity.titleText.setValue(text); return Unit.INSTANCE; });
            return Unit.INSTANCE;
         }

         case 2: {
            activity.showEditDialog("简介", activity.descriptionText.getValue(),
                  text -> { activity.descriptionText.setValue(text); return Unit.INSTANCE; });
            return Unit.INSTANCE;
         }

         case 3: {
            activity.showEditDialog("版权信息", activity.copyrightText.getValue(),
                  text -> { activity.copyrightText.setValue(text); return Unit.INSTANCE; });
            return Unit.INSTANCE;
         }

         default: {
            AppGlobals.log("UploadActivity", "用户点击Upload按钮");

            // Upload needs both a selected file and an extracted icon. The file is checked first,
            // so with neither set the toast asks for a file.
            if (activity.selectedFilePath.getValue() == null) {
               Toast.makeText(activity, "请先选择文件", Toast.LENGTH_SHORT).show();
            } else if (activity.iconUri.getValue() == null) {
               Toast.makeText(activity, "图标尚未提取完成", Toast.LENGTH_SHORT).show();
            } else {
               AppGlobals.log("UploadActivity", "启动UploadProgressActivity");
               Intent intent = new Intent(activity, UploadProgressActivity.class);
               // The progress screen receives the file path, the icon as the path part of its Uri
               // and the three text fields under these extra keys.
               intent.putExtra("selected_file_path", activity.selectedFilePath.getValue());
               intent.putExtra("icon_cache_path", activity.iconUri.getValue().getPath());
               intent.putExtra("title_text", activity.titleText.getValue());
               intent.putExtra("description_text", activity.descriptionText.getValue());
               intent.putExtra("copyright_text", activity.copyrightText.getValue());
               activity.startActivity(intent);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
