/*
 * Maps an inflated layout rooted at a CoordinatorLayout to typed child views, among them a Lottie
 * animation, an HtmlTextView, a TooltipLayout and several LoadingButtons. bind resolves fifteen
 * child ids in a fixed nested order; the first null ends the chain, and the saved id is reported
 * through a NullPointerException. The constructor is called only when every lookup succeeds, with
 * the root passed both as rootView and as coordinatorLayout, and getRoot returns that root.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.commonui.views.tooltiplayout.TooltipLayout;

public final class ConfirmationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final LottieAnimationView confirmationIcon;

    /**
     * Holds the same CoordinatorLayout as rootView, since bind passes the cast root for both
     * constructor arguments.
     */
    public final CoordinatorLayout root;

    public final LoadingButton overviewButton;

    public final C24ToolbarView customToolbar;

    public final TextView overviewButtonDescription;

    /**
     * The id is spelled loadingOverLay with a capital L, matching the field; a layout using
     * another spelling makes bind fail on this id.
     */
    public final FullScreenLoadingView loadingOverLay;

    public final HtmlTextView confirmationMessage;

    public final TooltipLayout pendingLayout;

    public final LoadingButton textLink;

    public final TextView subTitleText;

    public final FontAwesome failureIcon;

    public final LoadingButton nextButton;

    public final ConstraintLayout constraintLayout;

    /**
     * confirmationMessageContainer, iconBarrier and scrollView are accepted and must be present
     * for bind to succeed, but no field keeps them; the coordinatorLayout argument becomes the
     * root field.
     */
    private ConfirmationBinding(final CoordinatorLayout rootView, final LottieAnimationView confirmationIcon, final HtmlTextView confirmationMessage, final MaterialCardView confirmationMessageContainer, final ConstraintLayout constraintLayout, final CoordinatorLayout coordinatorLayout, final C24ToolbarView customToolbar, final FontAwesome failureIcon, final Barrier iconBarrier, final FullScreenLoadingView loadingOverLay, final LoadingButton nextButton, final LoadingButton overviewButton, final TextView overviewButtonDescription, final TooltipLayout pendingLayout, final NestedScrollView scrollView, final TextView subTitleText, final LoadingButton textLink) {
        this.rootView = rootView;
        this.confirmationIcon = confirmationIcon;
        this.confirmationMessage = confirmationMessage;
        this.constraintLayout = constraintLayout;
        this.root = coordinatorLayout;
        this.customToolbar = customToolbar;
        this.failureIcon = failureIcon;
        this.loadingOverLay = loadingOverLay;
        this.nextButton = nextButton;
        this.overviewButton = overviewButton;
        this.overviewButtonDescription = overviewButtonDescription;
        this.pendingLayout = pendingLayout;
        this.subTitleText = subTitleText;
        this.textLink = textLink;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null: callers get either a binding whose fields are all non-null or a
     * NullPointerException.
     */
    public static ConfirmationBinding bind(final View view) {
        // viewId always names the lookup in progress; e.g. with the first six children present and
        // iconBarrier absent, viewId is R.id.iconBarrier when control leaves the nesting, and the
        // message ends with that id's resource name.
        int viewId = R.id.confirmationIcon;
        final LottieAnimationView confirmationIcon = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.confirmationIcon);
        if (confirmationIcon != null) {
            viewId = R.id.confirmationMessage;
            final HtmlTextView confirmationMessage = (HtmlTextView)ViewBindings.findChildViewById(view, R.id.confirmationMessage);
            if (confirmationMessage != null) {
                viewId = R.id.confirmationMessageContainer;
                final MaterialCardView confirmationMessageContainer = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.confirmationMessageContainer);
                if (confirmationMessageContainer != null) {
                    viewId = R.id.constraintLayout;
                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        // Casting here, after four lookups, means a root that is not a
                        // CoordinatorLayout surfaces as ClassCastException only when those four
                        // children exist; otherwise the missing-view error comes first.
                        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                        viewId = R.id.customToolbar;
                        final C24ToolbarView customToolbar = (C24ToolbarView)ViewBindings.findChildViewById(view, R.id.customToolbar);
                        if (customToolbar != null) {
                            viewId = R.id.failureIcon;
                            final FontAwesome failureIcon = (FontAwesome)ViewBindings.findChildViewById(view, R.id.failureIcon);
                            if (failureIcon != null) {
                                viewId = R.id.iconBarrier;
                                // A Barrier is a ConstraintLayout helper view, so it is found by
                                // id like any other child and is just as mandatory.
                                final Barrier iconBarrier = (Barrier)ViewBindings.findChildViewById(view, R.id.iconBarrier);
                                if (iconBarrier != null) {
                                    viewId = R.id.loadingOverLay;
                                    final FullScreenLoadingView loadingOverLay = (FullScreenLoadingView)ViewBindings.findChildViewById(view, R.id.loadingOverLay);
                                    if (loadingOverLay != null) {
                                        viewId = R.id.nextButton;
                                        final LoadingButton nextButton = (LoadingButton)ViewBindings.findChildViewById(view, R.id.nextButton);
                                        if (nextButton != null) {
                                            viewId = R.id.overviewButton;
                                            final LoadingButton overviewButton = (LoadingButton)ViewBindings.findChildViewById(view, R.id.overviewButton);
                                            if (overviewButton != null) {
                                                viewId = R.id.overviewButtonDescription;
                                                final TextView overviewButtonDescription = (TextView)ViewBindings.findChildViewById(view, R.id.overviewButtonDescription);
                                                if (overviewButtonDescription != null) {
                                                    viewId = R.id.pendingLayout;
                                                    final TooltipLayout pendingLayout = (TooltipLayout)ViewBindings.findChildViewById(view, R.id.pendingLayout);
                                                    if (pendingLayout != null) {
                                                        viewId = R.id.scrollView;
                                                        final NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            viewId = R.id.subTitleText;
                                                            final TextView subTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subTitleText);
                                                            if (subTitleText != null) {
                                                                viewId = R.id.textLink;
                                                                final LoadingButton textLink = (LoadingButton)ViewBindings.findChildViewById(view, R.id.textLink);
                                                                if (textLink != null) {
                                                                    // Arguments follow the constructor's alphabetical
                                                                    // parameter order, which is also the order bind
                                                                    // searched in; the cast root appears first as
                                                                    // rootView and again sixth as coordinatorLayout.
                                                                    return new ConfirmationBinding(coordinatorLayout, confirmationIcon, confirmationMessage, confirmationMessageContainer, constraintLayout, coordinatorLayout, customToolbar, failureIcon, iconBarrier, loadingOverLay, nextButton, overviewButton, overviewButtonDescription, pendingLayout, scrollView, subTitleText, textLink);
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
        // Reached from whichever check failed; getResourceName turns viewId into its full
        // package:type/entry name for the message.
        final String resourceName = view.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
