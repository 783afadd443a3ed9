/*
 * Binds the fragment_main_scenery layout to typed view references. inflate turns the layout into
 * views and hands the root to bind. bind looks up seven required children by id and stores them in
 * final fields, and it is the only way to get an instance because the constructor is private. If
 * it cannot find a child, it throws a NullPointerException naming the first id that failed. The
 * root must be a FrameLayout, and getRoot returns it unchanged.
 */
package com.garreza.south.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garreza.south.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talbelix.shape.layout.ShapeLinearLayout;

public final class FragmentMainSceneryBinding implements ViewBinding {
    /**
     * Same object that bind received; getRoot returns it as is.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ShapeLinearLayout sllSearch;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentMainSceneryBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout abl,
            @NonNull CoordinatorLayout cl, @NonNull LinearLayout llType, @NonNull RadioGroup rg,
            @NonNull RecyclerView rv, @NonNull ShapeLinearLayout sllSearch,
            @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.abl = abl;
        this.cl = cl;
        this.llType = llType;
        this.rg = rg;
        this.rv = rv;
        this.sllSearch = sllSearch;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSceneryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSceneryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply LayoutParams for the root,
        // and inflate returns the layout root rather than the parent. The add below is done by
        // hand, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_main_scenery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSceneryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so on a break it holds the id that was missing. Lookups run in this
        // order, so if both abl and rv were absent only abl would be reported.
        missingId:
        {
            id = R.id.abl;
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sll_search;
            ShapeLinearLayout sllSearch = ViewBindings.findChildViewById(rootView, id);
            if (sllSearch == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentMainSceneryBinding((FrameLayout) rootView, abl, cl, llType, rg, rv,
                    sllSearch, vp2);
        }
        // getResourceName gives the id's full name in package:type/entry form, so a missing cl is
        // reported with an entry named cl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
