package app.profiles;

import P5.j0_2;
import P5.w_2;
import P5.b0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.applock20.R;
import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

/**
 * Kind selects the meaning of both arguments and the owner's type: 0 is a profile item and its
 * anchor view, 1 is a package name and its check image, any other value is a coroutine context
 * fold.
 */
public final class ProfileActionLambda implements D5.p_2 {
    public final int kind;
    public final Object owner;

    public ProfileActionLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Profiles item = (Profiles) first;
                View v = (View) second;
                ProfileFragment fragment = (ProfileFragment) this.owner;
                View popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_menu_option, null);
                // -2 is WRAP_CONTENT for both sizes; true makes the popup focusable, so it takes
                // touches until dismissed.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
                popupWindow.setOutsideTouchable(true);
                View findViewById = popupView.findViewById(R.id.popup_option_edit);
                TextView textView = (TextView) findViewById;
                View findViewById2 = popupView.findViewById(R.id.popup_option_delete);
                TextView textView2 = (TextView) findViewById2;
                // Edit and delete use the two constructors whose argument order sets kind 0 and
                // kind 1; swapping the arguments swaps the actions.
                textView.setOnClickListener(new PopupMenuClickListener(fragment, item, popupWindow));
                textView2.setOnClickListener(new PopupMenuClickListener(fragment, popupWindow, item));
                // Measuring with 0, 0 (unspecified) is needed before show, since the popup has not
                // been laid out yet. For example, anchor 300 wide and popup 120 wide gives an x
                // offset of 180.
                popupView.measure(0, 0);
                int measuredWidth = popupView.getMeasuredWidth();
                // Aligns the popup's right edge with the anchor's right edge
                popupWindow.showAsDropDown(v, v.getWidth() - measuredWidth, 0);
                return q5.s_2.a;
            }
            case 1: {
                String packageApp = (String) first;
                ImageView v2 = (ImageView) second;
                SelectProfileAppsFragment fragment = (SelectProfileAppsFragment) this.owner;
                // The icon and the set change together, so a second tap on the same package always
                // undoes the first.
                if (fragment.selectedApps.contains(packageApp)) {
                    v2.setImageResource(R.drawable.select);
                    fragment.selectedApps.remove(packageApp);
                } else {
                    v2.setImageResource(R.drawable.select_yes);
                    fragment.selectedApps.add(packageApp);
                }
                return q5.s_2.a;
            }
            default: {
                // Counts matching context elements. Any element other than the job that differs
                // from the collector's context yields Integer.MIN_VALUE, so the total can never
                // reach the expected count.
                int acc = (Integer) first;
                u5.g_2 element = (u5.g_2) second;
                u5.h_2 key = element.getKey();
                u5.g_2 current = ((T5.u_2) this.owner).W.w(key);
                if (key != w_2.T) {
                    return Integer.valueOf(element != current ? Integer.MIN_VALUE : acc + 1);
                }
                b0_2 expectedChild = (b0_2) current;
                b0_2 actualChild = (b0_2) element;
                // Climbs out of scoped coroutines to find the job the emission came from
                while (actualChild != null) {
                    if (actualChild == expectedChild || !(actualChild instanceof U5.r_2)) {
                        break;
                    }
                    P5.k_2 parentHandle = (P5.k_2) j0_2.T.get((U5.r_2) actualChild);
                    actualChild = parentHandle != null ? parentHandle.getParent() : null;
                }
                if (actualChild != expectedChild) {
                    throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + actualChild + ", expected child of " + expectedChild
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                }
                // A null expected job adds nothing to the count.
                return Integer.valueOf(expectedChild != null ? acc + 1 : acc);
            }
        }
    }
}
