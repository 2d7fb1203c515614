/*
 * Abstract base that holds a request, an error resource ID, a tag and a weakly held target.
 * Subclasses supply b for a delivered Bitmap and c for a failure. The target is wrapped in a_3 and
 * registered on the reference queue picasso.i, so once the target is collected the queued
 * reference leads back to this object through a_3.a.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a_2<T> {

   public final u_2 a;

   public final boolean d;

   public final Drawable h;

   public final Object j;

   public final a_3 c;

   public final int g;

   public final x_2 b;

   public final int f;

   public final String i;

   public final int e;

   public boolean l;

   public boolean k;

   public abstract void b(Bitmap bitmap, u_2.c_2 from);

   public abstract void c(Exception e);

   public a_2(u_2 picasso, Object target, x_2 request, int errorResId, String tag) {
      this.a = picasso;
      this.b = request;
      this.c = target == null ? null : new a_3<>(this, target, picasso.i);
      // e, f and d are always 0, 0 and false from this constructor, whatever the arguments.
      this.e = 0;
      this.f = 0;
      this.d = false;
      this.g = errorResId;
      this.h = null;
      this.i = tag;
      this.j = this;
   }

   public void a() {
      l = true;
   }

   /**
    * Returns the target, or null if none was given or it has been collected.
    */
   public final T d() {
      Reference reference = this.c;
      return reference == null ? null : (T) reference.get();
   }

   /**
    * Weak reference to a target that remembers the action holding it.
    */
   public static final class a_3<M> extends WeakReference<M> {
      public final a_2 a;

      public a_3(a_2 action, M referent, ReferenceQueue<? super M> q) {
         super(referent, q);
         this.a = action;
      }
   }
}
