/*
 * Binds the security page layout, exposing the toolbar, warning card, name input, pager with its
 * indicator, next button and title view as typed fields. The static bind method resolves thirteen
 * children by ID in a fixed order and treats every one as required. The root itself is cast to
 * CoordinatorLayout. Only after every lookup succeeds does it call the private constructor. The
 * constructor stores eleven references, the root included, so the app bar, scroll view, its
 * container, progress view and promo banner are checked for presence but not kept.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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
import androidx.viewbinding.ViewBindings;

public final class SecurityPageBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    public final CoordinatorLayout root;

    public final HtmlTextView cardWarningText;

    public final C24ToolbarView customToolbar;

    public final JointAccountBannerView jointAccountBanner;

    public final MaterialAutoCompleteTextView nameInput;

    public final TextInputLayout nameContainer;

    public final LoadingButton nextButton;

    public final ScrollingPagerIndicator pageIndicator;

    public final ViewPager2 pager;

    public final TitleAndExplanationView securityTitleAndExplanation;

    public final MaterialCardView warningCardView;

    /**
     * Receives the root twice, as root and as coordinator, because bind passes the same cast
     * rootView for both. Only the root copy is stored.
     */
    private SecurityPageBinding(@NonNull CoordinatorLayout root, @NonNull HtmlTextView cardWarningText,
                                @NonNull CoordinatorLayout coordinator, @NonNull C24ToolbarView customToolbar,
                                @NonNull JointAccountBannerView jointAccountBanner,
                                @NonNull MaterialAutoCompleteTextView nameInput,
                                @NonNull TextInputLayout nameContainer, @NonNull LoadingButton nextButton,
                                @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager2 pager,
                                @NonNull FullScreenLoadingView progressBar,
                                @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
                                @NonNull NestedScrollView scrollView,
                                @NonNull ConstraintLayout scrollViewContainer,
                                @NonNull AppBarLayout securityAppBar,
                                @NonNull TitleAndExplanationView securityTitleAndExplanation,
                                @NonNull MaterialCardView warningCardView) {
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

    /**
     * Returns the CoordinatorLayout root, which is the view a host would attach or set as content.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookup order decides which ID is reported when several are absent, because the first null
     * breaks out with id still set to that ID. If both pager and progressBar are missing, for
     * example, only R.id.pager is named.
     */
    public static SecurityPageBinding bind(View rootView) {
        int id;
        // Breaking this label skips the constructor call and jumps to building the exception from
        // the last ID assigned.
        missingId: {
            id = R.id.cardWarningText;
            HtmlTextView cardWarningText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardWarningText == null) {
                break missingId;
            }

            // The root cast happens right after the first lookup, so a root of the wrong type
            // fails with ClassCastException before any later child is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.jointAccountBanner;
            JointAccountBannerView jointAccountBanner =
                    (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
            if (jointAccountBanner == null) {
                break missingId;
            }

            // The layout ID here is R.id.name while the field is nameInput. Searching for the
            // field name would not find this view.
            id = R.id.name;
            MaterialAutoCompleteTextView nameInput =
                    (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.nameContainer;
            TextInputLayout nameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameContainer == null) {
                break missingId;
            }

            id = R.id.nextButton;
            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            ScrollingPagerIndicator pageIndicator =
                    (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // From here through securityAppBar the views are required to exist, yet the
            // constructor does not keep them. Removing one from the layout still makes bind throw.
            id = R.id.progressBar;
            FullScreenLoadingView progressBar =
                    (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.promoCodeBanner;
            PromoCodeAcceptedBannerView promoCodeBanner =
                    (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeBanner == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContainer;
            ConstraintLayout scrollViewContainer =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.securityTitleAndExplanation;
            TitleAndExplanationView securityTitleAndExplanation =
                    (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
            if (securityTitleAndExplanation == null) {
                break missingId;
            }

            id = R.id.warningCardView;
            MaterialCardView warningCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (warningCardView == null) {
                break missingId;
            }

            // Passes rootView twice, once freshly cast as the root and once as the earlier
            // coordinator, so both parameters refer to the same object.
            return new SecurityPageBinding((CoordinatorLayout) rootView, cardWarningText, coordinator,
                    customToolbar, jointAccountBanner, nameInput, nameContainer, nextButton,
                    pageIndicator, pager, progressBar, promoCodeBanner, scrollView,
                    scrollViewContainer, securityAppBar, securityTitleAndExplanation,
                    warningCardView);
        }
        // The NullPointerException carries the full resource name of the failing ID, which
        // distinguishes it from a layout that merely lacks one optional child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
