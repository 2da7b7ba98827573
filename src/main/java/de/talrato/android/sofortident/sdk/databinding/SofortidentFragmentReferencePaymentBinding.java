/*
 * Binds sofortident_fragment_reference_payment: a FrameLayout root holding a ComposeView, a
 * FrameLayout named loading and a FragmentContainerView named sdkContainer. bind resolves compose,
 * then loading, then sdkContainer, and builds the holder only when all three exist. inflate
 * creates the tree and passes it to bind. The root and loading are both FrameLayouts: the root
 * comes from casting view, and loading comes from the id lookup.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentFragmentReferencePaymentBinding implements ViewBinding {

    @NonNull

    public final ComposeView compose;

    @NonNull

    public final FrameLayout loading;

    @NonNull

    private final FrameLayout rootView;

    @NonNull

    public final FragmentContainerView sdkContainer;

    /**
     * bind passes its local frameLayout into the loading parameter; the two FrameLayout parameters
     * must stay in root-then-loading order.
     */
    private SofortidentFragmentReferencePaymentBinding(@NonNull FrameLayout frameLayout, @NonNull ComposeView composeView, @NonNull FrameLayout loading, @NonNull FragmentContainerView fragmentContainerView) {

        this.rootView = frameLayout;

        this.compose = composeView;

        this.loading = loading;

        this.sdkContainer = fragmentContainerView;

    }

    @NonNull

    public static SofortidentFragmentReferencePaymentBinding bind(@NonNull View view) {

        // id starts at compose and is overwritten before each lookup, so the thrown message names
        // the first absent child.
        int id = R.id.compose;

        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);

        if (composeView != null) {

            id = R.id.loading;

            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

            if (frameLayout != null) {

                id = R.id.sdkContainer;

                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);

                if (fragmentContainerView != null) {

                    // The root is cast only after all children resolve; a root that is not a
                    // FrameLayout throws ClassCastException.
                    return new SofortidentFragmentReferencePaymentBinding((FrameLayout) view, composeView, frameLayout, fragmentContainerView);

                }

            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentFragmentReferencePaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_fragment_reference_payment, viewGroup, false);

        if (attachToParent) {

            // A true attachToParent requires a non-null viewGroup, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentFragmentReferencePaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public FrameLayout getRoot() {

        return this.rootView;

    }
}
