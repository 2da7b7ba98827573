/*
 * Binds sofortident_activity_main, a ConstraintLayout root holding two FrameLayouts (loading and
 * sofortident_frameLayout) and a MaterialToolbar. bind resolves the three children one after
 * another and stops at the first that is absent; only then does it cast the root and build the
 * holder. inflate produces the tree, optionally attaches it to the parent and passes it to bind.
 * The one-argument inflate does the same with no parent.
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

import com.google.android.material.appbar.MaterialToolbar;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentActivityMainBinding implements ViewBinding {

    @NonNull

    public final FrameLayout loading;

    @NonNull

    private final ConstraintLayout rootView;

    @NonNull

    public final FrameLayout sofortidentFrameLayout;

    @NonNull

    public final MaterialToolbar toolBar;

    private SofortidentActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout sofortidentFrameLayout, @NonNull MaterialToolbar materialToolbar) {

        this.rootView = constraintLayout;

        this.loading = frameLayout;

        this.sofortidentFrameLayout = sofortidentFrameLayout;

        this.toolBar = materialToolbar;

    }

    @NonNull

    public static SofortidentActivityMainBinding bind(@NonNull View view) {

        // Lookup order is loading, sofortident_frameLayout, toolBar; id is overwritten before each
        // lookup, so the failure message names the first absent view.
        int id = R.id.loading;

        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (frameLayout != null) {

            id = R.id.sofortident_frameLayout;

            FrameLayout sofortidentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

            if (sofortidentFrameLayout != null) {

                id = R.id.toolBar;

                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);

                if (materialToolbar != null) {

                    // The root cast happens last; a root that is not a ConstraintLayout throws
                    // ClassCastException even when every child exists.
                    return new SofortidentActivityMainBinding((ConstraintLayout) view, frameLayout, sofortidentFrameLayout, materialToolbar);

                }

            }

        }

        // Example: if loading and sofortident_frameLayout resolve but toolBar does not, id is
        // R.id.toolBar at this point and the exception names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_activity_main, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public ConstraintLayout getRoot() {

        return this.rootView;

    }
}
