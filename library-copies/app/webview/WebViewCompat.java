/*
 * Static helpers around the platform WebView. One reads the loaded WebView package info through
 * reflection. The other wraps a boundary provider created for a given WebView in a new adapter.
 */
package app.webview;

import app.adapter.WebViewBoundaryAdapter;
import app.compat.WebViewBoundaryFactory;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
	public static final int defaultMode = 0;

	static {
		// Parsed once when the class loads; the results are not kept.
		Uri.parse("*");
		Uri.parse("");
	}
	
	public WebViewCompat() {
	}
	
	/**
	 * Calls the static getLoadedPackageInfo of android.webkit.WebViewFactory by reflection, hence
	 * the null receiver. Any lookup or invocation failure reaches the caller as a checked
	 * exception, not as a null result.
	 */
	public static PackageInfo getLoadedPackageInfo()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
        Method getter = factoryClass.getMethod("getLoadedPackageInfo");
        return (PackageInfo)getter.invoke(null);
    }
	
	/**
	 * Asks the shared WebViewBoundaryFactory instance for a provider bound to view, then stores it
	 * in a fresh adapter's webViewProvider field, so each call yields a new adapter.
	 */
	public static WebViewBoundaryAdapter createWebViewAdapter(WebView view) {
        WebViewProviderBoundaryInterface provider = WebViewBoundaryFactory.instance.createWebView(view);
        WebViewBoundaryAdapter adapter = new WebViewBoundaryAdapter();
        adapter.webViewProvider = provider;
        return adapter;
    }
}
