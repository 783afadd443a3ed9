/*
 * Gives typed access to the views of the rv_item_circle_topic layout: under a LinearLayout root,
 * an ImageFilterView, a LinearLayout ll_bottom, a RecyclerView rv, the ShapeTextView stv_follow,
 * five TextViews and a plain View v_line. inflate always finishes in bind, which resolves the ten
 * children in a fixed order and throws on the first absent one. Only a complete set reaches the
 * private constructor, so all public fields of a returned binding are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.view.ShapeTextView;

public final class RvItemCircleTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Arguments come in the same order as the fields; several are TextViews, so bind's call must
   * keep that order for each to land in its own field.
   */
  private RvItemCircleTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rv, @NonNull ShapeTextView stvFollow, @NonNull TextView tvContent,
      @NonNull TextView tvGoodCount, @NonNull TextView tvNickname, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.llBottom = llBottom;
    this.rv = rv;
    this.stvFollow = stvFollow;
    this.tvContent = tvContent;
    this.tvGoodCount = tvGoodCount;
    this.tvNickname = tvNickname;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static RvItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns this layout's own root for bind; when
    // attachToParent is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.rv_item_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCircleTopicBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only found here; no adapter or layout manager is set.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_follow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line is typed as a plain View, so its check accepts any view with that id.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting rootView needs the layout's root to be a LinearLayout; another type throws
      // ClassCastException.
      return new RvItemCircleTopicBinding((LinearLayout) rootView, ifvAvatar, llBottom, rv,
          stvFollow, tvContent, tvGoodCount, tvNickname, tvReplyCount, tvTime, vLine);
    }
    // Only a break reaches this; id holds the first failed lookup, e.g. R.id.rv when rv, tv_time
    // and v_line are all missing, giving package:id/rv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
