/*
 * Gives typed access to the sixteen required children of activity_login, whose root is a
 * FrameLayout. inflate expands the layout without attaching it, optionally adds it to a parent,
 * then calls bind. bind looks up each id in alphabetical order, stops at the first absent one and
 * throws a NullPointerException with its resource name. When all are found, it casts the root to
 * FrameLayout and stores every view in a final field.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.talbelix.shape.layout.ShapeLinearLayout;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Binds activity_login: a FrameLayout root whose LinearLayout llBg takes the downloaded background,
 * with the code and password rows, the agreement check box and the links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type. bind's cast throws ClassCastException
   * for a root of any other class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * etCode, etPhone and etPwd are the three EditTexts. Each is found by its own id and is never
   * null once bind returns.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  /**
   * llBg is a LinearLayout below the FrameLayout root, never the root itself, because
   * findChildViewById searches only descendants.
   */
  @NonNull
  public final LinearLayout llBg;

  /**
   * Typed as the platform CheckBox, so any CheckBox subclass placed under id scb binds here.
   */
  @NonNull
  public final CheckBox scb;

  /**
   * sllCode and sllPwd are separate required ShapeLinearLayouts, so a layout that drops either one
   * fails in bind.
   */
  @NonNull
  public final ShapeLinearLayout sllCode;

  @NonNull
  public final ShapeLinearLayout sllPwd;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share the TextView or EditText type, so the call in bind must keep this
   * exact order or fields would silently swap.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivBack,
      @NonNull ImageView ivEye, @NonNull LinearLayout llBg, @NonNull CheckBox scb,
      @NonNull ShapeLinearLayout sllCode, @NonNull ShapeLinearLayout sllPwd,
      @NonNull ShapeTextView stvLogin, @NonNull TextView tvAgreement, @NonNull TextView tvForget,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSecond, @NonNull TextView tvSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.llBg = llBg;
    this.scb = scb;
    this.sllCode = sllCode;
    this.sllPwd = sllPwd;
    this.stvLogin = stvLogin;
    this.tvAgreement = tvAgreement;
    this.tvForget = tvForget;
    this.tvPrivacy = tvPrivacy;
    this.tvSecond = tvSecond;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that root is the layout's own root. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out here with id holding that view's id.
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      // ll_bg sorts after iv_eye and before scb, keeping the alphabetical lookup order that
      // decides which missing id is reported.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.scb;
      CheckBox scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.sll_code;
      ShapeLinearLayout sllCode = ViewBindings.findChildViewById(rootView, id);
      if (sllCode == null) {
        break missingId;
      }

      id = R.id.sll_pwd;
      ShapeLinearLayout sllPwd = ViewBindings.findChildViewById(rootView, id);
      if (sllPwd == null) {
        break missingId;
      }

      id = R.id.stv_login;
      ShapeTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The FrameLayout cast of the root comes
      // last.
      return new ActivityLoginBinding((FrameLayout) rootView, etCode, etPhone, etPwd, ivBack, ivEye,
          llBg, scb, sllCode, sllPwd, stvLogin, tvAgreement, tvForget, tvPrivacy, tvSecond,
          tvSwitch, tvTitle);
    }
    // getResourceName turns the failed id into package:id/entry form for the message, for example
    // com.garreza.south:id/et_code if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
