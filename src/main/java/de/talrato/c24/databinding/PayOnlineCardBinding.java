/*
 * Binds an inflated layout to typed references: a personalized card view, a next button, a title
 * and three icon-and-text pairs. bind searches nine ids and throws a NullPointerException carrying
 * the resource name of the first id it fails to find. Otherwise it casts the root to
 * CoordinatorLayout and calls the constructor. Only the card view, the cart and vehicle icons and
 * the next button are kept as public fields next to the root.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class PayOnlineCardBinding implements ViewBinding {
    /**
     * Despite its name, this field is a PersonalizedCardView, not an image view.
     */
    public final PersonalizedCardView cardImage;

    public final AppCompatImageView cartIcon;

    public final LoadingButton nextButton;

    public final CoordinatorLayout rootView;

    public final AppCompatImageView vehicleIcon;

    /**
     * The three text views, the title and the mobile icon are demanded by bind but not stored.
     * Removing one of them from the layout still breaks binding, even though no field refers to
     * it.
     */
    private PayOnlineCardBinding(@NonNull CoordinatorLayout rootView, @NonNull PersonalizedCardView cardImage, @NonNull AppCompatImageView cartIcon, @NonNull TextView cartText, @NonNull AppCompatImageView mobileIcon, @NonNull TextView mobileText, @NonNull LoadingButton nextButton, @NonNull TextView payOnlineTitle, @NonNull AppCompatImageView vehicleIcon, @NonNull TextView vehicleText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cartIcon = cartIcon;
        this.nextButton = nextButton;
        this.vehicleIcon = vehicleIcon;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order of the nested ifs, with id advanced before each one. For example,
     * if cardImage, cartIcon and cartText exist but mobileIcon does not, the throw names
     * mobileIcon, and mobileText and the later ids are never searched.
     */
    public static PayOnlineCardBinding bind(View rootView) {
        int id = R.id.cardImage;
        PersonalizedCardView cardImage = ViewBindings.findChildViewById(rootView, R.id.cardImage);
        if (cardImage != null) {
            id = R.id.cartIcon;
            AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, R.id.cartIcon);
            if (cartIcon != null) {
                id = R.id.cartText;
                TextView cartText = ViewBindings.findChildViewById(rootView, R.id.cartText);
                if (cartText != null) {
                    id = R.id.mobileIcon;
                    AppCompatImageView mobileIcon = ViewBindings.findChildViewById(rootView, R.id.mobileIcon);
                    if (mobileIcon != null) {
                        id = R.id.mobileText;
                        TextView mobileText = ViewBindings.findChildViewById(rootView, R.id.mobileText);
                        if (mobileText != null) {
                            id = R.id.nextButton;
                            LoadingButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
                            if (nextButton != null) {
                                // This id uses the underscore form pay_online_title, unlike the
                                // camel-case ids around it, while the local variable is
                                // payOnlineTitle.
                                id = R.id.pay_online_title;
                                TextView payOnlineTitle = ViewBindings.findChildViewById(rootView, R.id.pay_online_title);
                                if (payOnlineTitle != null) {
                                    id = R.id.vehicleIcon;
                                    AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, R.id.vehicleIcon);
                                    if (vehicleIcon != null) {
                                        id = R.id.vehicleText;
                                        TextView vehicleText = ViewBindings.findChildViewById(rootView, R.id.vehicleText);
                                        if (vehicleText != null) {
                                            return new PayOnlineCardBinding((CoordinatorLayout) rootView, cardImage, cartIcon, cartText, mobileIcon, mobileText, nextButton, payOnlineTitle, vehicleIcon, vehicleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
