/*
 * Binds pop_blog_add: a LinearLayout root holding an ImageView, ivClose, and two LinearLayouts,
 * llLog and llStrategy. bind resolves the three ids in order, each by a lookup within the root,
 * and returns a binding only when all are found. inflate inflates the layout and delegates to
 * bind, while bind alone works on a view tree that already exists.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class PopBlogAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llLog;

    @NonNull
    public final LinearLayout llStrategy;

    private PopBlogAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llLog, @NonNull LinearLayout llStrategy) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llLog = llLog;
        this.llStrategy = llStrategy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBlogAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no LayoutParams are built from the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBlogAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_blog_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBlogAddBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id still on the view just sought. If ll_log is
        // missing, ll_strategy is never looked up.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_log;
            LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
            if (llLog == null) {
                break missingId;
            }

            id = R.id.ll_strategy;
            LinearLayout llStrategy = ViewBindings.findChildViewById(rootView, id);
            if (llStrategy == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; the children are already known to be non-null.
            return new PopBlogAddBinding((LinearLayout) rootView, ivClose, llLog, llStrategy);
        }
        // Only reached through a break; the message names the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
