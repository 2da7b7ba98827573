/*
 * Binds the onboarding layout, whose FrameLayout root holds one RecyclerView, to a typed field.
 * inflate builds delegate_start_page_onboarding and hands its root to bind, which either returns
 * the binding or throws when the RecyclerView id is not found among the root's children.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DelegateStartPageOnboardingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView startPageOnboardingRecyclerview;

    private DelegateStartPageOnboardingBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView startPageOnboardingRecyclerview) {
        this.rootView = rootView;
        this.startPageOnboardingRecyclerview = startPageOnboardingRecyclerview;
    }

    public static DelegateStartPageOnboardingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the return value the layout root, with the parent
        // used only for layout params. Attachment follows only if requested, and then it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.delegate_start_page_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateStartPageOnboardingBinding bind(View rootView) {
        // A view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.startPageOnboardingRecyclerview;
            RecyclerView startPageOnboardingRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (startPageOnboardingRecyclerview == null) {
                break missingId;
            }

            return new DelegateStartPageOnboardingBinding((FrameLayout) rootView, 
                    startPageOnboardingRecyclerview);
        }
        // Only one id is checked, so any failure names startPageOnboardingRecyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
