/*
 * Installs a downloaded APK through the platform PackageInstaller. It opens a session for this
 * app's own package, copies the file into a single entry and commits with a broadcast
 * PendingIntent. invoke creates a fresh instance, runs it synchronously and returns Unit. Failures
 * at any step reach the caller unchanged through sneakyThrow rather than being wrapped.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import compat.InstallerCompat;

import core.Unit;

import coroutines.Continuation;

import fr.ixnonex.update.Updater;

import functions.Function2;

import helpers.CloseableKt;
import helpers.ResultKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import jvm.Intrinsics;

import scope.CoroutineScope;

import suspend.SuspendLambda;

/**
 * Coroutine body that streams the downloaded file into a PackageInstaller session and commits it.
 * The outcome is broadcast to Updater.InstallReceiver together with the version.
 */
public final class ApkInstaller extends SuspendLambda implements Function2 {
   public final Context $context;
   public final File $file;
   public final Latest $latest;

   public ApkInstaller(Context context, File file, Latest latest, Continuation completion) {
      super(2, completion);
      this.$context = context;
      this.$file = file;
      this.$latest = latest;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ApkInstaller installer = (ApkInstaller)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      installer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      File file = this.$file;
      Latest latest = this.$latest;
      return new ApkInstaller(this.$context, file, latest, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         UpdateManager manager = UpdateManager.INSTANCE;
         File file = this.$file;
         String version = this.$latest.version;
         Context context = this.$context;
         PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
         Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
         PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
         // Sets the package name the session expects the APK to carry, which is this app's own.
         params.setAppPackageName(context.getPackageName());
         // InstallerCompat applies its extra session settings only on API level 31 and above.
         if (Build.VERSION.SDK_INT >= 31) {
            InstallerCompat.configureSession(params);
         }

         // The session id is reused below as the PendingIntent request code, which keeps
         // broadcasts from separate sessions distinct.
         int sessionId = packageInstaller.createSession(params);
         PackageInstaller.Session session = packageInstaller.openSession(sessionId);
         try {
            // Declaring the file's length up front tells the installer how many bytes this entry
            // will hold, starting at offset 0.
            OutputStream output = session.openWrite("app.apk", 0L, file.length());
            try {
               InputStream input = new FileInputStream(file);
               try {
                  Intrinsics.checkNotNull(output);
                  // copies the downloaded APK into the install session
                  byte[] buffer = new byte[8192];
                  for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                     output.write(buffer, 0, read);
                  }
               } catch (Throwable e) {
                  CloseableKt.closeFinally(input, e);
                  throw e;
               }

               CloseableKt.closeFinally(input, null);
               // fsync flushes the written bytes to storage before the stream is closed and the
               // session committed.
               session.fsync(output);
            } catch (Throwable e) {
               CloseableKt.closeFinally(output, e);
               throw e;
            }

            // The output stream is closed before commit, and the session is closed after commit on
            // both the success and the failure path.
            CloseableKt.closeFinally(output, null);
            // 167772160 = FLAG_UPDATE_CURRENT | FLAG_MUTABLE
            session.commit(PendingIntent.getBroadcast(context, sessionId,
                  new Intent(context, Updater.InstallReceiver.class).putExtra("version", version), 167772160)
                  .getIntentSender());
         } catch (Throwable e) {
            CloseableKt.closeFinally(session, e);
            throw e;
         }

         CloseableKt.closeFinally(session, null);
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Checked exceptions such as IOException from the file or the session are rethrown as
         // they are, not wrapped.
         throw sneakyThrow(error);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown without a
      // throws clause the compiler would enforce.
      throw (T) thrown;
   }
}
