/*
 * Binds sofortident_fragment_loader: a ConstraintLayout root containing a FrameLayout with id
 * loading. inflate builds the tree, attaches it to the parent only on request, and hands it to
 * bind. bind finds loading and wraps both views in the holder.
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

public final class SofortidentFragmentLoaderBinding implements ViewBinding {

    @NonNull

    public final FrameLayout loading;

    @NonNull

    private final ConstraintLayout rootView;

    private SofortidentFragmentLoaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {

        this.rootView = constraintLayout;

        this.loading = frameLayout;

    }

    @NonNull

    public static SofortidentFragmentLoaderBinding bind(@NonNull View view) {

        int id = R.id.loading;

        // The search runs beneath the root, so a loading view nested at any depth is found; the
        // root itself is not considered.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (frameLayout != null) {

            return new SofortidentFragmentLoaderBinding((ConstraintLayout) view, frameLayout);

        }

        // Reached only when loading is absent; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentFragmentLoaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_fragment_loader, viewGroup, false);

        if (attachToParent) {

            // A true attachToParent requires a non-null viewGroup; the view is added after
            // inflation, not by the inflater.
            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentFragmentLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public ConstraintLayout getRoot() {

        return this.rootView;

    }
}
