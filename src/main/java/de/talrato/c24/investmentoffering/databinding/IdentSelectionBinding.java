/*
 * Wraps an inflated screen whose root is a CoordinatorLayout. bind looks up twenty-nine child
 * views by ID in a fixed order and stops at the first one it cannot find; otherwise it passes all
 * of them with the root to the private constructor. The constructor keeps fifteen of the thirty
 * views it receives as public final fields. The guidelines, titles, subtitles, promo banner,
 * scroll container and disabled-state image only have to exist. Callers obtain the binding through
 * bind and then read the fields directly.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class IdentSelectionBinding implements ViewBinding {

    @NonNull
    public final C24ToolbarView customToolbar;

    @NonNull
    public final InfoTileView infoView;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final ImageView postIdentImage;

    @NonNull
    public final MaterialCardView postIdentSelection;

    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleAndExplanationView securityTitleAndExplanation;

    @NonNull
    public final AssistiveChipView sofortIdentChip;

    /**
     * Only this card is stored; the image, title and subtitle inside it are checked in bind but
     * are not reachable through this binding.
     */
    @NonNull
    public final MaterialCardView sofortIdentDisabledNotification;

    @NonNull
    public final ImageView sofortIdentImage;

    @NonNull
    public final MaterialCardView sofortIdentSelection;

    @NonNull
    public final AssistiveChipView videoIdentChip;

    @NonNull
    public final ImageView videoIdentImage;

    @NonNull
    public final MaterialCardView videoIdentSelection;

    /**
     * Takes thirty views but stores fifteen; parameters without a matching field are dropped once
     * construction ends. Many parameters share a type, so the argument order in bind is the only
     * thing that pairs each view with its field.
     */
    private IdentSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull C24ToolbarView customToolbar, @NonNull Guideline guidelineIdnow, @NonNull Guideline guidelinePost, @NonNull Guideline guidelineSofort, @NonNull Guideline guidelineSofortIdentDisabled, @NonNull InfoTileView infoView, @NonNull LoadingButton nextButton, @NonNull ImageView postIdentImage, @NonNull MaterialCardView postIdentSelection, @NonNull TextView postIdentSubtitle, @NonNull TextView postIdentTitle, @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer, @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull AssistiveChipView sofortIdentChip, @NonNull ImageView sofortIdentDisabledImage, @NonNull MaterialCardView sofortIdentDisabledNotification, @NonNull TextView sofortIdentDisabledSubtitle, @NonNull TextView sofortIdentDisabledTitle, @NonNull ImageView sofortIdentImage, @NonNull MaterialCardView sofortIdentSelection, @NonNull TextView sofortIdentSubtitle, @NonNull TextView sofortIdentTitle, @NonNull AssistiveChipView videoIdentChip, @NonNull ImageView videoIdentImage, @NonNull MaterialCardView videoIdentSelection, @NonNull TextView videoIdentSubtitle, @NonNull TextView videoIdentTitle) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.infoView = infoView;
        this.nextButton = nextButton;
        this.postIdentImage = postIdentImage;
        this.postIdentSelection = postIdentSelection;
        this.scrollView = scrollView;
        this.securityTitleAndExplanation = securityTitleAndExplanation;
        this.sofortIdentChip = sofortIdentChip;
        this.sofortIdentDisabledNotification = sofortIdentDisabledNotification;
        this.sofortIdentImage = sofortIdentImage;
        this.sofortIdentSelection = sofortIdentSelection;
        this.videoIdentChip = videoIdentChip;
        this.videoIdentImage = videoIdentImage;
        this.videoIdentSelection = videoIdentSelection;
    }

    @NonNull
    public static IdentSelectionBinding bind(@NonNull View rootView) {
        // Declared without a value. Every path to the throw passes through at least one
        // assignment, which satisfies definite assignment and records which lookup failed.
        int id;
        // Each lookup is followed by break missingId on null, which skips the rest of the block,
        // including the return, and lands on the throw below. Example: if the layout lacks
        // guidelinePost, the two lookups before it succeed, id becomes R.id.guidelinePost, the
        // null check breaks out, and the message names that resource.
        missingId: {
            id = R.id.customToolbar;
            // findChildViewById searches the views under rootView, and the result is cast to the
            // expected class. A view with the right ID but another class throws ClassCastException
            // instead of reaching the null check.
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) break missingId;
            // The four guidelines are fetched only to prove they exist; none of them is kept in a
            // field.
            id = R.id.guidelineIdnow;
            Guideline guidelineIdnow = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineIdnow == null) break missingId;
            id = R.id.guidelinePost;
            Guideline guidelinePost = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelinePost == null) break missingId;
            id = R.id.guidelineSofort;
            Guideline guidelineSofort = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineSofort == null) break missingId;
            id = R.id.guidelineSofortIdentDisabled;
            Guideline guidelineSofortIdentDisabled = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineSofortIdentDisabled == null) break missingId;
            id = R.id.infoView;
            InfoTileView infoView = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) break missingId;
            id = R.id.nextButton;
            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) break missingId;
            id = R.id.postIdentImage;
            ImageView postIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postIdentImage == null) break missingId;
            id = R.id.postIdentSelection;
            MaterialCardView postIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (postIdentSelection == null) break missingId;
            id = R.id.postIdentSubtitle;
            TextView postIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postIdentSubtitle == null) break missingId;
            id = R.id.postIdentTitle;
            TextView postIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postIdentTitle == null) break missingId;
            // promoCodeBanner and scrollViewContainer are likewise required but never stored, so
            // their absence still makes bind throw.
            id = R.id.promoCodeBanner;
            PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
            if (promoCodeBanner == null) break missingId;
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.scrollViewContainer;
            ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) break missingId;
            id = R.id.securityTitleAndExplanation;
            TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
            if (securityTitleAndExplanation == null) break missingId;
            id = R.id.sofortIdentChip;
            AssistiveChipView sofortIdentChip = (AssistiveChipView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentChip == null) break missingId;
            // The disabled-state image, subtitle and title are required here, but only the
            // surrounding sofortIdentDisabledNotification card is stored.
            id = R.id.sofortIdentDisabledImage;
            ImageView sofortIdentDisabledImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentDisabledImage == null) break missingId;
            id = R.id.sofortIdentDisabledNotification;
            MaterialCardView sofortIdentDisabledNotification = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentDisabledNotification == null) break missingId;
            id = R.id.sofortIdentDisabledSubtitle;
            TextView sofortIdentDisabledSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentDisabledSubtitle == null) break missingId;
            id = R.id.sofortIdentDisabledTitle;
            TextView sofortIdentDisabledTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentDisabledTitle == null) break missingId;
            id = R.id.sofortIdentImage;
            ImageView sofortIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentImage == null) break missingId;
            id = R.id.sofortIdentSelection;
            MaterialCardView sofortIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentSelection == null) break missingId;
            id = R.id.sofortIdentSubtitle;
            TextView sofortIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentSubtitle == null) break missingId;
            id = R.id.sofortIdentTitle;
            TextView sofortIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sofortIdentTitle == null) break missingId;
            id = R.id.videoIdentChip;
            AssistiveChipView videoIdentChip = (AssistiveChipView) ViewBindings.findChildViewById(rootView, id);
            if (videoIdentChip == null) break missingId;
            id = R.id.videoIdentImage;
            ImageView videoIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoIdentImage == null) break missingId;
            id = R.id.videoIdentSelection;
            MaterialCardView videoIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (videoIdentSelection == null) break missingId;
            id = R.id.videoIdentSubtitle;
            TextView videoIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoIdentSubtitle == null) break missingId;
            id = R.id.videoIdentTitle;
            TextView videoIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Passing this check means all twenty-nine children were found.
            if (videoIdentTitle == null) break missingId;

            // Arguments must follow the constructor's parameter order exactly. Swapping two
            // TextViews or two MaterialCardViews would still compile but would attach the wrong
            // view to a field. The root is cast to CoordinatorLayout here, so a root of any other
            // type throws ClassCastException.
            return new IdentSelectionBinding(
                    (CoordinatorLayout) rootView, customToolbar, guidelineIdnow, guidelinePost, guidelineSofort,
                    guidelineSofortIdentDisabled, infoView, nextButton, postIdentImage, postIdentSelection,
                    postIdentSubtitle, postIdentTitle, promoCodeBanner, scrollView, scrollViewContainer,
                    securityTitleAndExplanation, sofortIdentChip, sofortIdentDisabledImage,
                    sofortIdentDisabledNotification, sofortIdentDisabledSubtitle, sofortIdentDisabledTitle,
                    sofortIdentImage, sofortIdentSelection, sofortIdentSubtitle, sofortIdentTitle,
                    videoIdentChip, videoIdentImage, videoIdentSelection, videoIdentSubtitle, videoIdentTitle
            );
        }
        // Reached only through a break. getResourceName turns the recorded id into its resource
        // name for the message, and the unchecked NullPointerException goes straight to the caller
        // of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
