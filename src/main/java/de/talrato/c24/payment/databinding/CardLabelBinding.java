/*
 * Connects a card-label view tree, rooted in a CoordinatorLayout, to its text input, the input's
 * wrapper, a PersonalizedCardView, the toolbar, a save button and a scroll view. bind checks eight
 * child IDs one after another and remembers the current ID, so a failure reports the first missing
 * view. When all are found, it passes the views to the private constructor. Unlike the other
 * bindings in this package, the root is cast partway through the lookups, so a wrong root type
 * fails before the later checks.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, which is reached through bind.
 */
public final class CardLabelBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * cardLabel is the TextInputLayout and cardLabelInput the TextInputEditText; they sit under
     * separate IDs and both are required.
     */
    public final TextInputLayout cardLabel;
    public final TextInputEditText cardLabelInput;
    public final PersonalizedCardView creditCard;
    public final C24ToolbarView customToolbar;
    public final LoadingButton saveButton;
    public final NestedScrollView scrollView;

    /**
     * The root arrives twice, as rootLayout and as rootView, and both are the same cast object.
     * scrollViewContainer and securityAppBar must be present for bind to succeed but are not kept
     * as fields.
     */
    private CardLabelBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout, @androidx.annotation.NonNull TextInputLayout cardLabel, @androidx.annotation.NonNull TextInputEditText cardLabelInput, @androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull PersonalizedCardView creditCard, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull LoadingButton saveButton, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull ConstraintLayout scrollViewContainer, @androidx.annotation.NonNull AppBarLayout securityAppBar) {
        this.rootLayout = rootLayout;
        this.cardLabel = cardLabel;
        this.cardLabelInput = cardLabelInput;
        this.creditCard = creditCard;
        this.customToolbar = customToolbar;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }

    public static CardLabelBinding bind(android.view.View rootView) {
        int id = R.id.cardLabel;
        TextInputLayout cardLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.cardLabel);
        if (cardLabel != null) {
            id = R.id.cardLabelInput;
            TextInputEditText cardLabelInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.cardLabelInput);
            if (cardLabelInput != null) {
                // The cast happens here, after two lookups but before the other six. If cardLabel
                // and cardLabelInput exist but the root is not a CoordinatorLayout, bind throws
                // ClassCastException and reports no later missing view.
                CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
                id = R.id.creditCard;
                PersonalizedCardView creditCard = (PersonalizedCardView) ViewBindings.findChildViewById(rootView, R.id.creditCard);
                if (creditCard != null) {
                    id = R.id.customToolbar;
                    C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                    if (customToolbar != null) {
                        id = R.id.saveButton;
                        LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
                        if (saveButton != null) {
                            id = R.id.scrollView;
                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                            if (scrollView != null) {
                                id = R.id.scrollViewContainer;
                                ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
                                if (scrollViewContainer != null) {
                                    id = R.id.securityAppBar;
                                    AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
                                    if (securityAppBar != null) {
                                        // rootView2 fills both root positions of the constructor.
                                        return new CardLabelBinding(rootView2, cardLabel, cardLabelInput, rootView2, creditCard, customToolbar, saveButton, scrollView, scrollViewContainer, securityAppBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID set before the failed lookup. Example: if saveButton is missing, id
        // is R.id.saveButton, so the message names saveButton, and scrollView and the two later
        // IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final android.view.View getRoot() {
        // Returns the root that was cast during bind.
        return rootLayout;
    }

}
