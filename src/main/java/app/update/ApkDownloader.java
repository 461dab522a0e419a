/*
 * Downloads the update APK named by a Latest into the app cache as update.apk, hashing it with
 * SHA-256 while it streams, and yields the File only when the digest matches the expected
 * checksum. invoke builds a fresh copy bound to the given continuation and runs invokeSuspend at
 * once, and the HTTP client comes from UpdateManager.client. A non-2xx status yields null without
 * opening the file, while any exception or a checksum mismatch deletes the file and yields null.
 */
package app.update;

import android.content.Context;

import call.HttpCall;

import collections.ArrayText;

import core.Failure;
import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import helpers.CloseableKt;
import helpers.ResultKt;

import http.HttpBody;
import http.HttpClient;
import http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

import jvm.Intrinsics;

import model.RequestBuilder;

import request.HttpRequest;

import scope.CoroutineScope;

import support.SharedLambda;

import suspend.SuspendLambda;

public final class ApkDownloader extends SuspendLambda implements Function2 {
   public final Context $context;
   public final Latest $latest;

   public ApkDownloader(Context context, Latest latest, Continuation completion) {
      super(2, completion);
      this.$context = context;
      this.$latest = latest;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ApkDownloader)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ApkDownloader(this.$context, this.$latest, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      UpdateManager manager = UpdateManager.INSTANCE;
      Latest latest = this.$latest;
      String apk = latest.apk;
      String sha256 = latest.sha256;
      // The name is fixed, so each download overwrites the previous one in the cache directory.
      File file = new File(this.$context.getCacheDir(), "update.apk");
      Object outcome;
      try {
         okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)UpdateManager.client.getValue();
         RequestBuilder builder = new RequestBuilder();
         builder.url(apk);
         HttpRequest request = builder.build();
         // getClass here forces a NullPointerException if the client is null, before any request
         // is built into a call.
         client.getClass();
         HttpResponse response = new HttpCall(client, request).execute();
         boolean failed;
         boolean matches = false;
         try {
            int code = response.code;
            // Only statuses 200 through 299 continue; a 404 or a 304, for example, sets failed,
            // skips the write and later returns null.
            failed = 200 > code || code >= 300;
            if (!failed) {
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               FileOutputStream output = new FileOutputStream(file);
               try {
                  HttpBody body = response.body;
                  // A missing body throws here, and the outer catch turns that into a failure, so
                  // the file is deleted.
                  Intrinsics.checkNotNull(body);
                  InputStream input = body.source().inputStream();
                  try {
                     // hashes the APK while writing it to the cache
                     byte[] buffer = new byte[65536];
                     while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                           break;
                        }
                        digest.update(buffer, 0, read);
                        output.write(buffer, 0, read);
                     }
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(input, e);
                     throw e;
                  }

                  CloseableKt.closeFinally(input, null);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(output, e);
                  throw e;
               }

               CloseableKt.closeFinally(output, null);
               // Finishing the digest also resets it, so it is read once, after the copy loop has
               // fed it every byte.
               byte[] hash = digest.digest();
               Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
               // The joined digest text is compared with the expected value lowercased under
               // Locale.ROOT, so an uppercase checksum in Latest still matches regardless of the
               // device locale.
               String hex = ArrayText.join(hash, new SharedLambda(3));
               String expected = sha256.toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(expected, "toLowerCase(...)");
               matches = Intrinsics.areEqual(hex, expected);
            }
         } catch (Throwable e) {
            CloseableKt.closeFinally(response, e);
            throw e;
         }

         CloseableKt.closeFinally(response, null);
         // A bad status returns null here, so the delete below never runs; on this path the file
         // was never opened.
         if (failed) {
            return null;
         }
         outcome = matches;
      } catch (Throwable e) {
         // Any exception in the request, copy or hash becomes a failure value instead of
         // propagating.
         outcome = ResultKt.createFailure(e);
      }

      Boolean fallback = Boolean.FALSE;
      // A failure counts as unverified, the same as a checksum mismatch.
      boolean verified = (Boolean)(outcome instanceof Failure ? fallback : outcome);
      if (!verified) {
         file.delete();
      }
      return !verified ? null : file;
   }
}
