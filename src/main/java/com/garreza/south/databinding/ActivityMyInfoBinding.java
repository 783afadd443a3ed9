/*
 * Binds a profile-editing layout. It holds three text inputs, a title bar, an avatar image, a back
 * button, a save control and a text view for sex, all resolved once and kept as final fields.
 * Callers use inflate, which delegates to bind, or call bind with an existing root. bind checks
 * the eight ids in a fixed order and throws NullPointerException with the resource name of the
 * first one missing. A returned binding therefore has no null view.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

/**
 * Binds activity_my_info: a LinearLayout root with the title bar, the avatar and the profile
 * fields.
 */
public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are only references; reading or writing their text is up to the
   * screen that owns this binding.
   */
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities and extends ImageView, so the usual
   * ImageView image-setting calls apply to the avatar.
   */
  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The save control is a ShapeTextView; bind requires a view of that class under stv_save.
   */
  @NonNull
  public final ShapeTextView stvSave;

  @NonNull
  public final TextView tvSex;

  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etNickname, @NonNull EditText etSign, @NonNull FrameLayout flTitle,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivBack, @NonNull ShapeTextView stvSave,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etNickname = etNickname;
    this.etSign = etSign;
    this.flTitle = flTitle;
    this.ifvAvatar = ifvAvatar;
    this.ivBack = ivBack;
    this.stvSave = stvSave;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params even though inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // Attachment is a separate step, done only on request; a null parent here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, so the code after the block can report
    // exactly which view was missing. With et_city and et_nickname present but et_sign absent, the
    // report names et_sign, and fl_title and the later ids are not checked.
    missingId: {
      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stv_save;
      ShapeTextView stvSave = ViewBindings.findChildViewById(rootView, id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null; the root must also be a LinearLayout
      // for the cast.
      return new ActivityMyInfoBinding((LinearLayout) rootView, etCity, etNickname, etSign, flTitle,
          ifvAvatar, ivBack, stvSave, tvSex);
    }
    // Builds the error text from the id left in id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
