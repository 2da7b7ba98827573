/*
 * Connects a card-limits view tree to three parallel groups of views, each pairing a
 * CardLimitSliderView with several TextViews, plus a toolbar, a full-screen loading view and a
 * scroll view. bind resolves nineteen child IDs in order: the atm group, the toolbar, the
 * ecommerce group, the pos group, then progressLayout and scrollView. It aborts on the first
 * absent view with a NullPointerException that names it. When all are present, the root is cast to
 * a CoordinatorLayout and each found view becomes a final field, in the same order.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView;
import androidx.viewbinding.ViewBindings;

/**
 * Every view that bind looks up is kept as a field, so the constructor arguments after the root
 * map one-to-one onto the fields below.
 */
public final class CardLimitsBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * atmBox is the first lookup, so if it is absent none of the other eighteen lookups run.
     */
    public final MaterialCardView atmBox;
    /**
     * The three atm TextViews differ only by ID. bind checks type, not content, so swapping, for
     * example, atmMonthlyPaymentLimitText and atmMonthlyPaymentText in the layout keeps bind
     * working while the two fields trade views.
     */
    public final TextView atmMonthlyPaymentLimitText;
    public final TextView atmMonthlyPaymentText;
    public final TextView atmSelectedMonthlyPaymentText;
    /**
     * atmSlider, ecommerceSlider and posSlider all have the CardLimitSliderView type, so each
     * group's slider is distinguished only by its ID.
     */
    public final CardLimitSliderView atmSlider;
    public final TextView atmText;
    /**
     * A single toolbar serves the whole screen; in bind its lookup falls between the atm and
     * ecommerce groups.
     */
    public final C24ToolbarView customToolbar;
    /**
     * ecommerceMonthlyPaymentLimit and ecommerceMonthlyPaymentLimitText are two separate required
     * TextViews, although their IDs differ only by the suffix Text.
     */
    public final TextView ecommerceMonthlyPaymentLimit;
    public final TextView ecommerceMonthlyPaymentLimitText;
    /**
     * The ecommerce and pos "selected" fields carry Daily in their IDs, while the atm counterpart
     * carries Monthly. Each field mirrors its ID exactly, so code must use these names as they
     * stand.
     */
    public final TextView ecommerceSelectedDailyPaymentLimit;
    public final CardLimitSliderView ecommerceSlider;
    public final TextView ecommerceText;
    public final TextView posMonthlyPaymentLimitText;
    public final TextView posPaymentLimit;
    public final TextView posSelectedDailyPaymentLimit;
    public final CardLimitSliderView posSlider;
    public final TextView posText;
    /**
     * The FullScreenLoadingView is named progressLayout here, whereas CardDetailsBinding names its
     * view of the same type progressBarOverlay.
     */
    public final FullScreenLoadingView progressLayout;
    public final NestedScrollView scrollView;

    /**
     * Arguments arrive in the same order as the fields. Since fifteen of them share the TextView
     * type, two swapped arguments in the call from bind would still compile and would silently
     * cross the fields.
     */
    private CardLimitsBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout, @androidx.annotation.NonNull MaterialCardView atmBox, @androidx.annotation.NonNull TextView atmMonthlyPaymentLimitText, @androidx.annotation.NonNull TextView atmMonthlyPaymentText, @androidx.annotation.NonNull TextView atmSelectedMonthlyPaymentText, @androidx.annotation.NonNull CardLimitSliderView atmSlider, @androidx.annotation.NonNull TextView atmText, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull TextView ecommerceMonthlyPaymentLimit, @androidx.annotation.NonNull TextView ecommerceMonthlyPaymentLimitText, @androidx.annotation.NonNull TextView ecommerceSelectedDailyPaymentLimit, @androidx.annotation.NonNull CardLimitSliderView ecommerceSlider, @androidx.annotation.NonNull TextView ecommerceText, @androidx.annotation.NonNull TextView posMonthlyPaymentLimitText, @androidx.annotation.NonNull TextView posPaymentLimit, @androidx.annotation.NonNull TextView posSelectedDailyPaymentLimit, @androidx.annotation.NonNull CardLimitSliderView posSlider, @androidx.annotation.NonNull TextView posText, @androidx.annotation.NonNull FullScreenLoadingView progressLayout, @androidx.annotation.NonNull NestedScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.atmBox = atmBox;
        this.atmMonthlyPaymentLimitText = atmMonthlyPaymentLimitText;
        this.atmMonthlyPaymentText = atmMonthlyPaymentText;
        this.atmSelectedMonthlyPaymentText = atmSelectedMonthlyPaymentText;
        this.atmSlider = atmSlider;
        this.atmText = atmText;
        this.customToolbar = customToolbar;
        this.ecommerceMonthlyPaymentLimit = ecommerceMonthlyPaymentLimit;
        this.ecommerceMonthlyPaymentLimitText = ecommerceMonthlyPaymentLimitText;
        this.ecommerceSelectedDailyPaymentLimit = ecommerceSelectedDailyPaymentLimit;
        this.ecommerceSlider = ecommerceSlider;
        this.ecommerceText = ecommerceText;
        this.posMonthlyPaymentLimitText = posMonthlyPaymentLimitText;
        this.posPaymentLimit = posPaymentLimit;
        this.posSelectedDailyPaymentLimit = posSelectedDailyPaymentLimit;
        this.posSlider = posSlider;
        this.posText = posText;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
    }

    /**
     * Every lookup first records its ID in id, then tests for null. A null result skips all deeper
     * lookups and drops to the error path. Example: atmBox through ecommerceText are all found but
     * posMonthlyPaymentLimitText is absent. Then id was just set to
     * R.id.posMonthlyPaymentLimitText, the remaining five lookups are skipped, and the thrown
     * message names that ID.
     */
    public static CardLimitsBinding bind(android.view.View rootView) {
        // Primed with the first ID so a failure of the very first lookup still reports a real ID.
        int id = R.id.atmBox;
        MaterialCardView atmBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.atmBox);
        if (atmBox != null) {
            id = R.id.atmMonthlyPaymentLimitText;
            TextView atmMonthlyPaymentLimitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atmMonthlyPaymentLimitText);
            if (atmMonthlyPaymentLimitText != null) {
                id = R.id.atmMonthlyPaymentText;
                TextView atmMonthlyPaymentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atmMonthlyPaymentText);
                if (atmMonthlyPaymentText != null) {
                    id = R.id.atmSelectedMonthlyPaymentText;
                    TextView atmSelectedMonthlyPaymentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atmSelectedMonthlyPaymentText);
                    if (atmSelectedMonthlyPaymentText != null) {
                        id = R.id.atmSlider;
                        CardLimitSliderView atmSlider = (CardLimitSliderView) ViewBindings.findChildViewById(rootView, R.id.atmSlider);
                        if (atmSlider != null) {
                            id = R.id.atmText;
                            TextView atmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atmText);
                            if (atmText != null) {
                                // Because the toolbar is checked between the atm and ecommerce
                                // views, error reports follow lookup order rather than the
                                // grouping of the fields.
                                id = R.id.customToolbar;
                                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                                if (customToolbar != null) {
                                    id = R.id.ecommerceMonthlyPaymentLimit;
                                    TextView ecommerceMonthlyPaymentLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.ecommerceMonthlyPaymentLimit);
                                    if (ecommerceMonthlyPaymentLimit != null) {
                                        id = R.id.ecommerceMonthlyPaymentLimitText;
                                        TextView ecommerceMonthlyPaymentLimitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ecommerceMonthlyPaymentLimitText);
                                        if (ecommerceMonthlyPaymentLimitText != null) {
                                            id = R.id.ecommerceSelectedDailyPaymentLimit;
                                            TextView ecommerceSelectedDailyPaymentLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.ecommerceSelectedDailyPaymentLimit);
                                            if (ecommerceSelectedDailyPaymentLimit != null) {
                                                // The ecommerce slider is checked only after the
                                                // three ecommerce TextViews before it in the chain.
                                                id = R.id.ecommerceSlider;
                                                CardLimitSliderView ecommerceSlider = (CardLimitSliderView) ViewBindings.findChildViewById(rootView, R.id.ecommerceSlider);
                                                if (ecommerceSlider != null) {
                                                    id = R.id.ecommerceText;
                                                    TextView ecommerceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ecommerceText);
                                                    if (ecommerceText != null) {
                                                        id = R.id.posMonthlyPaymentLimitText;
                                                        TextView posMonthlyPaymentLimitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.posMonthlyPaymentLimitText);
                                                        if (posMonthlyPaymentLimitText != null) {
                                                            id = R.id.posPaymentLimit;
                                                            TextView posPaymentLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.posPaymentLimit);
                                                            if (posPaymentLimit != null) {
                                                                id = R.id.posSelectedDailyPaymentLimit;
                                                                TextView posSelectedDailyPaymentLimit = (TextView) ViewBindings.findChildViewById(rootView, R.id.posSelectedDailyPaymentLimit);
                                                                if (posSelectedDailyPaymentLimit != null) {
                                                                    // The pos slider comes after the pos TextViews,
                                                                    // following the same pattern as the other two
                                                                    // groups.
                                                                    id = R.id.posSlider;
                                                                    CardLimitSliderView posSlider = (CardLimitSliderView) ViewBindings.findChildViewById(rootView, R.id.posSlider);
                                                                    if (posSlider != null) {
                                                                        id = R.id.posText;
                                                                        TextView posText = (TextView) ViewBindings.findChildViewById(rootView, R.id.posText);
                                                                        if (posText != null) {
                                                                            // The loading view and the scroll view are checked
                                                                            // last. A layout that lacks only progressLayout
                                                                            // fails after all eighteen earlier views were found.
                                                                            id = R.id.progressLayout;
                                                                            FullScreenLoadingView progressLayout = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressLayout);
                                                                            if (progressLayout != null) {
                                                                                id = R.id.scrollView;
                                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                                                if (scrollView != null) {
                                                                                    // The root is cast only after all nineteen lookups
                                                                                    // succeed, so a non-CoordinatorLayout root raises
                                                                                    // ClassCastException here rather than the
                                                                                    // missing-view message.
                                                                                    return new CardLimitsBinding((CoordinatorLayout) rootView, atmBox, atmMonthlyPaymentLimitText, atmMonthlyPaymentText, atmSelectedMonthlyPaymentText, atmSlider, atmText, customToolbar, ecommerceMonthlyPaymentLimit, ecommerceMonthlyPaymentLimitText, ecommerceSelectedDailyPaymentLimit, ecommerceSlider, ecommerceText, posMonthlyPaymentLimitText, posPaymentLimit, posSelectedDailyPaymentLimit, posSlider, posText, progressLayout, scrollView);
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
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its package-qualified resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
