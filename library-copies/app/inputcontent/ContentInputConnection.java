/*
 * Intercepts rich content that an input method commits through a wrapped InputConnection:
 * commitContent offers it to the listener first, wrapped as a ContentInfoCompat, and forwards the
 * call to the wrapped connection only when the listener returns false.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import compat.ContentInfoCompat;
import listener.ContentCommitListener;

public final class ContentInputConnection extends InputConnectionWrapper
{
	public final ContentCommitListener callback;

	public ContentInputConnection(InputConnection ic, ContentCommitListener callback) {
		// Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
		// connection.
		super(ic, false);
		this.callback = callback;
		
	}

	@Override
	public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		// Null input, or a platform below N_MR1, gives the listener null instead of a wrapper.
		ContentInfoCompat contentInfo =
			(inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
				? new ContentInfoCompat(new InputContentInfoWrapper(inputContentInfo))
				: null;

		if (callback.onCommitContent(contentInfo, flags, opts)) {
            return true;
		}

		return super.commitContent(inputContentInfo, flags, opts);
	}
}
