/*
 * Binds the fragment_frame_layout view tree: a ConstraintLayout root holding a FrameLayout with id
 * container. inflate creates the tree with the parent for layout params, optionally attaches it,
 * then passes it to bind. bind looks up the child and builds the holder; a missing child stops
 * binding with an exception.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class FragmentFrameLayoutBinding implements ViewBinding {

    @NonNull

    public final FrameLayout container;

    @NonNull

    private final ConstraintLayout rootView;

    private FragmentFrameLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {

        this.rootView = constraintLayout;

        this.container = frameLayout;

    }

    @NonNull

    public static FragmentFrameLayoutBinding bind(@NonNull View view) {

        int id = R.id.container;

        // The search runs below the root view, so the root itself is never matched against the id.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (frameLayout != null) {

            // The root is cast only after the child is found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new FragmentFrameLayoutBinding((ConstraintLayout) view, frameLayout);

        }

        // getResourceName turns the numeric id back into its resource name, so the error says
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static FragmentFrameLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.fragment_frame_layout, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FragmentFrameLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // Without a parent, the inflated root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public ConstraintLayout getRoot() {

        return this.rootView;

    }
}
