/*
 * Wraps a Context for three jobs: checking storage access, wiring a Z2.k_2 object graph from
 * providers, and wrapping a drawable resource in an h6.d_2 with an optional tint. The media
 * loaders call hasStoragePermission before any query, and buildGraph needs context to be set
 * first.
 */
package app.media;

import E.p_2;

import Z2.n_2;
import Z2.t_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;

public final class StorageAccess {

    public Context context;

    public StorageAccess(Context context) {
        this.context = context;
    }

    /**
     * On API 30 and up the answer is whether all-files access is granted; below that, it is
     * whether WRITE_EXTERNAL_STORAGE is granted to the wrapped context.
     */
    public static final boolean hasStoragePermission(StorageAccess storageAccess) {
        boolean isExternal;

        if (Build.VERSION.SDK_INT >= 30) {
            isExternal = Environment.isExternalStorageManager();
        }
        else {
            int readPermission = h0.h_2.checkSelfPermission(storageAccess.context, "android.permission.WRITE_EXTERNAL_STORAGE");
            isExternal = readPermission == PackageManager.PERMISSION_GRANTED;
        }
        return isExternal;
    }

    /**
     * Each field is assigned before a later step reads it back: T feeds U and V, V and the
     * provider built from T feed W, and S, T, U and W together build X, so the steps must keep
     * this order.
     */
    public Z2.k_2 buildGraph() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        Z2.k_2 component = new Z2.k_2();
        component.S = b3.a_2.a(n_2.a);

        e3.c_2 contextFactory = new e3.c_2(context, 2);
        component.T = contextFactory;

        a3.e_2 contextWrapper = new a3.e_2(contextFactory);
        component.U = b3.a_2.a(new a3.g_2(contextFactory, contextWrapper));

        e3.c_2 storedContextFactory = component.T;
        component.V = new a3.e_2((p5.a_2) storedContextFactory);

        p5.a_2 provider = b3.a_2.a(new e3.c_2(storedContextFactory, 1));

        a3.e_2 provider2 = component.V;
        p5.a_2 storeProvider = b3.a_2.a(new t_2(provider2, provider));
        component.W = storeProvider;

        e3.c_2 defaultFactory = new e3.c_2();
        e3.c_2 appContextFactory = component.T;
        e3.d_2 scheduler = new e3.d_2(appContextFactory, storeProvider, defaultFactory);
        p5.a_2 executorProvider = component.S;
        p5.a_2 backendProvider = component.U;
        t_2 defaultScheduler = new t_2(executorProvider, backendProvider, scheduler, storeProvider, storeProvider);
        f3.k_2 uploader = new f3.k_2(appContextFactory, backendProvider, storeProvider, scheduler, executorProvider, storeProvider, storeProvider);
        e3.d_2 initializer = new e3.d_2(executorProvider, storeProvider, scheduler, storeProvider);
        component.X = b3.a_2.a(new t_2(defaultScheduler, uploader, initializer));

        return component;
    }

    /**
     * With noTint the color stays -1 and no tint is applied; otherwise the attribute is resolved
     * from the theme, 0 if unset, and the array is recycled even if reading fails. A resolved
     * opaque white, 0xFFFFFFFF, is -1 as an int and so also stays untinted.
     */
    public h6.d_2 createTintedDrawableFromAttr(int drawableRes, int colorAttr, boolean noTint) {
        int color = -1;
        if (!noTint) {
            TypedArray attributes = this.context.obtainStyledAttributes(new int[]{colorAttr});
            try {
                color = attributes.getColor(0, 0);
            } finally {
                attributes.recycle();
            }
        }
        return createTintedDrawable(drawableRes, color);
    }

    public h6.d_2 createTintedDrawable(int drawableRes, int color) {
        Drawable drawable = p_2.u(this.context, drawableRes);
        h6.d_2 tintedDrawable = new h6.d_2();
        tintedDrawable.a = 255;
        tintedDrawable.d = PorterDuff.Mode.SRC_IN;
        tintedDrawable.f = new B3.a_2(tintedDrawable, 1);
        tintedDrawable.h = -1;
        tintedDrawable.g = drawable;
        tintedDrawable.mutate();
        // -1 means the drawable keeps its own colors
        if (color != -1) {
            tintedDrawable.setTint(color);
        }
        return tintedDrawable;
    }

    /**
     * Leaves context null, so buildGraph throws until the public field is assigned.
     */
    public StorageAccess() {
    }
}
