/*
 * Binds the activity_guide_home layout to typed fields: two images, a RecyclerView and a
 * placeholder view. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required id below that root and either returns a binding holding all four views
 * or throws, naming the first id it failed to find. The root has to be a RelativeLayout because
 * bind casts it to one.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreza.south.R;

public final class ActivityGuideHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View vPlaceholder;

    private ActivityGuideHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivTop, @NonNull RecyclerView rv, @NonNull View vPlaceholder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.rv = rv;
        this.vPlaceholder = vPlaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned root is the inflated layout and not
        // the parent, while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_guide_home, parent, false);
        // A null parent with attachToParent set to true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single failure exit. A failed lookup breaks out with id still
        // holding that lookup's value and skips the return.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.v_placeholder;
            View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vPlaceholder == null) {
                break missingId;
            }

            return new ActivityGuideHomeBinding((RelativeLayout) rootView, ivBack, ivTop, rv,
                    vPlaceholder);
        }
        // For example, if iv_back resolves but iv_top does not, id is R.id.iv_top here, and
        // getResourceName turns it into the package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
