/*
 * Wraps the delegate_draft_contract layout, whose root is a LinearLayoutCompat holding a
 * ComposeView. inflate builds the view tree, adds it to the parent if asked, finds the ComposeView
 * and passes both views to the private constructor. getRoot returns the stored root.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DraftContractBinding implements ViewBinding {
    public final ComposeView composeView;
    public final LinearLayoutCompat root;

    private DraftContractBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ComposeView composeView) {
        this.root = linearLayoutCompat;
        this.composeView = composeView;
    }

    public static DraftContractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach set to false, so the root view itself is returned.
        // Attaching happens by hand below, and in that case viewGroup must be non-null.
        View rootView = layoutInflater.inflate(R.layout.delegate_draft_contract, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        // The lookup runs after any attach, so a missing composeView throws while the root is
        // already in the parent.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView != null) {
            return new DraftContractBinding((LinearLayoutCompat) rootView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.composeView)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
