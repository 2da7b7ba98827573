/*
 * Binds an inflated layout whose root is a CoordinatorLayout to typed references: an IBAN input
 * and its container, a consent view, buttons, a blocking loading overlay, a scroll container, a
 * toolbar and banners. The static bind looks up eleven required children by resource id in a fixed
 * order and builds the binding only when every lookup finds a view. The first lookup that comes
 * back empty ends the search with a NullPointerException naming that id. getRoot hands back the
 * root so the host can display it.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.prefixSuffixEditText.PrefixSuffixEditText;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * The constructor is private, so instances come only from bind; every field is final and is set
 * once there.
 */
public final class AccountSofortIdentBinding implements ViewBinding {
    public final C24Button chooseOtherLegiButton;
    public final TermsAndConditionsView ibanConsentCheckbox;
    public final PrefixSuffixEditText ibanInput;
    public final TextInputLayout ibanInputContainer;
    public final FullScreenLoadingView blockingLoadingView;
    public final PrimarySecondaryStickyButtonsView stickyButtons;
    public final NestedScrollView scrollContainer;
    public final C24ToolbarView customToolbar;
    public final JointAccountBannerView jointAccountBanner;
    /**
     * The same View object that was passed to bind, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    /**
     * Stores the root and nine child views. promoCodeBanner, securityTitleAndExplanation and
     * rootLayout are accepted but kept in no field, so they stay reachable only through the view
     * tree.
     */
    private AccountSofortIdentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull C24Button chooseOtherLegiButton, @NonNull TermsAndConditionsView ibanConsentCheckbox,
            @NonNull PrefixSuffixEditText ibanInput, @NonNull TextInputLayout ibanInputContainer,
            @NonNull FullScreenLoadingView blockingLoadingView,
            @NonNull PrimarySecondaryStickyButtonsView stickyButtons, @NonNull NestedScrollView scrollContainer,
            @NonNull C24ToolbarView customToolbar, @NonNull JointAccountBannerView jointAccountBanner,
            @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
            @NonNull TitleAndExplanationView securityTitleAndExplanation,
            @NonNull CoordinatorLayout rootLayout) {
        this.rootView = rootView;
        this.chooseOtherLegiButton = chooseOtherLegiButton;
        this.ibanConsentCheckbox = ibanConsentCheckbox;
        this.ibanInput = ibanInput;
        this.ibanInputContainer = ibanInputContainer;
        this.blockingLoadingView = blockingLoadingView;
        this.stickyButtons = stickyButtons;
        this.scrollContainer = scrollContainer;
        this.customToolbar = customToolbar;
        this.jointAccountBanner = jointAccountBanner;
    }

    /**
     * findChildViewById searches the children of rootView and their descendants, not rootView
     * itself; if rootView is not a ViewGroup, every lookup returns null. Each result is cast to
     * the expected class, so a view with a matching id but a different class throws
     * ClassCastException.
     */
    public static AccountSofortIdentBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        // The labelled block gives every failed nested check one shared exit that leads to a
        // single throw, instead of a throw at each level.
        missingId:
        {
            // Worked case: if only the IBAN input is absent, the first two checks pass, id becomes
            // R.id.accountSofortIdentIbanInput, the lookup returns null, and all deeper ifs are
            // skipped.
            id = R.id.accountSofortIdentChooseOtherLegiOption;
            C24Button chooseOtherLegiButton = (C24Button) ViewBindings.findChildViewById(rootView, R.id.accountSofortIdentChooseOtherLegiOption);
            if (chooseOtherLegiButton != null) {
                id = R.id.accountSofortIdentIbanConsentCheckbox;
                TermsAndConditionsView ibanConsentCheckbox = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.accountSofortIdentIbanConsentCheckbox);
                if (ibanConsentCheckbox != null) {
                    id = R.id.accountSofortIdentIbanInput;
                    PrefixSuffixEditText ibanInput = (PrefixSuffixEditText) ViewBindings.findChildViewById(rootView, R.id.accountSofortIdentIbanInput);
                    if (ibanInput != null) {
                        id = R.id.accountSofortIdentIbanInputContainer;
                        TextInputLayout ibanInputContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.accountSofortIdentIbanInputContainer);
                        if (ibanInputContainer != null) {
                            // From here the ids have generic names such as buttons, container and
                            // customToolbar; the search still covers only the subtree below
                            // rootView.
                            id = R.id.blockingFullScreenLoadingView;
                            FullScreenLoadingView blockingLoadingView = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView,
                                    R.id.blockingFullScreenLoadingView);
                            if (blockingLoadingView != null) {
                                id = R.id.buttons;
                                PrimarySecondaryStickyButtonsView stickyButtons = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, R.id.buttons);
                                if (stickyButtons != null) {
                                    id = R.id.container;
                                    NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.container);
                                    if (scrollContainer != null) {
                                        id = R.id.customToolbar;
                                        C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                                        if (customToolbar != null) {
                                            id = R.id.jointAccountBanner;
                                            JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView,
                                                    R.id.jointAccountBanner);
                                            if (jointAccountBanner != null) {
                                                id = R.id.promoCodeBanner;
                                                PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(
                                                        rootView, R.id.promoCodeBanner);
                                                if (promoCodeBanner != null) {
                                                    id = R.id.securityTitleAndExplanation;
                                                    TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(
                                                            rootView, R.id.securityTitleAndExplanation);
                                                    if (securityTitleAndExplanation != null) {
                                                        // Refers to the same object as rootView, cast a
                                                        // second time.
                                                        CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                        // Reached only when all eleven lookups succeed; this
                                                        // is the sole way out of bind without an exception.
                                                        return new AccountSofortIdentBinding(
                                                                (CoordinatorLayout) rootView, chooseOtherLegiButton,
                                                                ibanConsentCheckbox, ibanInput, ibanInputContainer,
                                                                blockingLoadingView, stickyButtons, scrollContainer,
                                                                customToolbar, jointAccountBanner, promoCodeBanner,
                                                                securityTitleAndExplanation, rootLayout);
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
            // The break is unconditional, so the statements after the block run on the failure
            // path only.
            break missingId;
        }
        // getResourceName turns the int id into a readable package:type/entry name; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
