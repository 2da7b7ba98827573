/*
 * Wraps the welcome screen's inflated view tree so that its root, logo image, next button and two
 * text views can be reached as typed fields. The static bind method is the only way to build an
 * instance, because the constructor is private. It looks up every required child by ID and then
 * hands them all to the constructor. If a child is missing, it fails at once and names that ID
 * instead of returning a partial binding.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class PersonalWelcomeBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final CoordinatorLayout root;

    public final AppCompatImageView c24Logo;

    public final LoadingButton nextButton;

    public final TextView personalWelcome;

    public final TextView welcomeMessage;

    /**
     * Takes eight views but stores only the root and four children, so logoFrame, rootContent and
     * welcomeScrollview are checked for presence in bind and are not reachable afterwards.
     */
    private PersonalWelcomeBinding(@NonNull CoordinatorLayout root, @NonNull AppCompatImageView c24Logo,
                                   @NonNull FrameLayout logoFrame, @NonNull LoadingButton nextButton,
                                   @NonNull TextView personalWelcome, @NonNull TextView welcomeMessage,
                                   @NonNull CoordinatorLayout rootContent,
                                   @NonNull NestedScrollView welcomeScrollview) {
        this.root = root;
        this.c24Logo = c24Logo;
        this.nextButton = nextButton;
        this.personalWelcome = personalWelcome;
        this.welcomeMessage = welcomeMessage;
    }

    /**
     * Returns the same CoordinatorLayout that bind cast from rootView, as the ViewBinding contract
     * requires.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Each lookup writes its ID into id before searching, so when a lookup returns null the break
     * leaves id holding exactly the ID that failed. A missing nextButton, for example, produces
     * the message "Missing required view with ID: " followed by the full resource name of
     * R.id.nextButton.
     */
    public static PersonalWelcomeBinding bind(View rootView) {
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below, so lookups stop at the first missing view.
        missingId: {
            id = R.id.c24logo;
            AppCompatImageView c24logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (c24logo == null) {
                break missingId;
            }

            id = R.id.logoFrame;
            FrameLayout logoFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (logoFrame == null) {
                break missingId;
            }

            id = R.id.nextButton;
            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.personalWelcome;
            TextView personalWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (personalWelcome == null) {
                break missingId;
            }

            id = R.id.welcomeMessage;
            TextView welcomeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessage == null) {
                break missingId;
            }

            // This cast runs only after the five earlier lookups succeed, so a root that is not a
            // CoordinatorLayout raises ClassCastException here rather than the missing-ID
            // exception.
            CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

            id = R.id.welcomeScrollview;
            NestedScrollView welcomeScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeScrollview == null) {
                break missingId;
            }

            return new PersonalWelcomeBinding((CoordinatorLayout) rootView, c24logo, logoFrame,
                    nextButton, personalWelcome, welcomeMessage, rootContent, welcomeScrollview);
        }
        // The resource name is resolved only on the failure path, so successful binds never pay
        // for the name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
