/*
 * Binds fragment_main_admin, a layout rooted in a NestedScrollView, exposing sixteen typed child
 * views: an avatar image, eight LinearLayouts, an edit image and six text views. Callers inflate
 * through either overload or call bind on an already inflated view; both paths end in bind. bind
 * fetches every child by id in a fixed sequence and builds the binding only if all sixteen exist.
 * The private constructor is reached only from bind, so every instance has every field non-null,
 * and the final fields keep one binding tied to the views it was built from.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeImageView;

public final class FragmentMainAdminBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot returns it under that type rather than
   * plain View, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final LinearLayout llBlog;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final ShapeImageView sivEdit;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  /**
   * Parameter order matches the argument list in bind, and each reference is stored as given;
   * same-typed neighbours such as llBlog and llCollect could be swapped without a compile error,
   * binding the wrong view to each field.
   */
  private FragmentMainAdminBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull LinearLayout llBlog,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llMsg, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llSet, @NonNull ShapeImageView sivEdit,
      @NonNull TextView tvCircle, @NonNull TextView tvFan, @NonNull TextView tvFollow,
      @NonNull TextView tvGood, @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.llBlog = llBlog;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llHistory = llHistory;
    this.llMsg = llMsg;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llSet = llSet;
    this.sivEdit = sivEdit;
    this.tvCircle = tvCircle;
    this.tvFan = tvFan;
    this.tvFollow = tvFollow;
    this.tvGood = tvGood;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself reaches bind; when attachToParent is true the caller
    // must pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_main_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Each step stores the id before its lookup, so a break carries the id that just failed; with
    // sixteen checks in sequence, a layout missing both ll_msg and tv_sign reports only ll_msg.
    missingId: {
      id = R.id.ifv_avatar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id; a match of a different view class fails here with
      // ClassCastException through the inferred generic type.
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_blog;
      LinearLayout llBlog = ViewBindings.findChildViewById(rootView, id);
      if (llBlog == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.siv_edit;
      ShapeImageView sivEdit = ViewBindings.findChildViewById(rootView, id);
      if (sivEdit == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentMainAdminBinding((NestedScrollView) rootView, ifvAvatar, llBlog, llCollect,
          llComment, llHistory, llMsg, llPhone, llPwd, llSet, sivEdit, tvCircle, tvFan, tvFollow,
          tvGood, tvNickname, tvSign);
    }
    // Runs only after a break, since the block otherwise returns; getResourceName gives the
    // package:type/entry form so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
