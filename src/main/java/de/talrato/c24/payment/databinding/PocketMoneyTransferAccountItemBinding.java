/*
 * Inflates an account row card, always adding it to parent, and binds its images, texts, pocket
 * icon and loading overlay. inflate checks twelve ids in a fixed order. The first one not found
 * stops the checks and its resource name is thrown in a NullPointerException. On success the
 * constructor receives all twelve children with the root cast to MaterialCardView, but keeps only
 * seven of them as fields.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;

public final class PocketMoneyTransferAccountItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView accountImage;

    public final AppCompatImageView arrowImage;

    public final AppCompatImageView checkmarkImage;

    public final TextView ibanText;

    public final FrameLayout loadingOverlay;

    public final TextView nameText;

    public final PocketIconView pocketIcon;

    /**
     * accountItemContainer, loadingAnimation, sharedAccountOwnerName, subTitleLayout and
     * verticalGuideline are not stored. They still have to exist for inflate to succeed, yet none
     * of them is reachable from the binding.
     */
    private PocketMoneyTransferAccountItemBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull AppCompatImageView accountImage,
            @androidx.annotation.NonNull ConstraintLayout accountItemContainer, @androidx.annotation.NonNull AppCompatImageView arrowImage,
            @androidx.annotation.NonNull AppCompatImageView checkmarkImage, @androidx.annotation.NonNull TextView ibanText,
            @androidx.annotation.NonNull LottieAnimationView loadingAnimation, @androidx.annotation.NonNull FrameLayout loadingOverlay,
            @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull PocketIconView pocketIcon,
            @androidx.annotation.NonNull TextView sharedAccountOwnerName, @androidx.annotation.NonNull ConstraintLayout subTitleLayout,
            @androidx.annotation.NonNull Barrier verticalGuideline) {
        this.rootView = rootView;
        this.accountImage = accountImage;
        this.arrowImage = arrowImage;
        this.checkmarkImage = checkmarkImage;
        this.ibanText = ibanText;
        this.loadingOverlay = loadingOverlay;
        this.nameText = nameText;
        this.pocketIcon = pocketIcon;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static PocketMoneyTransferAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.pocket_money_transfer_account_item, parent, false);
        // The view is always added before any lookup. So parent must be non-null, the caller must
        // not add getRoot() again, and a missing child throws while the view already sits in
        // parent.
        parent.addView(rootView);
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.accountImage;
            AppCompatImageView accountImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountImage == null) {
                break missingId;
            }

            id = R.id.accountItemContainer;
            ConstraintLayout accountItemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountItemContainer == null) {
                break missingId;
            }

            // Several layout ids differ from their fields: arrow, checkmark, iban, name and
            // pocketImage feed arrowImage, checkmarkImage, ibanText, nameText and pocketIcon.
            id = R.id.arrow;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.checkmark;
            AppCompatImageView checkmarkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkmarkImage == null) {
                break missingId;
            }

            id = R.id.iban;
            TextView ibanText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ibanText == null) {
                break missingId;
            }

            // loadingAnimation is required here but dropped by the constructor, so removing it
            // from the layout makes inflate throw even though no field refers to it.
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.loadingOverlay;
            FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.pocketImage;
            PocketIconView pocketIcon = (PocketIconView) ViewBindings.findChildViewById(rootView, id);
            if (pocketIcon == null) {
                break missingId;
            }

            id = R.id.sharedAccountOwnerName;
            TextView sharedAccountOwnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sharedAccountOwnerName == null) {
                break missingId;
            }

            id = R.id.subTitleLayout;
            ConstraintLayout subTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subTitleLayout == null) {
                break missingId;
            }

            id = R.id.verticalGuideline;
            Barrier verticalGuideline = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }

            // All twelve lookups succeed before this cast, so a root that is not a
            // MaterialCardView throws ClassCastException only here.
            return new PocketMoneyTransferAccountItemBinding((MaterialCardView) rootView, accountImage,
                    accountItemContainer, arrowImage, checkmarkImage, ibanText, loadingAnimation, loadingOverlay,
                    nameText, pocketIcon, sharedAccountOwnerName, subTitleLayout, verticalGuideline);
        }
        // For example, a layout lacking both iban and sharedAccountOwnerName reports iban, because
        // iban is checked fifth and sharedAccountOwnerName tenth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
