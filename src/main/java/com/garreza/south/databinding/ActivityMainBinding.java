/*
 * Gives callers typed references to the main screen's root and its four tab containers, so they
 * need no separate findViewById calls. Both inflate methods end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind looks up every required id in a fixed order. It either
 * builds the binding with all views found or throws at the first missing one, so a constructed
 * instance never holds a null view.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

/**
 * Binds activity_main: a LinearLayout root with the fragment container R.id.fl_fragment and the
 * four bottom tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llScenery;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdmin,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llScenery) {
    this.rootView = rootView;
    this.llAdmin = llAdmin;
    this.llCircle = llCircle;
    this.llHome = llHome;
    this.llScenery = llScenery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; use
    // the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, and parent only supplies layout params for the
    // root. The view is added afterwards, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if ll_admin is found but ll_circle is not, the message ends with a resource name in
    // the form package:id/ll_circle.
    missingId: {
      id = R.id.ll_admin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_scenery;
      LinearLayout llScenery = ViewBindings.findChildViewById(rootView, id);
      if (llScenery == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast then needs the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, llAdmin, llCircle, llHome, llScenery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
