/*
 * Binds an already inflated hint card layout, rooted in a ConstraintLayout, and exposes its parts
 * as public final fields: the card and its inner layout, the header and body text, the action
 * button, a dismiss image, a badge, and two pairs of FontAwesome and image views. bind resolves
 * twelve child ids in a fixed order, each lookup nested inside the success of the one before. The
 * private constructor runs only when all twelve are found. On the first absent id, bind leaves the
 * labeled block and throws a NullPointerException carrying that id's resource name.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class CurrentHintBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView badge;

    /**
     * Background and side slots each come as a FontAwesome field and an AppCompatImageView field;
     * bind requires both views of each pair, so neither field is ever null in a binding it
     * returns.
     */
    public final FontAwesome currentHintBackgroundFontAwesomeIcon;

    public final AppCompatImageView currentHintBackgroundImage;

    public final TextView currentHintBody;

    public final C24Button currentHintButton;

    public final MaterialCardView currentHintCard;

    /**
     * currentHintCardLayout and currentHintCard are separate children found by their own ids;
     * neither is the root, which stays in rootView.
     */
    public final ConstraintLayout currentHintCardLayout;

    public final TextView currentHintHeader;

    public final FontAwesome currentHintSideFontAwesomeIcon;

    public final AppCompatImageView currentHintSideImageView;

    public final AppCompatImageView dismissCurrentHint;

    private CurrentHintBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView badge,
            @NonNull FontAwesome currentHintBackgroundFontAwesomeIcon,
            @NonNull AppCompatImageView currentHintBackgroundImage, @NonNull TextView currentHintBody,
            @NonNull C24Button currentHintButton, @NonNull MaterialCardView currentHintCard,
            @NonNull ConstraintLayout currentHintCardLayout, @NonNull TextView currentHintHeader,
            @NonNull Barrier currentHintSideBarrier,
            @NonNull FontAwesome currentHintSideFontAwesomeIcon,
            @NonNull AppCompatImageView currentHintSideImageView,
            @NonNull AppCompatImageView dismissCurrentHint) {
        this.rootView = rootView;
        this.badge = badge;
        this.currentHintBackgroundFontAwesomeIcon = currentHintBackgroundFontAwesomeIcon;
        this.currentHintBackgroundImage = currentHintBackgroundImage;
        this.currentHintBody = currentHintBody;
        this.currentHintButton = currentHintButton;
        this.currentHintCard = currentHintCard;
        this.currentHintCardLayout = currentHintCardLayout;
        this.currentHintHeader = currentHintHeader;
        this.currentHintSideFontAwesomeIcon = currentHintSideFontAwesomeIcon;
        this.currentHintSideImageView = currentHintSideImageView;
        this.dismissCurrentHint = dismissCurrentHint;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each findChildViewById result is typed by the variable it is assigned to, so a child with
     * the right id but a different class fails with ClassCastException at that assignment rather
     * than with the missing-view exception.
     */
    public static CurrentHintBinding bind(View rootView) {
        int id;
        // The label lets the deepest failing check and every outer one share one exit: break skips
        // the return and falls through to the throw with id still set.
        missingId: {
            id = R.id.badge;
            AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.currentHintBackgroundFontAwesomeIcon;
                FontAwesome currentHintBackgroundFontAwesomeIcon = ViewBindings.findChildViewById(rootView, id);
                if (currentHintBackgroundFontAwesomeIcon != null) {
                    id = R.id.currentHintBackgroundImage;
                    AppCompatImageView currentHintBackgroundImage = ViewBindings.findChildViewById(rootView, id);
                    if (currentHintBackgroundImage != null) {
                        id = R.id.currentHintBody;
                        TextView currentHintBody = ViewBindings.findChildViewById(rootView, id);
                        if (currentHintBody != null) {
                            id = R.id.currentHintButton;
                            C24Button currentHintButton = ViewBindings.findChildViewById(rootView, id);
                            if (currentHintButton != null) {
                                id = R.id.currentHintCard;
                                MaterialCardView currentHintCard = ViewBindings.findChildViewById(rootView, id);
                                if (currentHintCard != null) {
                                    id = R.id.currentHintCardLayout;
                                    ConstraintLayout currentHintCardLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (currentHintCardLayout != null) {
                                        id = R.id.currentHintHeader;
                                        TextView currentHintHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (currentHintHeader != null) {
                                            // The Barrier is looked up like any view and must
                                            // exist for bind to return; if it is missing, id is
                                            // R.id.currentHintSideBarrier and the message names
                                            // it, while the side icon, side image and dismiss
                                            // views after it are never searched.
                                            id = R.id.currentHintSideBarrier;
                                            Barrier currentHintSideBarrier = ViewBindings.findChildViewById(rootView, id);
                                            if (currentHintSideBarrier != null) {
                                                id = R.id.currentHintSideFontAwesomeIcon;
                                                FontAwesome currentHintSideFontAwesomeIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (currentHintSideFontAwesomeIcon != null) {
                                                    id = R.id.currentHintSideImageView;
                                                    AppCompatImageView currentHintSideImageView = ViewBindings.findChildViewById(rootView, id);
                                                    if (currentHintSideImageView != null) {
                                                        id = R.id.dismissCurrentHint;
                                                        AppCompatImageView dismissCurrentHint = ViewBindings.findChildViewById(rootView, id);
                                                        if (dismissCurrentHint != null) {
                                                            // Reached only after all twelve lookups returned
                                                            // non-null; the root cast to ConstraintLayout
                                                            // happens last, so a wrong root type surfaces only
                                                            // when every child exists.
                                                            return new CurrentHintBinding((ConstraintLayout) rootView, badge, currentHintBackgroundFontAwesomeIcon, currentHintBackgroundImage, currentHintBody, currentHintButton, currentHintCard, currentHintCardLayout, currentHintHeader, currentHintSideBarrier, currentHintSideFontAwesomeIcon, currentHintSideImageView, dismissCurrentHint);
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
            break missingId;
        }
        // Example: if only dismissCurrentHint is absent, the first eleven lookups succeed, id ends
        // as R.id.dismissCurrentHint, and getResourceName turns it into the package:type/entry
        // string appended to the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
