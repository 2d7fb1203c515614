/*
 * Serves requests whose URI has the file scheme and android_asset as its first path segment. It
 * opens the rest of the path through the context's AssetManager and tags the result u_2.c_2.DISK.
 */
package com.squareup.picasso;

import app.callbacks.MathHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public final class b_2 extends z_2 {

   public final Object b = new Object();

   public final Context a;

   public AssetManager c;

   public b_2(Context context) {
      this.a = context;
   }

   @Override
   public final boolean b(x_2 data) {
      Uri uri = data.c;
      return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
   }

   @Override
   public final z_2.a_2 e(x_2 data, int networkPolicy) throws IOException {
      // The AssetManager is fetched on first use under lock b and checked again inside the lock.
      if (c == null) {
         synchronized (b) {
            if (c == null) {
               c = a.getAssets();
            }
         }
      }
      String url = data.c.toString();
      // 22 is the length of the "file:///android_asset/" prefix
      return new z_2.a_2(MathHelper.source(c.open(url.substring(22))), u_2.c_2.DISK);
   }
}
