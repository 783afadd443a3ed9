/*
 * Gives typed access to the six required views of the activity_change_mobile layout: two
 * EditTexts, the title frame, the back image, a confirm shape text view and the tvSecond TextView.
 * Either inflate overload inflates R.layout.activity_change_mobile and passes the root to bind.
 * bind checks each id in order and builds the binding only if none is missing. Otherwise it throws
 * with the resource name of the first absent id.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class ActivityChangeMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvSecond;

  /**
   * Reached only from bind after every view was found, so each public field is non-null for the
   * binding's lifetime.
   */
  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ShapeTextView stvConfirm, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.stvConfirm = stvConfirm;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is neither attached nor given
    // a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done separately. When attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null.
    int id;
    // Breaking out of this block is the only way to reach the throw below. A complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed in does not have a LinearLayout
      // root.
      return new ActivityChangeMobileBinding((LinearLayout) rootView, etCode, etPhone, flTitle,
          ivBack, stvConfirm, tvSecond);
    }
    // Converts the failed id to its package-qualified name, for example
    // com.garreza.south:id/et_phone, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
