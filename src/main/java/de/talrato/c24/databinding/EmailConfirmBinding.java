/*
 * Binds an inflated layout to typed references: two email input layouts with their text inputs, a
 * next button, a title-and-explanation view, an app bar and a toolbar around a scroll view. bind
 * checks ten ids one after another. It throws a NullPointerException naming the first missing one,
 * and otherwise casts the root to CoordinatorLayout and builds the binding. Callers reach the
 * layout through getRoot and the public fields, several of which are named differently from the
 * ids they come from.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class EmailConfirmBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.confirmEmail. The field name adds Layout, so searching the
     * code for the id will not turn up this name.
     */
    public final TextInputLayout confirmEmailLayout;

    /**
     * Holds the view found under R.id.email, renamed with a Layout suffix in the same way as
     * confirmEmailLayout.
     */
    public final TextInputLayout emailLayout;

    public final LoadingButton nextButton;

    public final CoordinatorLayout rootView;

    public final NestedScrollView scrollView;

    public final TitleAndExplanationView securityTitleAndExplanation;

    /**
     * Holds the view bound from R.id.customToolbar, not from an id named toolbar.
     */
    public final C24ToolbarView toolbar;

    /**
     * Takes eleven views and stores six of them plus the root. The two
     * MaterialAutoCompleteTextView inputs, the scroll container and the app bar are only checked
     * by bind and are not kept as fields, so they can be reached only through the root.
     */
    private EmailConfirmBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout confirmEmail, @NonNull MaterialAutoCompleteTextView confirmEmailInput, @NonNull C24ToolbarView customToolbar, @NonNull TextInputLayout email, @NonNull MaterialAutoCompleteTextView emailInput, @NonNull LoadingButton nextButton, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer, @NonNull AppBarLayout securityAppBar, @NonNull TitleAndExplanationView securityTitleAndExplanation) {
        this.rootView = rootView;
        this.confirmEmailLayout = confirmEmail;
        this.toolbar = customToolbar;
        this.emailLayout = email;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Before each lookup, id is set to the id being searched, so after a null the trailing throw
     * reports exactly that view. For example, if email and everything before it exist but
     * emailInput does not, the message names emailInput and no later id is searched.
     */
    public static EmailConfirmBinding bind(View rootView) {
        int id = R.id.confirmEmail;
        TextInputLayout confirmEmail = ViewBindings.findChildViewById(rootView, R.id.confirmEmail);
        if (confirmEmail != null) {
            id = R.id.confirmEmailInput;
            MaterialAutoCompleteTextView confirmEmailInput = ViewBindings.findChildViewById(rootView, R.id.confirmEmailInput);
            if (confirmEmailInput != null) {
                id = R.id.customToolbar;
                C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.email;
                    TextInputLayout email = ViewBindings.findChildViewById(rootView, R.id.email);
                    if (email != null) {
                        id = R.id.emailInput;
                        MaterialAutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
                        if (emailInput != null) {
                            id = R.id.nextButton;
                            LoadingButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
                            if (nextButton != null) {
                                id = R.id.scrollView;
                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                if (scrollView != null) {
                                    id = R.id.scrollViewContainer;
                                    ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
                                    if (scrollViewContainer != null) {
                                        id = R.id.securityAppBar;
                                        AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
                                        if (securityAppBar != null) {
                                            id = R.id.securityTitleAndExplanation;
                                            TitleAndExplanationView securityTitleAndExplanation = ViewBindings.findChildViewById(rootView, R.id.securityTitleAndExplanation);
                                            if (securityTitleAndExplanation != null) {
                                                return new EmailConfirmBinding((CoordinatorLayout) rootView, confirmEmail, confirmEmailInput, customToolbar, email, emailInput, nextButton, scrollView, scrollViewContainer, securityAppBar, securityTitleAndExplanation);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id that was tried into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
