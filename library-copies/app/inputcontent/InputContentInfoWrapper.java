/*
 * Adapts the platform InputContentInfo to the ContentInfo interface; every method forwards to the
 * single wrapped instance, which is either handed in or built here from a content URI, description
 * and link URI.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo {
	public final InputContentInfo info;

	/**
	 * Takes Object and casts it, so any argument that is not an InputContentInfo throws
	 * ClassCastException here.
	 */
	public InputContentInfoWrapper(Object inputContentInfo) {
		this.info = (InputContentInfo) inputContentInfo;
		
	}

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

	@Override
	public Object getInfo() {
		return info;
	}

	@Override
	public Uri getContentUri() {
		return info.getContentUri();
	}

	@Override
	public void requestPermission() {
		info.requestPermission();
		
	}

	@Override
	public Uri getLinkUri(){
		return info.getLinkUri();
		
	}

	@Override
	public ClipDescription getDescription() {
		return info.getDescription();
	}
}
