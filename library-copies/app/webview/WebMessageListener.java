/*
 * Callback for a message posted from a page in a WebView, with its origin, frame flag and reply
 * channel.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
