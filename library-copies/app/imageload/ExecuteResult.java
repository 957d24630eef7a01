/*
 * Immutable result holding an image, whether it was sampled, its data source and an optional disk
 * cache key. Equality and the hash cover all four fields.
 */
package app.imageload;

import Q1.l_2;

import R1.h_2;

import E5.Intrinsics;

public final class ExecuteResult {
   public final l_2 image;
   public final boolean isSampled;
   public final h_2 dataSource;
   public final String diskCacheKey;

   public ExecuteResult(l_2 image, boolean isSampled, h_2 dataSource, String diskCacheKey) {
      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
      this.diskCacheKey = diskCacheKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExecuteResult)) {
         return false;
      } else {
         ExecuteResult result = (ExecuteResult)other;
         // The image and the key use null-aware equality. dataSource is compared by reference, so
         // two distinct but equal source objects make the results unequal.
         if (!Intrinsics.a(this.image, result.image)) {
            return false;
         } else if (this.isSampled != result.isSampled) {
            return false;
         } else if (this.dataSource != result.dataSource) {
            return false;
         } else {
            return Intrinsics.a(this.diskCacheKey, result.diskCacheKey);
         }
      }
   }

   @Override
   public final int hashCode() {
      // image and dataSource are dereferenced directly, so both must be non-null. Only
      // diskCacheKey may be null, and it then hashes to 0.
      int imageHash = this.image.hashCode();
      int sampledHash = Boolean.hashCode(this.isSampled);
      int dataSourceHash = this.dataSource.hashCode();
      String key = this.diskCacheKey;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      // The hashes are combined with multiplier 31. Example: image hash 1, isSampled true (1231),
      // source hash 2 and a null key give ((1*31+1231)*31+2)*31+0 = 1212844.
      return (dataSourceHash + (sampledHash + imageHash * 31) * 31) * 31 + keyHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ExecuteResult(image=");
      builder.append(this.image);
      builder.append(", isSampled=");
      builder.append(this.isSampled);
      builder.append(", dataSource=");
      builder.append(this.dataSource);
      builder.append(", diskCacheKey=");
      builder.append(this.diskCacheKey);
      builder.append(")");
      return builder.toString();
   }
}
