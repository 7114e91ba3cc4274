package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.priledor.momoiwatchface.presentation.upload.FilePickerActivity;
import com.priledor.momoiwatchface.presentation.upload.UploadActivity;
import com.priledor.momoiwatchface.presentation.upload.UploadProgressActivity;

import java.io.File;

public final class UploadClickHandler implements SizeValue {
   public final int action;
   public final UploadActivity activity;

   public UploadClickHandler(UploadActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int actionType = this.action;
      UploadActivity uploadActivity = this.activity;
      ot1 unit = ot1.a;

      switch (actionType) {
         case 0: {
            int mode = UploadActivity.DEFAULT_MODE;

            AppGlobals.logMessage("UploadActivity", "用户点击选择文件按钮");

            // Without the storage flag, API 30 and above sends the user to the all-files-access
            // settings page for this package. Lower API levels only show a toast.
            if (!uploadActivity.hasManageStorage) {
               if (Build.VERSION.SDK_INT >= 30) {
                  AppGlobals.logMessage("UploadActivity", "没有MANAGE_EXTERNAL_STORAGE权限，跳转系统设置");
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
                        AppGlobals.logThrowable("UploadActivity", "无法打开所有文件访问权限设置", e);
                        Toast.makeText(uploadActivity, "请手动前往设置授予权限", 1).show();
                     }
                  }
               } else {
                  AppGlobals.logMessage("UploadActivity", "没有存储权限，请先授权");
                  Toast.makeText(uploadActivity, "请先授予存储权限", 1).show();
               }
            } else {
               // The picker starts at the external storage root, passed as base_path, and is
               // launched through permissionLauncher.
               File sdcard = Environment.getExternalStorageDirectory();
               AppGlobals.logMessage("UploadActivity",
                     "/sdcard目录路径: " + sdcard.getAbsolutePath());
               AppGlobals.logMessage("UploadActivity",
                     "/sdcard目录是否存在: " + sdcard.exists());

               Intent intent = new Intent(uploadActivity, FilePickerActivity.class);
               intent.putExtra("base_path", sdcard.getAbsolutePath());
               AppGlobals.logMessage("UploadActivity", "启动FilePickerActivity");
               uploadActivity.permissionLauncher.a(intent);
            }
            return unit;
         }

         case 1: {
            int mode = UploadActivity.DEFAULT_MODE;

            uploadActivity.showEditDialog("标题", (String) ((ValueHolder) uploadActivity.titleText).getValue(),
                  new TextFieldUpdater(uploadActivity, 1));
            return unit;
         }

         case 2: {
            int mode = UploadActivity.DEFAULT_MODE;

            uploadActivity
                  .showEditDialog("简介", (String) ((ValueHolder) uploadActivity.descriptionText).getValue(),
                        new TextFieldUpdater(uploadActivity, 0));
            return unit;
         }

         case 3: {
            int mode = UploadActivity.DEFAULT_MODE;

            uploadActivity.showEditDialog("版权信息", (String) ((ValueHolder) uploadActivity.copyrightText).getValue(),
                  new TextFieldUpdater(uploadActivity, 2));
            return unit;
         }

         default: {
            int mode = UploadActivity.DEFAULT_MODE;

            AppGlobals.logMessage("UploadActivity", "用户点击Upload按钮");

            if ((String) ((ValueHolder) uploadActivity.iconPath).getValue() == null) {
               Toast.makeText(uploadActivity, "请先选择文件", 0).show();
            } else if ((Uri) ((ValueHolder) uploadActivity.filePath).getValue() == null) {
               Toast.makeText(uploadActivity, "图标尚未提取完成", 0).show();
            } else {
               AppGlobals.logMessage("UploadActivity", "启动UploadProgressActivity");
               Intent intent = new Intent(uploadActivity, UploadProgressActivity.class);
               intent.putExtra("selected_file_path", (String) ((ValueHolder) uploadActivity.iconPath).getValue());
               intent.putExtra("icon_cache_path", ((Uri) ((ValueHolder) uploadActivity.filePath).getValue()).getPath());
               intent.putExtra("title_text", (String) ((ValueHolder) uploadActivity.titleText).getValue());
               intent.putExtra("description_text", (String) ((ValueHolder) uploadActivity.descriptionText).getValue());
               intent.putExtra("copyright_text", (String) ((ValueHolder) uploadActivity.copyrightText).getValue());
               uploadActivity.startActivity(intent);
            }

            return unit;
         }
      }
   }
}
