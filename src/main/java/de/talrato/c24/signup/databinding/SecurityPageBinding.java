package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.P;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Root must be a CoordinatorLayout. Ten child views plus the root are kept as fields; six other
 * views are checked but not kept.
 */
public final class SecurityPageBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final CoordinatorLayout root;

    public final HtmlTextView cardWarningText;

    public final C24ToolbarView customToolbar;

    public final JointAccountBannerView jointAccountBanner;

    /**
     * Bound from R.id.name, not from an id matching this field's name.
     */
    public final MaterialAutoCompleteTextView nameInput;

    public final TextInputLayout nameContainer;

    public final LoadingButton nextButton;

    public final ScrollingPagerIndicator pageIndicator;

    public final ViewPager2 pager;

    public final TitleAndExplanationView securityTitleAndExplanation;

    public final MaterialCardView warningCardView;

    /**
     * coordinator, progressBar, promoCodeBanner, scrollView, scrollViewContainer and
     * securityAppBar are accepted but never stored.
     */
    private SecurityPageBinding(@P CoordinatorLayout root, @P HtmlTextView cardWarningText,
                                @P CoordinatorLayout coordinator, @P C24ToolbarView customToolbar,
                                @P JointAccountBannerView jointAccountBanner,
                                @P MaterialAutoCompleteTextView nameInput,
                                @P TextInputLayout nameContainer, @P LoadingButton nextButton,
                                @P ScrollingPagerIndicator pageIndicator, @P ViewPager2 pager,
                                @P FullScreenLoadingView progressBar,
                                @P PromoCodeAcceptedBannerView promoCodeBanner,
                                @P NestedScrollView scrollView,
                                @P ConstraintLayout scrollViewContainer,
                                @P AppBarLayout securityAppBar,
                                @P TitleAndExplanationView securityTitleAndExplanation,
                                @P MaterialCardView warningCardView) {
        this.root = root;
        this.cardWarningText = cardWarningText;
        this.customToolbar = customToolbar;
        this.jointAccountBanner = jointAccountBanner;
        this.nameInput = nameInput;
        this.nameContainer = nameContainer;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
        this.warningCardView = warningCardView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, and id is assigned before each one. The first null breaks out
     * with id naming that view, so only the first missing view is reported even when several are
     * absent.
     */
    public static SecurityPageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cardWarningText;
            HtmlTextView cardWarningText = (HtmlTextView) androidx.viewbinding.b.a(id, rootView);
            if (cardWarningText == null) {
                break missingId;
            }

            // The root doubles as coordinator. If it is not a CoordinatorLayout, this cast throws
            // ClassCastException before the remaining lookups run.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) androidx.viewbinding.b.a(id, rootView);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.jointAccountBanner;
            JointAccountBannerView jointAccountBanner =
                    (JointAccountBannerView) androidx.viewbinding.b.a(id, rootView);
            if (jointAccountBanner == null) {
                break missingId;
            }

            // The input's id is R.id.name; renaming it in the layout means changing this lookup
            // too.
            id = R.id.name;
            MaterialAutoCompleteTextView nameInput =
                    (MaterialAutoCompleteTextView) androidx.viewbinding.b.a(id, rootView);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.nameContainer;
            TextInputLayout nameContainer = (TextInputLayout) androidx.viewbinding.b.a(id, rootView);
            if (nameContainer == null) {
                break missingId;
            }

            id = R.id.nextButton;
            LoadingButton nextButton = (LoadingButton) androidx.viewbinding.b.a(id, rootView);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            ScrollingPagerIndicator pageIndicator =
                    (ScrollingPagerIndicator) androidx.viewbinding.b.a(id, rootView);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) androidx.viewbinding.b.a(id, rootView);
            if (pager == null) {
                break missingId;
            }

            // progressBar through securityAppBar have no fields here, yet each must exist in the
            // layout or the bind fails.
            id = R.id.progressBar;
            FullScreenLoadingView progressBar =
                    (FullScreenLoadingView) androidx.viewbinding.b.a(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.promoCodeBanner;
            PromoCodeAcceptedBannerView promoCodeBanner =
                    (PromoCodeAcceptedBannerView) androidx.viewbinding.b.a(id, rootView);
            if (promoCodeBanner == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.b.a(id, rootView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContainer;
            ConstraintLayout scrollViewContainer =
                    (ConstraintLayout) androidx.viewbinding.b.a(id, rootView);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) androidx.viewbinding.b.a(id, rootView);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.securityTitleAndExplanation;
            TitleAndExplanationView securityTitleAndExplanation =
                    (TitleAndExplanationView) androidx.viewbinding.b.a(id, rootView);
            if (securityTitleAndExplanation == null) {
                break missingId;
            }

            id = R.id.warningCardView;
            MaterialCardView warningCardView = (MaterialCardView) androidx.viewbinding.b.a(id, rootView);
            if (warningCardView == null) {
                break missingId;
            }

            // The root view is passed twice, as root and as coordinator.
            return new SecurityPageBinding((CoordinatorLayout) rootView, cardWarningText, coordinator,
                    customToolbar, jointAccountBanner, nameInput, nameContainer, nextButton,
                    pageIndicator, pager, progressBar, promoCodeBanner, scrollView,
                    scrollViewContainer, securityAppBar, securityTitleAndExplanation,
                    warningCardView);
        }
        // Reached only through a break. The id becomes its resource name, so a missing view
        // surfaces as a NullPointerException naming it rather than as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
