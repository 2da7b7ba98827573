/*
 * Binds a CoordinatorLayout-rooted layout with a card code input and its TextInputLayout
 * container, an image, a toolbar, a loading next button, a scroll view with a ConstraintLayout
 * container, and a title view. bind checks eight ids one after another, each only after the
 * previous one was found, so any failure reports the first absent view in that order. When all
 * eight are present it builds the binding through the private constructor. The container inside
 * the scroll view is checked but not stored, so layouts must still include it.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Instances come only from bind; each field is final and assigned once.
 */
public final class CardCodeBinding implements ViewBinding {
    public final TextInputLayout cardCodeContainer;
    public final AppCompatImageView cardCodeImage;
    public final TextInputEditText cardCodeInput;
    public final C24ToolbarView customToolbar;
    public final LoadingButton nextButton;
    public final NestedScrollView scrollView;
    public final TitleAndExplanationView securityTitleAndExplanation;
    public final CoordinatorLayout rootView;

    /**
     * scrollViewContainer is accepted but not assigned to any field.
     */
    private CardCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout cardCodeContainer,
                            @NonNull AppCompatImageView cardCodeImage, @NonNull TextInputEditText cardCodeInput,
                            @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton nextButton,
                            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
                            @NonNull TitleAndExplanationView securityTitleAndExplanation) {
        this.rootView = rootView;
        this.cardCodeContainer = cardCodeContainer;
        this.cardCodeImage = cardCodeImage;
        this.cardCodeInput = cardCodeInput;
        this.customToolbar = customToolbar;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
    }

    /**
     * Precondition: rootView is the inflated root and is a CoordinatorLayout; the children are
     * searched below it, not on rootView itself.
     */
    public static CardCodeBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported. With both cardCodeImage and
            // nextButton absent, the error names cardCodeImage because it is checked earlier.
            id = R.id.cardCodeContainer;
            TextInputLayout cardCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.cardCodeContainer);
            if (cardCodeContainer != null) {
                id = R.id.cardCodeImage;
                AppCompatImageView cardCodeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cardCodeImage);
                if (cardCodeImage != null) {
                    id = R.id.cardCodeInput;
                    TextInputEditText cardCodeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.cardCodeInput);
                    if (cardCodeInput != null) {
                        id = R.id.customToolbar;
                        C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                        if (customToolbar != null) {
                            id = R.id.nextButton;
                            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                            if (nextButton != null) {
                                id = R.id.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                if (scrollView != null) {
                                    id = R.id.scrollViewContainer;
                                    // Even though it is not kept afterwards, a null here still
                                    // makes the whole bind fail.
                                    ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
                                    if (scrollViewContainer != null) {
                                        id = R.id.securityTitleAndExplanation;
                                        TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(
                                                rootView, R.id.securityTitleAndExplanation);
                                        if (securityTitleAndExplanation != null) {
                                            // Only success path; every argument is non-null here
                                            // because an enclosing if tested it.
                                            return new CardCodeBinding((CoordinatorLayout) rootView, cardCodeContainer,
                                                    cardCodeImage, cardCodeInput, customToolbar, nextButton,
                                                    scrollView, scrollViewContainer, securityTitleAndExplanation);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the first id whose lookup returned null; its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root on each call without searching again.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
