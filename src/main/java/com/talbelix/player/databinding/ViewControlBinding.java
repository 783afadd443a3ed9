/*
 * Binds the view_control layout to typed view references. `inflate` builds the view tree from the
 * layout and can add it to a parent, then hands it to `bind`. `bind` looks up the screen icon, the
 * seek bar and the two text views by id and returns an instance holding them. The lookups stop at
 * the first view not found and throw, naming that view's resource.
 */
package com.talbelix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbelix.player.R;

/**
 * Instances come only from `bind`, because the constructor is private, so every field holds a view
 * that was found.
 */
public final class ViewControlBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivScreen;
    public final SeekBar sb;
    public final TextView tvCurrent;
    public final TextView tvDuration;

    private ViewControlBinding(RelativeLayout rootView, ImageView ivScreen,
                               SeekBar sb, TextView tvCurrent, TextView tvDuration) {
        this.rootView = rootView;
        this.ivScreen = ivScreen;
        this.sb = sb;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and does not attach.
     */
    public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching, and adds the view below itself. A true
        // `attachToParent` with a null `parent` throws NullPointerException at `addView`.
        View root = inflater.inflate(R.layout.view_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewControlBinding bind(@NonNull View rootView) {
        // `id` is reassigned before each lookup, so after a failed lookup it still names the view
        // that was missing.
        int id = R.id.iv_screen;
        ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
        if (ivScreen != null) {
            id = R.id.sb;
            SeekBar sb = ViewBindings.findChildViewById(rootView, id);
            if (sb != null) {
                id = R.id.tv_current;
                TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
                if (tvCurrent != null) {
                    id = R.id.tv_duration;
                    TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                    if (tvDuration != null) {
                        // The cast requires the layout's root to be a RelativeLayout; any other
                        // root type throws ClassCastException.
                        return new ViewControlBinding((RelativeLayout) rootView, ivScreen, sb, tvCurrent, tvDuration);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
