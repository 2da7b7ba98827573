/*
 * Looks up the views of a screen whose root is a CoordinatorLayout and holds them in final fields,
 * so callers reach the buttons, toolbar, expiry text, advantage items and loading overlay without
 * their own lookups. Inside this class, only the static bind method calls the private constructor.
 * bind searches the given root for each required ID in a fixed order. It either returns a binding
 * with every field set or throws, naming the first ID it could not find. getRoot hands back the
 * same root view that bind received.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.advantageItem.AdvantageItemView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class AccountCancellationBinding implements ViewBinding {

    public final LoadingButton abortButton;

    public final TextView additionalInformation;

    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootView;

    public final C24ToolbarView customToolbar;

    public final TextView expireDate;

    public final AdvantageItemView firstAdvantage;

    public final ConstraintLayout layoutContainer;

    public final LoadingButton nextButton;

    public final FullScreenLoadingView progressBar;

    public final AdvantageItemView secondAdvantage;

    /**
     * Receives every view bind found, but only the views that have a field are kept, so exposing
     * another view such as cardTitle or thirdAdvantage needs a new field and an assignment here.
     */
    private AccountCancellationBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull LoadingButton abortButton, @androidx.annotation.NonNull TextView additionalInformation, @androidx.annotation.NonNull TextView cardSubTitle, @androidx.annotation.NonNull TextView cardTitle, @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull TextView expireDate, @androidx.annotation.NonNull MaterialCardView expireDateBox, @androidx.annotation.NonNull AdvantageItemView firstAdvantage, @androidx.annotation.NonNull ConstraintLayout layoutContainer, @androidx.annotation.NonNull LoadingButton nextButton, @androidx.annotation.NonNull FullScreenLoadingView progressBar, @androidx.annotation.NonNull AdvantageItemView secondAdvantage, @androidx.annotation.NonNull AdvantageItemView thirdAdvantage) {
        this.rootView = rootView;
        this.abortButton = abortButton;
        this.additionalInformation = additionalInformation;
        this.customToolbar = customToolbar;
        this.expireDate = expireDate;
        this.firstAdvantage = firstAdvantage;
        this.layoutContainer = layoutContainer;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.secondAdvantage = secondAdvantage;
    }

    /**
     * Each nested check runs only when the previous view was found, so the first missing ID ends
     * the walk. rootView must be a CoordinatorLayout containing all thirteen IDs, including views
     * without a field such as cardSubTitle, expireDateBox and thirdAdvantage.
     */
    public static AccountCancellationBinding bind(View rootView) {
        // id is updated before each lookup, so after a failed check it still holds the ID just
        // searched for the error message below.
        int id = R.id.abortButton;
        // findChildViewById searches below rootView and yields null when no descendant has the ID;
        // the cast assumes the view with that ID has this type and throws ClassCastException
        // otherwise.
        LoadingButton abortButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.abortButton);
        if (abortButton != null) {
            id = R.id.additionalInformation;
            TextView additionalInformation = (TextView) ViewBindings.findChildViewById(rootView, R.id.additionalInformation);
            if (additionalInformation != null) {
                id = R.id.cardSubTitle;
                TextView cardSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardSubTitle);
                if (cardSubTitle != null) {
                    id = R.id.cardTitle;
                    TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardTitle);
                    if (cardTitle != null) {
                        // The root is cast only after the first four lookups succeed, so a root
                        // that is not a CoordinatorLayout fails here with ClassCastException
                        // instead of the missing-view error.
                        CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                        id = R.id.customToolbar;
                        C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                        if (customToolbar != null) {
                            id = R.id.expireDate;
                            TextView expireDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.expireDate);
                            if (expireDate != null) {
                                id = R.id.expireDateBox;
                                MaterialCardView expireDateBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.expireDateBox);
                                if (expireDateBox != null) {
                                    id = R.id.firstAdvantage;
                                    AdvantageItemView firstAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, R.id.firstAdvantage);
                                    if (firstAdvantage != null) {
                                        id = R.id.layoutContainer;
                                        ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
                                        if (layoutContainer != null) {
                                            id = R.id.nextButton;
                                            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                                            if (nextButton != null) {
                                                id = R.id.progressBar;
                                                FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                if (progressBar != null) {
                                                    id = R.id.secondAdvantage;
                                                    AdvantageItemView secondAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, R.id.secondAdvantage);
                                                    if (secondAdvantage != null) {
                                                        id = R.id.thirdAdvantage;
                                                        AdvantageItemView thirdAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, R.id.thirdAdvantage);
                                                        if (thirdAdvantage != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            return new AccountCancellationBinding((CoordinatorLayout) rootView, abortButton, additionalInformation, cardSubTitle, cardTitle, rootLayout, customToolbar, expireDate, expireDateBox, firstAdvantage, layoutContainer, nextButton, progressBar, secondAdvantage, thirdAdvantage);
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
                }
            }
        }
        // Example: with abortButton and additionalInformation found but cardSubTitle missing, id
        // is R.id.cardSubTitle, and getResourceName turns it into a name of the form
        // package:id/cardSubTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
