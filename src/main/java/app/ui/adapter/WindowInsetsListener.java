/*
 * OnApplyWindowInsetsListener that turns the system-bar insets into view padding and passes the
 * insets on.
 */
package app.ui.adapter;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system bars' insets, so content stays clear of the status and navigation
 * bars in edge-to-edge layouts. The kinds (2 = BaseFragment's default, 7 = the splash screen)
 * behave alike.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces any padding from the layout, so the view ends with exactly the bar
        // insets; for example, a 24-pixel status bar gives a top padding of 24.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
