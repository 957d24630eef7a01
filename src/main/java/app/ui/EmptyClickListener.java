/*
 * A click listener that ignores every click.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements android.view.View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
