/*
 * Inflates the onboarding bottom navigation bar under the given parent and requires its
 * get-started, next and skip buttons. It throws a NullPointerException naming the first one not
 * found. All three buttons are exposed as fields so the caller can toggle and wire them, and the
 * root is added by the caller through getRoot.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class OnboardingNavigationBarBottomBinding implements ViewBinding {
    public final Button getStartedButton;

    public final Button nextButton;

    public final ConstraintLayout root;

    public final Button skipButton;

    private OnboardingNavigationBarBottomBinding(@NonNull ConstraintLayout root2, @NonNull Button getStartedButton2, @NonNull Button nextButton2, @NonNull Button skipButton2) {
        this.root = root2;
        this.getStartedButton = getStartedButton2;
        this.nextButton = nextButton2;
        this.skipButton = skipButton2;
    }

    public static OnboardingNavigationBarBottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is used only for layout parameters; with attachToRoot false the bar is
        // returned detached.
        View root2 = inflater.inflate(R.layout.gc_onboarding_navigation_bar_bottom, parent, false);
        // id is reassigned before each lookup in the order get-started, next, skip. If next is
        // missing, id stays at gc_next and the later skip lookup never runs.
        int id = R.id.gc_get_started;
        Button getStartedButton2 = (Button) ViewBindings.findChildViewById(root2, R.id.gc_get_started);
        if (getStartedButton2 != null) {
            id = R.id.gc_next;
            Button nextButton2 = (Button) ViewBindings.findChildViewById(root2, R.id.gc_next);
            if (nextButton2 != null) {
                id = R.id.gc_skip;
                Button skipButton2 = (Button) ViewBindings.findChildViewById(root2, R.id.gc_skip);
                if (skipButton2 != null) {
                    // All three buttons were found non-null here; the root must be a
                    // ConstraintLayout for the cast.
                    return new OnboardingNavigationBarBottomBinding((ConstraintLayout) root2, getStartedButton2, nextButton2, skipButton2);
                }
            }
        }
        // This point is reached only through a null lookup, and the resource name of the last
        // attempted ID goes into the message.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
