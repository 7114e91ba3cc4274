// Stand-in for the Shizuku service (the privileged Shizuku app on the watch, a host these machines lack); not the real service.
// start() hands its binder to the app through the app's own rikka.shizuku.ShizukuProvider ("sendBinder"), as the Shizuku app
// does. It answers the permission check as it was started, and runs each command that it is given with sh -c as the watch's
// shell would: the watch's /data/local/tmp is target/shizuku/data/local/tmp, and its own pm (stubs/shizuku/pm) takes
// "install -r FILE", listing what it installs in target/shizuku/installed.txt.

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import moe.shizuku.api.BinderContainer;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuApiConstants;

public class ShizukuStandIn extends IShizukuService.Stub {

    /** The stand-in's folder: the watch's paths that the commands name, and the list of installed packages. */
    public static final File ROOT = new File("target/shizuku").getAbsoluteFile();
    private static final int SHELL_UID = 2000;

    /**
     * The answer is fixed at start, whereas the real Shizuku service grants each app once the user
     * confirms; requestPermission here shows nothing and never changes it.
     */
    private final boolean granted;

    private ShizukuStandIn(boolean granted) {
        this.granted = granted;
    }

    /** Starts a service that grants or refuses, with an empty /data/local/tmp and no installed packages, and hands it to the app. */
    public static void start(Context context, boolean granted) throws IOException {
        // An earlier stand-in's binder is dropped as the library drops a dead service's: a local binder never dies.
        Shizuku.onBinderReceived(null, context.getPackageName());
        if (ROOT.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(ROOT.toPath())) {
                paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Files.createDirectories(new File(ROOT, "data/local/tmp").toPath());
        Bundle extras = new Bundle();
        extras.putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", new BinderContainer(new ShizukuStandIn(granted)));
        context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".shizuku"), "sendBinder", null, extras);
    }

    @Override
    public void attachApplication(IShizukuApplication application, String packageName) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.ATTACH_REPLY_SERVER_UID, SHELL_UID);
        reply.putInt(ShizukuApiConstants.ATTACH_REPLY_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
        reply.putString(ShizukuApiConstants.ATTACH_REPLY_SERVER_SECONTEXT, "u:r:shell:s0");
        reply.putBoolean(ShizukuApiConstants.ATTACH_REPLY_PERMISSION_GRANTED, granted);
        application.bindApplication(reply);
    }

    @Override
    public boolean checkSelfPermission() {
        return granted;
    }

    /** Runs the command (env and dir are null on the app's path) with its output and error output kept in files. */
    @Override
    public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        // Unlike the real service, env and dir are ignored, and the command runs as this host's
        // own user rather than the shell uid that getUid reports.
        String[] command = new String[cmd.length];
        for (int i = 0; i < cmd.length; i++) {
            command[i] = cmd[i].replace("/data/local/tmp", ROOT + "/data/local/tmp");
        }
        try {
            File out = File.createTempFile("out", ".txt", ROOT);
            File err = File.createTempFile("err", ".txt", ROOT);
            ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(out).redirectError(err);
            builder.environment().put("PATH", new File("stubs/shizuku").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
            builder.environment().put("SHIZUKU_ROOT", ROOT.getPath());
            return new RemoteProcess(builder.start(), out, err);
        } catch (IOException e) {
            throw new RemoteException(e.toString());
        }
    }

    @Override
    public int getVersion() {
        return ShizukuApiConstants.SERVER_VERSION;
    }

    @Override
    public int getUid() {
        return SHELL_UID;
    }

    // Not on the app's path: defaults.
    @Override public int checkPermission(String permission) { return 0; }
    /**
     * Gives null here, while the real service reports its own SELinux context.
     */
    @Override public String getSELinuxContext() { return null; }
    @Override public String getSystemProperty(String name, String defaultValue) { return defaultValue; }
    @Override public void setSystemProperty(String name, String value) { }
    @Override public int addUserService(IShizukuServiceConnection connection, Bundle args) { return 0; }
    @Override public int removeUserService(IShizukuServiceConnection connection, Bundle args) { return 0; }
    @Override public void requestPermission(int requestCode) { }
    @Override public boolean shouldShowRequestPermissionRationale() { return false; }
    @Override public void exit() { }
    @Override public void attachUserService(IBinder binder, Bundle options) { }
    @Override public void dispatchPackageChanged(Intent intent) { }
    @Override public boolean isHidden(int uid) { return false; }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { }
    @Override public int getFlagsForUid(int uid, int mask) { return 0; }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { }

    /** A started command: its output and error output are handed on once it has ended. */
    private static class RemoteProcess extends IRemoteProcess.Stub {
        private final Process process;
        private final File out;
        private final File err;

        RemoteProcess(Process process, File out, File err) {
            this.process = process;
            this.out = out;
            this.err = err;
        }

        /**
         * A real Shizuku remote process hands out live pipes at once; here either stream is opened
         * only after the command has exited, from the file it wrote.
         */
        private ParcelFileDescriptor ended(File file) throws RemoteException {
            try {
                process.waitFor();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException | InterruptedException e) {
                throw new RemoteException(e.toString());
            }
        }

        @Override
        public ParcelFileDescriptor getInputStream() throws RemoteException {
            return ended(out);
        }

        @Override
        public ParcelFileDescriptor getErrorStream() throws RemoteException {
            return ended(err);
        }

        @Override
        public int waitFor() throws RemoteException {
            try {
                return process.waitFor();
            } catch (InterruptedException e) {
                throw new RemoteException(e.toString());
            }
        }

        // Not on the app's path: defaults.
        @Override public ParcelFileDescriptor getOutputStream() { return null; }
        /**
         * These give fixed answers whatever the process is doing (exit value 0, never alive), and
         * destroy kills nothing, unlike the real remote process, which reports and controls the
         * running command.
         */
        @Override public int exitValue() { return 0; }
        @Override public void destroy() { }
        @Override public boolean alive() { return false; }
        @Override public boolean waitForTimeout(long timeout, String unit) { return false; }
    }
}
