/*
 * Exposes the Lottie animation view inside the onboarding-done layout, whose root is a
 * LinearLayout. inflate creates delegate_start_page_onboarding_done and calls bind, which looks up
 * lottieView among the root's children and throws naming that id if it is absent.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;

public final class DelegateStartPageOnboardingDoneBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView lottieView;

    private DelegateStartPageOnboardingDoneBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it after
     * inflation; with false, the caller attaches the returned root itself.
     */
    public static DelegateStartPageOnboardingDoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delegate_start_page_onboarding_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateStartPageOnboardingDoneBinding bind(View rootView) {
        // A view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds; another root type
            // throws ClassCastException.
            return new DelegateStartPageOnboardingDoneBinding((LinearLayout) rootView, 
                    lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
