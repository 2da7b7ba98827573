/*
 * Binds the fragment_fin_tech layout, whose root is itself a FragmentContainerView, to a typed
 * holder. inflate builds the view tree and hands it to bind, which wraps it without any child
 * lookup, so getRoot and fragmentContainer refer to the same view.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import de.talrato.android.sofortident.sdk.R;

public final class FragmentFinTechBinding implements ViewBinding {

    @NonNull

    public final FragmentContainerView fragmentContainer;

    @NonNull

    private final FragmentContainerView rootView;

    private FragmentFinTechBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {

        this.rootView = rootView;

        this.fragmentContainer = fragmentContainer;

    }

    @NonNull

    public static FragmentFinTechBinding bind(@NonNull View view) {

        if (view != null) {

            // The root is cast directly with no id lookup; a root of another type fails here with
            // ClassCastException.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;

            return new FragmentFinTechBinding(fragmentContainerView, fragmentContainerView);

        }

        throw new NullPointerException("rootView");

    }

    @NonNull

    public static FragmentFinTechBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // The parent is passed with attachToParent false so it can supply layout params without
        // adding the view; any attachment happens afterwards.
        View root = layoutInflater.inflate(R.layout.fragment_fin_tech, viewGroup, false);

        if (attachToParent) {

            // A true attachToParent requires a non-null viewGroup, otherwise this call throws
            // NullPointerException.
            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FragmentFinTechBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public FragmentContainerView getRoot() {

        return this.rootView;

    }
}
