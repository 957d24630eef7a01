/*
 * Inflates the main fragment layout and binds its required child views into a FragmentMainBinding.
 * It is exposed as a three-argument Kotlin function reference, so it fits wherever a function from
 * LayoutInflater, ViewGroup and Boolean to a binding is expected. The single INSTANCE is created
 * in the static initializer. invoke looks up each required child in a fixed order and throws as
 * soon as one is missing.
 */
package app.home.work;

import app.binding.FragmentMainBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class MainFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
  /**
   * Shared instance with no mutable state. The constructor arguments only describe the referenced
   * inflate method to the Kotlin function-reference machinery.
   */
  public static final MainFragmentBindingInflater INSTANCE;

  public MainFragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Unboxing throws NullPointerException if attachArg is null. parent is not null-checked, so
    // passing true with a null parent fails at addView.
    boolean attachToParent = (Boolean) attachArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // The layout is always inflated unattached and added by hand afterwards. That way root is the
    // layout's own root view in both cases, whereas inflate with attaching returns the parent
    // instead.
    View root = inflater.inflate(2131558479, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // resourceId is set before each lookup, so the exception below names the first child that was
    // not found. For example, if only the pager is missing, every earlier lookup succeeds and the
    // message names the pager's ID.
    int resourceId = 2131361973;
    TextView textView = (TextView) ViewUtils.findChildViewById(root, 2131361973);
    if (textView != null) {
      resourceId = 2131361984;
      TextView textView2 = (TextView) ViewUtils.findChildViewById(root, 2131361984);
      if (textView2 != null) {
        resourceId = 2131361987;
        TextView textView3 = (TextView) ViewUtils.findChildViewById(root, 2131361987);
        if (textView3 != null) {
          resourceId = 2131361991;
          ImageButton imageButton = (ImageButton) ViewUtils.findChildViewById(root, 2131361991);
          if (imageButton != null) {
            resourceId = 2131361994;
            ImageButton imageButton2 = (ImageButton) ViewUtils.findChildViewById(root, 2131361994);
            if (imageButton2 != null) {
              resourceId = 2131361997;
              TextView textView4 = (TextView) ViewUtils.findChildViewById(root, 2131361997);
              if (textView4 != null) {
                resourceId = 2131361999;
                TextView textView5 = (TextView) ViewUtils.findChildViewById(root, 2131361999);
                if (textView5 != null) {
                  resourceId = 2131362034;
                  ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(root, 2131362034);
                  if (constraintLayout != null) {
                    resourceId = 2131362231;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(root, 2131362231);
                    if (linearLayout != null) {
                      resourceId = 2131362232;
                      LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(root, 2131362232);
                      if (linearLayout2 != null) {
                        resourceId = 2131362359;
                        ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findChildViewById(root, 2131362359);
                        if (viewPager2 != null) {
                          resourceId = 2131362507;
                          TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(root, 2131362507);
                          if (tabLayout != null) {
                            // Reached only when every lookup succeeded. root is cast to
                            // ConstraintLayout, so the layout's root must be one or this line
                            // throws ClassCastException.
                            return new FragmentMainBinding((ConstraintLayout) root, textView, textView2, textView3, imageButton, imageButton2, textView4, textView5, linearLayout, viewPager2, tabLayout);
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

    // Turns the numeric ID of the first missing child into its resource name for the exception
    // message.
    String resourceName = root.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  static {
    // Arity 3 matches the LayoutInflater, ViewGroup and Boolean parameters in the signature
    // string, whose return type is the binding class.
    INSTANCE = new MainFragmentBindingInflater(3, FragmentMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentMainBinding;", 0);
  }
}
