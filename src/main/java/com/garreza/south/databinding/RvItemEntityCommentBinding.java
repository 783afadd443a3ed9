/*
 * Gives typed access to the sixteen required views of the rv_item_entity_comment row: an avatar,
 * five star images, several TextViews, a list, containers and a plain View. The inflate overloads
 * create the row and pass its root to bind. bind looks up every child by id in a fixed order and
 * returns a holder of final references, or throws naming the first id it could not find. Callers
 * use getRoot as the item view and fill the fields per row.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;
import com.talbelix.shape.layout.ShapeLinearLayout;

/**
 * Binds rv_item_entity_comment: a LinearLayout root with the author row, the stars, the text, the
 * media grid, the like and reply counts and a divider.
 */
public final class RvItemEntityCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  /**
   * ivStar1 to ivStar5 are five separate required fields in numeric order; the binding offers no
   * array over them, so callers address each by name.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout sllStar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all sixteen references checked non-null.
   */
  private RvItemEntityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllStar,
      @NonNull TextView tvContent, @NonNull TextView tvGoodCount, @NonNull TextView tvNickname,
      @NonNull TextView tvReplyCount, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llBottom = llBottom;
    this.rv = rv;
    this.sllStar = sllStar;
    this.tvContent = tvContent;
    this.tvGoodCount = tvGoodCount;
    this.tvNickname = tvNickname;
    this.tvReplyCount = tvReplyCount;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEntityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the row's layout_ size is then not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEntityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root; for a RecyclerView parent keep
    // attachToParent false, since the list attaches rows itself.
    View root = inflater.inflate(R.layout.rv_item_entity_comment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEntityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives sixteen lookups one exit path: each id is stored before its lookup,
    // so a break leaves id naming the view that failed. Only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      // The stars are required one by one. A layout with only four star images passes iv_star1 to
      // iv_star4 and fails at iv_star5, with id left at R.id.iv_star5.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sll_star;
      ShapeLinearLayout sllStar = ViewBindings.findChildViewById(rootView, id);
      if (sllStar == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Requested as View, so any widget with the id v_line is accepted. The typed lookups above
      // instead throw ClassCastException when a view with the right id has another type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new RvItemEntityCommentBinding((LinearLayout) rootView, ifvAvatar, ivStar1, ivStar2,
          ivStar3, ivStar4, ivStar5, llBottom, rv, sllStar, tvContent, tvGoodCount, tvNickname,
          tvReplyCount, tvScore, tvTime, vLine);
    }
    // The message ends with a name of the form package:id/iv_star5 for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
