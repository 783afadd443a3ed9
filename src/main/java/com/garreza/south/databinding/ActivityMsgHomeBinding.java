/*
 * Turns the message home layout into one object that holds its root and eight required child
 * views: title bar, back button, three entry rows, list, refresh container and a text view.
 * Callers get an instance through one of the two inflate methods, which both delegate to bind, or
 * by calling bind on a root they already hold. bind checks the ids one by one in a fixed order. It
 * throws NullPointerException naming the first id it cannot find, so every public field of a
 * returned instance is non-null.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.garreza.south.view.ThemeRefreshLayout;

/**
 * Binds activity_msg_home: a LinearLayout root with the title bar, the three message type entries
 * and a refreshable message list.
 */
public final class ActivityMsgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llSystem;

  /**
   * Only the RecyclerView is bound here; it shows no rows until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * bind only checks that this id resolves to a view. Because the generic lookup result is
   * assigned to this type, a view of another class under trl fails with ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  public final ThemeRefreshLayout trl;

  @NonNull
  public final TextView tvRead;

  private ActivityMsgHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llComment, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llSystem, @NonNull RecyclerView rv, @NonNull ThemeRefreshLayout trl,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llComment = llComment;
    this.llGood = llGood;
    this.llSystem = llSystem;
    this.rv = rv;
    this.trl = trl;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take parent-specific layout params.
    // Attachment happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_msg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so after a break id still holds the id that failed. For
    // example, if fl_title and iv_back are present but ll_comment is absent, the exception names
    // ll_comment, and later ids such as rv are never checked.
    missingId: {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.trl;
      ThemeRefreshLayout trl = ViewBindings.findChildViewById(rootView, id);
      if (trl == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityMsgHomeBinding((LinearLayout) rootView, flTitle, ivBack, llComment, llGood,
          llSystem, rv, trl, tvRead);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
