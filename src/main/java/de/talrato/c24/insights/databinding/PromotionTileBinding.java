/*
 * Wraps the delegate_dashboard_promotion_tile layout for a promotion tile. inflate builds the view
 * unattached and looks up each required child in a fixed order. The private constructor is called
 * only when every lookup succeeds. The FrameLayout root is held twice, and getRoot returns it.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.NotificationBadgeView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class PromotionTileBinding implements ViewBinding {
    public final AppCompatImageView dismissButton;
    public final FontAwesome fontAwesomeIcon;
    public final NotificationBadgeView iconBadge;
    public final AppCompatImageView image;
    public final FrameLayout root;
    /**
     * This holds the same FrameLayout instance as root, because inflate passes the cast root view
     * for both parameters.
     */
    public final FrameLayout promotionTileLayout;
    public final TextView subtitle;
    public final TextView title;

    /**
     * promotionTileConstraintLayout and separator are accepted as parameters but no field stores
     * them. inflate still fails unless both exist in the layout.
     */
    private PromotionTileBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView dismissButton, @NonNull FontAwesome fontAwesomeIcon, @NonNull NotificationBadgeView iconBadge, @NonNull AppCompatImageView image, @NonNull FrameLayout promotionTileLayout, @NonNull ConstraintLayout promotionTileConstraintLayout, @NonNull Guideline separator, @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = rootView;
        this.dismissButton = dismissButton;
        this.fontAwesomeIcon = fontAwesomeIcon;
        this.iconBadge = iconBadge;
        this.image = image;
        this.promotionTileLayout = promotionTileLayout;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static PromotionTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attach is false, viewGroup only supplies layout parameters and the tile is not
        // added to it.
        View rootView = layoutInflater.inflate(R.layout.delegate_dashboard_promotion_tile, viewGroup, false);
        // missingId is set to each ID just before that ID is looked up, so a failed lookup makes
        // the throw below name exactly that ID. For example, if everything up to image is found
        // but promotionTileConstraintLayout is null, the message names
        // promotionTileConstraintLayout.
        int missingId = R.id.dismissButton;
        AppCompatImageView dismissButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.dismissButton);
        if (dismissButton != null) {
            missingId = R.id.fontAwesomeIcon;
            FontAwesome fontAwesomeIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.fontAwesomeIcon);
            if (fontAwesomeIcon != null) {
                missingId = R.id.iconBadge;
                NotificationBadgeView iconBadge = (NotificationBadgeView) ViewBindings.findChildViewById(rootView, R.id.iconBadge);
                if (iconBadge != null) {
                    missingId = R.id.image;
                    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                    if (image != null) {
                        // The root is not looked up by ID but cast directly. The layout's root
                        // must therefore be a FrameLayout, or a ClassCastException is thrown.
                        FrameLayout promotionTileLayout = (FrameLayout) rootView;
                        missingId = R.id.promotionTileConstraintLayout;
                        ConstraintLayout promotionTileConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.promotionTileConstraintLayout);
                        if (promotionTileConstraintLayout != null) {
                            missingId = R.id.separator;
                            Guideline separator = (Guideline) ViewBindings.findChildViewById(rootView, R.id.separator);
                            if (separator != null) {
                                missingId = R.id.subtitle;
                                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                if (subtitle != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // promotionTileLayout is passed both as the root and as
                                        // the layout parameter.
                                        return new PromotionTileBinding(promotionTileLayout, dismissButton, fontAwesomeIcon, iconBadge, image, promotionTileLayout, promotionTileConstraintLayout, separator, subtitle, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. Only the first missing child is reported, because later
        // children are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
