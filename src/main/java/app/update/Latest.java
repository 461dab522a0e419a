/*
 * Immutable record of an available update, holding a version, the APK URL the downloader requests,
 * the expected SHA-256 and a page. Equality and hashing are by value over all four fields.
 */
package app.update;

import jvm.Intrinsics;

public final class Latest {
   public final String version;
   public final String apk;
   public final String sha256;
   public final String page;

   public Latest(String version, String apk, String sha256, String page) {
      this.version = version;
      this.apk = apk;
      this.sha256 = sha256;
      this.page = page;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in order and the first difference decides; Intrinsics.areEqual also
      // accepts nulls, so apk, sha256 and page may be null.
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof Latest)) {
            equal = false;
         } else {
            Latest latest = (Latest)other;
            if(!Intrinsics.areEqual(this.version, latest.version)) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.apk, latest.apk)) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.sha256, latest.sha256)) {
               equal = false;
            } else if(!Intrinsics.areEqual(this.page, latest.page)) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes combine with multiplier 31, using 0 for a null apk, sha256 or page: ((version*31 +
      // apk)*31 + sha256)*31 + page. With a version hash of 1 and the other three fields null, the
      // result is 29791.
      int result = this.version.hashCode();
      String field = this.apk;
      int pageHash = 0;
      int hash;
      if(field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      result = (result * 31 + hash) * 31;
      field = this.sha256;
      if(field == null) {
         hash = 0;
      } else {
         hash = field.hashCode();
      }

      field = this.page;
      if(field != null) {
         pageHash = field.hashCode();
      }

      return (result + hash) * 31 + pageHash;
   }

   @Override
   public final String toString() {
      return "Latest(version=" + this.version + ", apk=" + this.apk + ", sha256=" + this.sha256 + ", page=" + this.page + ")";
   }
}
