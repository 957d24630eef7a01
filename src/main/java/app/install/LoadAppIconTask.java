/*
 * Coroutine body that fills the overlay header for one target app. The title shows the raw package
 * string, and the icon comes from the given PackageInfo through the given PackageManager. The icon
 * is handed to Coil's singleton ImageLoader as a request aimed at the targetAppIcon view. enqueue
 * returns at once and the loader delivers the image to the view later, so this method finishes
 * before the icon is shown.
 */
package app.install;

import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.applock20.service.AppLockerService;

import coil3.SingletonImageLoader;
import coil3.ImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAppIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageInfo packageInfo;
    public final PackageManager packageManager;
    public final String targetPackage;
    public final AppLockerService service;

    public LoadAppIconTask(AppLockerService appLockerService, String str, PackageInfo packageInfo, PackageManager packageManager, Continuation continuation) {
        super(2, continuation);
        this.service = appLockerService;
        this.targetPackage = str;
        this.packageInfo = packageInfo;
        this.packageManager = packageManager;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadAppIconTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // All four captured values are copied onto the new instance that runs the body.
        return new LoadAppIconTask(this.service, this.targetPackage, this.packageInfo, this.packageManager, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLockerService appLockerService = this.service;
        int curTag = AppLockerService.REQUEST_CODE;
        // The package name itself, not an app label, becomes the title text.
        appLockerService.getOverlayBinding().titleText.setText(this.targetPackage);
        ImageFilterView imageFilterView = this.service.getOverlayBinding().targetAppIcon;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "targetAppIcon");
        // PackageInfo.applicationInfo may be null; in that case no icon is loaded and the request
        // below is built with null data.
        PackageItemInfo packageItemInfo = this.packageInfo.applicationInfo;
        Drawable drawable = null;
        if (packageItemInfo != null) {
            // PackageItemInfo.loadIcon falls back to a default icon when the item has none, so a
            // non-null applicationInfo always yields a Drawable.
            drawable = packageItemInfo.loadIcon(this.packageManager);
        }
        // The loader and the request builder both take the image view's own context.
        ImageLoader realImageLoader = SingletonImageLoader.get(imageFilterView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
        imageRequestBuilder.data(drawable);
        // ImageViewTarget makes Coil set the finished drawable on targetAppIcon.
        imageRequestBuilder.target(new ImageViewTarget(imageFilterView));
        ImageLoader realImageLoader2 = realImageLoader;
        // enqueue runs the request asynchronously and does not wait for it.
        realImageLoader2.enqueue(imageRequestBuilder.build());
        return Unit.INSTANCE;
    }
}
