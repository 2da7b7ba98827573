/*
 * Connects an inflated card-details view tree to typed references for its views. The static bind
 * method looks up fifteen child views by ID in a fixed order. It stops at the first absent view
 * and throws a NullPointerException naming it. Only when every lookup succeeds does it cast the
 * root to a CoordinatorLayout and pass everything to the private constructor. The instance keeps
 * final references to the root and to the views exposed as fields, and getRoot hands back that
 * same root, so bind must be given a tree that already contains every required ID.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.copyabletextview.CopyableTextView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and never changes, so every reference stays tied to the single view tree that was bound.
 */
public final class CardDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree, obtained by casting the view passed to bind; getRoot returns this
     * object.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * cardCvc, cardHolder, cardNumber and cardValidUntil share the CopyableTextView type and are
     * told apart only by ID. If the IDs were exchanged in the layout, bind would still succeed and
     * these fields would point at each other's views.
     */
    public final CopyableTextView cardCvc;
    public final CopyableTextView cardHolder;
    public final CopyableTextView cardNumber;
    public final InfoTileView cardTips;
    public final CopyableTextView cardValidUntil;
    public final C24ToolbarView customToolbar;
    /**
     * infoWarning (a TextView) and infoWarningGroup (a LinearLayoutCompat) are found under
     * separate IDs, and both must exist for bind to succeed.
     */
    public final TextView infoWarning;
    public final LinearLayoutCompat infoWarningGroup;
    public final FullScreenLoadingView progressBarOverlay;
    public final NestedScrollView scrollView;

    /**
     * Receives every view bind found, including constraintLayout, exclamationMark,
     * materialCardView, securityAppBar and title, but stores only the root and the ten views that
     * have fields. The others only have to be present for bind to build a binding.
     */
    private CardDetailsBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout, @androidx.annotation.NonNull CopyableTextView cardCvc, @androidx.annotation.NonNull CopyableTextView cardHolder, @androidx.annotation.NonNull CopyableTextView cardNumber, @androidx.annotation.NonNull InfoTileView cardTips, @androidx.annotation.NonNull CopyableTextView cardValidUntil, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull AppCompatImageView exclamationMark, @androidx.annotation.NonNull TextView infoWarning, @androidx.annotation.NonNull LinearLayoutCompat infoWarningGroup, @androidx.annotation.NonNull MaterialCardView materialCardView, @androidx.annotation.NonNull FullScreenLoadingView progressBarOverlay, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull AppBarLayout securityAppBar, @androidx.annotation.NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.cardCvc = cardCvc;
        this.cardHolder = cardHolder;
        this.cardNumber = cardNumber;
        this.cardTips = cardTips;
        this.cardValidUntil = cardValidUntil;
        this.customToolbar = customToolbar;
        this.infoWarning = infoWarning;
        this.infoWarningGroup = infoWarningGroup;
        this.progressBarOverlay = progressBarOverlay;
        this.scrollView = scrollView;
    }

    /**
     * Each step sets id before its lookup, so when a lookup returns null and control falls out of
     * the nested ifs, id still holds the ID that failed. Example: cardCvc, cardHolder and
     * cardNumber are found but cardTips is not. Then id ends as R.id.cardTips, the message names
     * cardTips, and the eleven later lookups never run. A view of the wrong class under a matching
     * ID throws ClassCastException at its cast instead.
     */
    public static CardDetailsBinding bind(android.view.View rootView) {
        // Primed with the first ID so the error path has the right ID even when the very first
        // lookup fails.
        int id = R.id.cardCvc;
        CopyableTextView cardCvc = (CopyableTextView) ViewBindings.findChildViewById(rootView, R.id.cardCvc);
        if (cardCvc != null) {
            id = R.id.cardHolder;
            CopyableTextView cardHolder = (CopyableTextView) ViewBindings.findChildViewById(rootView, R.id.cardHolder);
            if (cardHolder != null) {
                id = R.id.cardNumber;
                CopyableTextView cardNumber = (CopyableTextView) ViewBindings.findChildViewById(rootView, R.id.cardNumber);
                if (cardNumber != null) {
                    id = R.id.cardTips;
                    InfoTileView cardTips = (InfoTileView) ViewBindings.findChildViewById(rootView, R.id.cardTips);
                    if (cardTips != null) {
                        id = R.id.cardValidUntil;
                        CopyableTextView cardValidUntil = (CopyableTextView) ViewBindings.findChildViewById(rootView, R.id.cardValidUntil);
                        if (cardValidUntil != null) {
                            id = R.id.constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                            if (constraintLayout != null) {
                                id = R.id.customToolbar;
                                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                                if (customToolbar != null) {
                                    id = R.id.exclamationMark;
                                    AppCompatImageView exclamationMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.exclamationMark);
                                    if (exclamationMark != null) {
                                        id = R.id.infoWarning;
                                        TextView infoWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoWarning);
                                        if (infoWarning != null) {
                                            id = R.id.infoWarningGroup;
                                            LinearLayoutCompat infoWarningGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.infoWarningGroup);
                                            if (infoWarningGroup != null) {
                                                id = R.id.materialCardView;
                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.materialCardView);
                                                if (materialCardView != null) {
                                                    id = R.id.progressBarOverlay;
                                                    FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressBarOverlay);
                                                    if (progressBarOverlay != null) {
                                                        id = R.id.scrollView;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            id = R.id.securityAppBar;
                                                            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
                                                            if (securityAppBar != null) {
                                                                id = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                if (title != null) {
                                                                    // The root is cast only after all fifteen lookups
                                                                    // succeed. A root that is not a CoordinatorLayout
                                                                    // therefore surfaces as a ClassCastException here,
                                                                    // not as the missing-view error.
                                                                    return new CardDetailsBinding((CoordinatorLayout) rootView, cardCvc, cardHolder, cardNumber, cardTips, cardValidUntil, constraintLayout, customToolbar, exclamationMark, infoWarning, infoWarningGroup, materialCardView, progressBarOverlay, scrollView, securityAppBar, title);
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
        // getResourceName gives the package-qualified name in the form package:id/entry, so the
        // message identifies the exact view. It throws Resources.NotFoundException instead if the
        // root's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with an exception rather than a null return, so callers of
        // bind never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction, not a fresh lookup.
     */
    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
