/*
 * Gives typed access to the eight required views of the activity_change_pwd layout. These are
 * three EditTexts, the title frame, two ImageViews, a confirm shape text view and the tvSecond
 * TextView. Both inflate overloads inflate R.layout.activity_change_pwd and hand the root to bind.
 * bind resolves each view by id in declaration order and passes all of them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup returns null, bind throws instead of
 * returning a partial binding.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so instances only come from bind, which passes in views that were all found non-null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivEye, @NonNull ShapeTextView stvConfirm,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.stvConfirm = stvConfirm;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached root that has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Adding to it is a
    // separate step that requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report which one failed.
    int id;
    // A null lookup breaks out here to the lines after the block. A successful run returns before
    // reaching them.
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

      // Checked after et_code and et_phone, so if several inputs are missing, the earliest of
      // those three is the one named.
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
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

      // Throws ClassCastException if the root of the supplied tree is not a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etCode, etPhone, etPwd, flTitle,
          ivBack, ivEye, stvConfirm, tvSecond);
    }
    // Gives the full resource name, such as com.garreza.south:id/iv_eye, so the message identifies
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
