/*
 * Binds a screen with a CoordinatorLayout root holding a card title and subtitle, an explanation
 * text, three advantage items, a terms-and-conditions view, a next button, a toolbar and a
 * full-screen loading view. bind searches the root for eleven IDs in a fixed order, each one only
 * after the previous one was found. It builds the binding only if all eleven are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields keep a subset
 * of these views; the others are required by bind but reachable only through the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.advantageItem.AdvantageItemView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class SchufaConditionsBinding implements ViewBinding {

    public final TextView cardSubTitle;

    /**
     * Same object as the root passed to bind, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootView;

    public final C24ToolbarView customToolbar;

    public final ConstraintLayout layoutContainer;

    public final LoadingButton nextButton;

    public final FullScreenLoadingView progressBar;

    public final TermsAndConditionsView schufaConditions;

    public final AdvantageItemView secondAdvantage;

    /**
     * Receives all eleven found views plus the root twice, but stores only cardSubTitle,
     * customToolbar, layoutContainer, nextButton, progressBar, schufaConditions and
     * secondAdvantage. Exposing cardTitle, explanationText, firstAdvantage or thirdAdvantage needs
     * a field and an assignment here.
     */
    private SchufaConditionsBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull TextView cardSubTitle, @androidx.annotation.NonNull TextView cardTitle, @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull HtmlTextView explanationText, @androidx.annotation.NonNull AdvantageItemView firstAdvantage, @androidx.annotation.NonNull ConstraintLayout layoutContainer, @androidx.annotation.NonNull LoadingButton nextButton, @androidx.annotation.NonNull FullScreenLoadingView progressBar, @androidx.annotation.NonNull TermsAndConditionsView schufaConditions, @androidx.annotation.NonNull AdvantageItemView secondAdvantage, @androidx.annotation.NonNull AdvantageItemView thirdAdvantage) {
        this.rootView = rootView;
        this.cardSubTitle = cardSubTitle;
        this.customToolbar = customToolbar;
        this.layoutContainer = layoutContainer;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.schufaConditions = schufaConditions;
        this.secondAdvantage = secondAdvantage;
    }

    /**
     * rootView must be a CoordinatorLayout whose descendants carry every listed ID with the
     * expected view type; a found view of the wrong type fails its cast with ClassCastException
     * rather than producing the missing-view message.
     */
    public static SchufaConditionsBinding bind(View rootView) {
        // id is advanced before each lookup, so when a check fails it still holds the ID just
        // searched.
        int id = R.id.cardSubTitle;
        TextView cardSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardSubTitle);
        if (cardSubTitle != null) {
            id = R.id.cardTitle;
            TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardTitle);
            if (cardTitle != null) {
                // The root cast comes after the first two lookups, so a root that is not a
                // CoordinatorLayout throws here only when cardSubTitle and cardTitle both exist;
                // with either one missing, the missing-view error comes first.
                CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                id = R.id.customToolbar;
                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.explanationText;
                    HtmlTextView explanationText = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.explanationText);
                    if (explanationText != null) {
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
                                        id = R.id.schufaConditions;
                                        TermsAndConditionsView schufaConditions = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.schufaConditions);
                                        if (schufaConditions != null) {
                                            id = R.id.secondAdvantage;
                                            AdvantageItemView secondAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, R.id.secondAdvantage);
                                            if (secondAdvantage != null) {
                                                id = R.id.thirdAdvantage;
                                                AdvantageItemView thirdAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, R.id.thirdAdvantage);
                                                if (thirdAdvantage != null) {
                                                    // rootLayout is passed both as rootView and as the
                                                    // coordinatorLayout argument, so both refer to one
                                                    // cast object.
                                                    return new SchufaConditionsBinding(rootLayout, cardSubTitle, cardTitle, rootLayout, customToolbar, explanationText, firstAdvantage, layoutContainer, nextButton, progressBar, schufaConditions, secondAdvantage, thirdAdvantage);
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
        // Example: with the first nine views present and secondAdvantage missing, id equals
        // R.id.secondAdvantage, so the message names that entry and thirdAdvantage is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
