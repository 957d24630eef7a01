/*
 * Binds a settings screen: ten label TextViews, a text button, a back button, four divider Views
 * and an icon inside a ConstraintLayout. inflate looks up twenty-two children by id in nested
 * checks. The first null ends the chain and the exception names that id. Seventeen of the found
 * views reach the constructor, and the other five only have to exist. Two alias fields reuse
 * existing views under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {
    /** The fingerprint button (same view as backButton), under the name LockScreenFragment uses. */
    public final AppCompatImageButton imgFingerprint;
    /** The "Forgot password?" link (id R.id.btnReset), under the name LockScreenFragment uses. */
    public final TextView btnReset;

    /**
     * Found under id 2131362175, the same id that KeyboardLockBinding and PatternLockBinding use
     * for their back button.
     */
    public final AppCompatImageButton backButton;

    /**
     * The four divider fields come from the views inflate holds in the locals view, guideLine3,
     * guideLine4 and guideLine5, in that order. They are typed View and found without a cast, so
     * any view type at those ids is accepted.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    /**
     * An ImageView at id 2131362201, looked up right after the four dividers.
     */
    public final ImageView iconImage;

    /**
     * label1 through label10 come from ten consecutive ids, 2131361951 to 2131361960, looked up in
     * ascending order. Declaration order here differs, so label10 sits before label2 but is the
     * last label found.
     */
    public final TextView label1;

    public final TextView label10;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    /**
     * Found by 2131361989, the same id both lock bindings use for their title text; btnReset
     * refers to this same object.
     */
    public final TextView removeAdsButton;

    public final ConstraintLayout rootView;

    /**
     * Assigns the seventeen views, then sets the aliases from fields already assigned, so
     * imgFingerprint is backButton and btnReset is removeAdsButton. The parameters keep the
     * relative lookup order of the kept views: labels, text button, back button, dividers, icon.
     */
    public SettingsPanelBinding(ConstraintLayout rootView, TextView label1,
            TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6, TextView label7,
            TextView label8, TextView label9, TextView label10,
            TextView removeAdsButton, AppCompatImageButton backButton,
            View divider1, View divider2, View divider3,
            View divider4, ImageView iconImage) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.removeAdsButton = removeAdsButton;
        this.backButton = backButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.iconImage = iconImage;
        this.imgFingerprint = this.backButton;
        this.btnReset = this.removeAdsButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and has no attach option, so parent only supplies layout
     * parameters and may be null. The root must be a ConstraintLayout for the final cast. The
     * layout must contain every one of the twenty-two ids, including the five whose views are not
     * kept.
     */
    public static SettingsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View rootView = inflater.inflate(2131558513, parent, false);
        // Reassigned just before each lookup, so exactly one id is current when a null turns up.
        // For example, if labels 1 to 4 are found and label5 is missing, id is 2131361955, the
        // throw reports that resource, and the seventeen later lookups never run.
        int id;
        id = 2131361951;
        // Each of the ten label lookups steps the id up by one from the previous label's.
        TextView label1 = (TextView) ViewBindings.findChildViewById( rootView, 2131361951);
        if (label1 != null) {
            id = 2131361952;
            TextView label2 = (TextView) ViewBindings.findChildViewById( rootView, 2131361952);
            if (label2 != null) {
                id = 2131361953;
                TextView label3 = (TextView) ViewBindings.findChildViewById( rootView, 2131361953);
                if (label3 != null) {
                    id = 2131361954;
                    TextView label4 = (TextView) ViewBindings.findChildViewById( rootView, 2131361954);
                    if (label4 != null) {
                        id = 2131361955;
                        TextView label5 = (TextView) ViewBindings.findChildViewById( rootView, 2131361955);
                        if (label5 != null) {
                            id = 2131361956;
                            TextView label6 = (TextView) ViewBindings.findChildViewById( rootView, 2131361956);
                            if (label6 != null) {
                                id = 2131361957;
                                TextView label7 = (TextView) ViewBindings.findChildViewById( rootView, 2131361957);
                                if (label7 != null) {
                                    id = 2131361958;
                                    TextView label8 = (TextView) ViewBindings.findChildViewById( rootView, 2131361958);
                                    if (label8 != null) {
                                        id = 2131361959;
                                        TextView label9 = (TextView) ViewBindings.findChildViewById( rootView, 2131361959);
                                        if (label9 != null) {
                                            id = 2131361960;
                                            TextView label10 = (TextView) ViewBindings.findChildViewById( rootView, 2131361960);
                                            if (label10 != null) {
                                                id = 2131361989;
                                                TextView removeAdsButton = (TextView) ViewBindings.findChildViewById( rootView, 2131361989);
                                                if (removeAdsButton != null) {
                                                    id = 2131362144;
                                                    // This guideline and the ImageView at 2131362164
                                                    // after it must exist, but the binding keeps no
                                                    // field for either.
                                                    Guideline guideLine = (Guideline) ViewBindings.findChildViewById( rootView, 2131362144);
                                                    if (guideLine != null) {
                                                        id = 2131362164;
                                                        ImageView guideLine2 = (ImageView) ViewBindings.findChildViewById( rootView, 2131362164);
                                                        if (guideLine2 != null) {
                                                            id = 2131362175;
                                                            // The back button is the fourteenth lookup, so this
                                                            // line runs only when all thirteen earlier views
                                                            // were present.
                                                            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById( rootView, 2131362175);
                                                            if (backButton != null) {
                                                                id = 2131362185;
                                                                // These four lookups become divider1 to divider4.
                                                                // Since the locals are plain View, only a missing
                                                                // view can fail them, not a wrong type.
                                                                View view = ViewBindings.findChildViewById( rootView, 2131362185);
                                                                if (view != null) {
                                                                    id = 2131362186;
                                                                    View guideLine3 = ViewBindings.findChildViewById( rootView, 2131362186);
                                                                    if (guideLine3 != null) {
                                                                        id = 2131362187;
                                                                        View guideLine4 = ViewBindings.findChildViewById( rootView, 2131362187);
                                                                        if (guideLine4 != null) {
                                                                            id = 2131362188;
                                                                            View guideLine5 = ViewBindings.findChildViewById( rootView, 2131362188);
                                                                            if (guideLine5 != null) {
                                                                                id = 2131362201;
                                                                                // The only ImageView kept; it becomes iconImage.
                                                                                ImageView iconImage = (ImageView) ViewBindings.findChildViewById( rootView, 2131362201);
                                                                                if (iconImage != null) {
                                                                                    id = 2131362221;
                                                                                    // The last three lookups (2131362221, 2131362234,
                                                                                    // 2131362369) require two LinearLayouts and a
                                                                                    // TextView that the binding does not keep. Each one
                                                                                    // still has to pass before the constructor can run.
                                                                                    LinearLayout axisLayout_no = (LinearLayout) ViewBindings.findChildViewById( rootView, 2131362221);
                                                                                    if (axisLayout_no != null) {
                                                                                        id = 2131362234;
                                                                                        TextView documentsButton = (TextView) ViewBindings.findChildViewById( rootView, 2131362234);
                                                                                        if (documentsButton != null) {
                                                                                            id = 2131362369;
                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById( rootView, 2131362369);
                                                                                            if (linearLayout != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null views.
                                                                                                return new SettingsPanelBinding((ConstraintLayout) rootView, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, removeAdsButton, backButton, view, guideLine3, guideLine4, guideLine5, iconImage);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for every missing child; getResourceName turns the id of the failed
        // lookup into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
