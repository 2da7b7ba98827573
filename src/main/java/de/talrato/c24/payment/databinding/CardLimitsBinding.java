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

/**
 * The layout has three groups named atm, ecommerce and pos. Each group has a CardLimitSliderView
 * and several TextViews, and the binding adds the toolbar, a loading overlay and the scroll view.
 * Every child looked up is also stored, so nothing required is hidden from callers.
 */
public final class CardLimitsBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialCardView atmBox;
    public final TextView atmMonthlyPaymentLimitText;
    public final TextView atmMonthlyPaymentText;
    public final TextView atmSelectedMonthlyPaymentText;
    public final CardLimitSliderView atmSlider;
    public final TextView atmText;
    public final C24ToolbarView customToolbar;
    public final TextView ecommerceMonthlyPaymentLimit;
    public final TextView ecommerceMonthlyPaymentLimitText;
    public final TextView ecommerceSelectedDailyPaymentLimit;
    public final CardLimitSliderView ecommerceSlider;
    public final TextView ecommerceText;
    public final TextView posMonthlyPaymentLimitText;
    public final TextView posPaymentLimit;
    public final TextView posSelectedDailyPaymentLimit;
    public final CardLimitSliderView posSlider;
    public final TextView posText;
    public final FullScreenLoadingView progressLayout;
    public final NestedScrollView scrollView;

    /**
     * Private, so bind is the only source of instances. The root and all nineteen child fields are
     * therefore non-null.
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
     * Resolves nineteen views in alphabetical order of their id names and throws at the first
     * absent one. Callers either get a complete binding or a NullPointerException.
     */
    public static CardLimitsBinding bind(android.view.View rootView) {
        // id is set before each lookup and read only by the throw. With atmSlider and scrollView
        // both missing, the message names atmSlider because it comes first.
        int id = R.id.atmBox;
        MaterialCardView atmBox = (MaterialCardView) androidx.viewbinding.ViewBindings.a(R.id.atmBox, rootView);
        if (atmBox != null) {
            id = R.id.atmMonthlyPaymentLimitText;
            // Each field carries exactly the name of its id. When renaming, change the id and the
            // field together so the message still matches the field.
            TextView atmMonthlyPaymentLimitText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.atmMonthlyPaymentLimitText, rootView);
            if (atmMonthlyPaymentLimitText != null) {
                id = R.id.atmMonthlyPaymentText;
                TextView atmMonthlyPaymentText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.atmMonthlyPaymentText, rootView);
                if (atmMonthlyPaymentText != null) {
                    id = R.id.atmSelectedMonthlyPaymentText;
                    TextView atmSelectedMonthlyPaymentText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.atmSelectedMonthlyPaymentText, rootView);
                    if (atmSelectedMonthlyPaymentText != null) {
                        id = R.id.atmSlider;
                        // Casting to CardLimitSliderView throws ClassCastException if the layout
                        // holds another class under this id. A null result passes the cast and is
                        // caught by the test below. The same holds for ecommerceSlider and
                        // posSlider.
                        CardLimitSliderView atmSlider = (CardLimitSliderView) androidx.viewbinding.ViewBindings.a(R.id.atmSlider, rootView);
                        if (atmSlider != null) {
                            id = R.id.atmText;
                            TextView atmText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.atmText, rootView);
                            if (atmText != null) {
                                id = R.id.customToolbar;
                                // customToolbar sits between the atm and ecommerce lookups only
                                // because of alphabetical order; the order affects nothing but
                                // which missing view is reported.
                                C24ToolbarView customToolbar = (C24ToolbarView) androidx.viewbinding.ViewBindings.a(R.id.customToolbar, rootView);
                                if (customToolbar != null) {
                                    id = R.id.ecommerceMonthlyPaymentLimit;
                                    TextView ecommerceMonthlyPaymentLimit = (TextView) androidx.viewbinding.ViewBindings.a(R.id.ecommerceMonthlyPaymentLimit, rootView);
                                    if (ecommerceMonthlyPaymentLimit != null) {
                                        id = R.id.ecommerceMonthlyPaymentLimitText;
                                        TextView ecommerceMonthlyPaymentLimitText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.ecommerceMonthlyPaymentLimitText, rootView);
                                        if (ecommerceMonthlyPaymentLimitText != null) {
                                            id = R.id.ecommerceSelectedDailyPaymentLimit;
                                            TextView ecommerceSelectedDailyPaymentLimit = (TextView) androidx.viewbinding.ViewBindings.a(R.id.ecommerceSelectedDailyPaymentLimit, rootView);
                                            if (ecommerceSelectedDailyPaymentLimit != null) {
                                                id = R.id.ecommerceSlider;
                                                CardLimitSliderView ecommerceSlider = (CardLimitSliderView) androidx.viewbinding.ViewBindings.a(R.id.ecommerceSlider, rootView);
                                                if (ecommerceSlider != null) {
                                                    id = R.id.ecommerceText;
                                                    TextView ecommerceText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.ecommerceText, rootView);
                                                    if (ecommerceText != null) {
                                                        id = R.id.posMonthlyPaymentLimitText;
                                                        TextView posMonthlyPaymentLimitText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.posMonthlyPaymentLimitText, rootView);
                                                        if (posMonthlyPaymentLimitText != null) {
                                                            id = R.id.posPaymentLimit;
                                                            TextView posPaymentLimit = (TextView) androidx.viewbinding.ViewBindings.a(R.id.posPaymentLimit, rootView);
                                                            if (posPaymentLimit != null) {
                                                                id = R.id.posSelectedDailyPaymentLimit;
                                                                TextView posSelectedDailyPaymentLimit = (TextView) androidx.viewbinding.ViewBindings.a(R.id.posSelectedDailyPaymentLimit, rootView);
                                                                if (posSelectedDailyPaymentLimit != null) {
                                                                    id = R.id.posSlider;
                                                                    CardLimitSliderView posSlider = (CardLimitSliderView) androidx.viewbinding.ViewBindings.a(R.id.posSlider, rootView);
                                                                    if (posSlider != null) {
                                                                        id = R.id.posText;
                                                                        TextView posText = (TextView) androidx.viewbinding.ViewBindings.a(R.id.posText, rootView);
                                                                        if (posText != null) {
                                                                            id = R.id.progressLayout;
                                                                            // A FullScreenLoadingView is required here. A plain
                                                                            // view under progressLayout fails with
                                                                            // ClassCastException, not with the missing-view
                                                                            // message.
                                                                            FullScreenLoadingView progressLayout = (FullScreenLoadingView) androidx.viewbinding.ViewBindings.a(R.id.progressLayout, rootView);
                                                                            if (progressLayout != null) {
                                                                                id = R.id.scrollView;
                                                                                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.a(R.id.scrollView, rootView);
                                                                                if (scrollView != null) {
                                                                                    // The root is cast only after all nineteen children
                                                                                    // are found. A root that is not a CoordinatorLayout
                                                                                    // therefore throws ClassCastException only for
                                                                                    // layouts that are otherwise complete.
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
        // The message ends in the resource name, e.g. ":id/posSlider" when posSlider is the first
        // view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the CoordinatorLayout that was given to bind, the same instance on every call.
     */
    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
