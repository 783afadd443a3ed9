/*
 * Binds the view_player layout to typed references for its fifteen child views: containers, back,
 * cover, screen and switch icons, bottom bar, three progress bars, seek bar and four text views.
 * `inflate` creates the view tree from the layout, optionally adds it to a parent, and passes the
 * root to `bind`. `bind` looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The first view not found ends the search with an exception naming
 * that view's resource.
 */
package com.talbelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbelix.player.R;

/**
 * Only the static `inflate` and `bind` methods produce instances, since the constructor is
 * private.
 */
public final class ViewPlayerBinding implements ViewBinding {
    /**
     * The root is exposed through `getRoot`, while the children are public final fields fixed at
     * construction.
     */
    private final FrameLayout rootView;
    public final FrameLayout flContainer;
    public final FrameLayout flTop;
    public final ImageView ivBack;
    public final ImageView ivCover;
    public final ImageView ivScreen;
    public final ImageView ivSwitch;
    public final LinearLayout llBottom;
    public final ProgressBar pbLoading;
    public final ProgressBar pbLoading2;
    public final ProgressBar pbProgress;
    public final SeekBar sbProgress;
    public final TextView tvCurrent;
    public final TextView tvDuration;
    public final TextView tvReplay;
    public final TextView tvRetry;

    /**
     * Called only from `bind`, after each argument has been checked as non-null, so callers can
     * use every field without null checks.
     */
    private ViewPlayerBinding(FrameLayout rootView, FrameLayout flContainer, FrameLayout flTop,
                              ImageView ivBack, ImageView ivCover, ImageView ivScreen, ImageView ivSwitch,
                              LinearLayout llBottom, ProgressBar pbLoading, ProgressBar pbLoading2,
                              ProgressBar pbProgress, SeekBar sbProgress, TextView tvCurrent, TextView tvDuration,
                              TextView tvReplay, TextView tvRetry) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivScreen = ivScreen;
        this.ivSwitch = ivSwitch;
        this.llBottom = llBottom;
        this.pbLoading = pbLoading;
        this.pbLoading2 = pbLoading2;
        this.pbProgress = pbProgress;
        this.sbProgress = sbProgress;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.tvReplay = tvReplay;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: inflates with no parent and without attaching.
     */
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params. The view is then added below when requested. Passing true for
        // `attachToParent` with a null `parent` throws NullPointerException at `addView`.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlayerBinding bind(@NonNull View rootView) {
        // `id` always holds the id of the lookup in progress, which lets the single throw at the
        // end report whichever view was missing.
        int id = R.id.fl_container;
        // Each lookup goes through ViewBindings.findChildViewById on the inflated root and returns
        // null when no view carries the id.
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer != null) {
            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iv_cover;
                    ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                    if (ivCover != null) {
                        id = R.id.iv_screen;
                        ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
                        if (ivScreen != null) {
                            id = R.id.iv_switch;
                            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
                            if (ivSwitch != null) {
                                id = R.id.ll_bottom;
                                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                if (llBottom != null) {
                                    // The three progress bars are looked up in turn: pbLoading,
                                    // then pbLoading2, then pbProgress.
                                    id = R.id.pb_loading;
                                    ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
                                    if (pbLoading != null) {
                                        id = R.id.pb_loading2;
                                        ProgressBar pbLoading2 = ViewBindings.findChildViewById(rootView, id);
                                        if (pbLoading2 != null) {
                                            id = R.id.pb_progress;
                                            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
                                            if (pbProgress != null) {
                                                id = R.id.sb_progress;
                                                SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
                                                if (sbProgress != null) {
                                                    id = R.id.tv_current;
                                                    TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCurrent != null) {
                                                        id = R.id.tv_duration;
                                                        TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDuration != null) {
                                                            id = R.id.tv_replay;
                                                            TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvReplay != null) {
                                                                id = R.id.tv_retry;
                                                                TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRetry != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view. The cast requires the layout's root to be a
                                                                    // FrameLayout, otherwise ClassCastException is
                                                                    // thrown.
                                                                    return new ViewPlayerBinding((FrameLayout) rootView, flContainer, flTop, ivBack, ivCover, ivScreen, ivSwitch, llBottom, pbLoading, pbLoading2, pbProgress, sbProgress, tvCurrent, tvDuration, tvReplay, tvRetry);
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
                }
            }
        }
        // Reached when any lookup returned null. For example, if every view up to pb_loading is
        // found but pb_loading2 is not, `id` still equals R.id.pb_loading2 and getResourceName
        // puts that resource's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
