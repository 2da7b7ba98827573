/*
 * Binds the onboarding header layout, a LinearLayout root with a progress bar and a title text
 * view. inflate builds delegate_start_page_onboarding_header and passes the new root to bind,
 * which checks dividedProgressBar before onBoardingTitle and stops at the first one missing. A
 * returned binding therefore holds both views; otherwise bind throws NullPointerException naming
 * the missing id.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DelegateStartPageOnboardingHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Onboarding progress
     */
    public final ProgressBar dividedProgressBar;

    /**
     * Onboarding title
     */
    public final TextView onBoardingTitle;

    private DelegateStartPageOnboardingHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar dividedProgressBar, @NonNull TextView onBoardingTitle) {
        this.rootView = rootView;
        this.dividedProgressBar = dividedProgressBar;
        this.onBoardingTitle = onBoardingTitle;
    }

    public static DelegateStartPageOnboardingHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so inflate returns its own root. Attaching it to parent
        // afterwards happens only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.delegate_start_page_onboarding_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateStartPageOnboardingHeaderBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.dividedProgressBar;
            ProgressBar dividedProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dividedProgressBar == null) {
                break missingId;
            }

            id = R.id.onBoardingTitle;
            TextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast is the last step before construction.
            return new DelegateStartPageOnboardingHeaderBinding((LinearLayout) rootView,
                    dividedProgressBar, onBoardingTitle);
        }
        // For example, if both views are absent, id is still R.id.dividedProgressBar, so the
        // message names the progress bar, not the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
