/*
 * Connects a small info view tree rooted in a CoordinatorLayout. bind requires infoIcon, infoText,
 * infoTitle and nextButton to exist and reports the first missing one by name. It then casts the
 * root and builds the binding. Only the root and the LoadingButton are kept as fields.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class InfoScreenBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final LoadingButton nextButton;

    /**
     * The icon and the two TextViews are received but not stored; they only have to exist for bind
     * to succeed.
     */
    private InfoScreenBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout, @androidx.annotation.NonNull AppCompatImageView infoIcon, @androidx.annotation.NonNull TextView infoText, @androidx.annotation.NonNull TextView infoTitle, @androidx.annotation.NonNull LoadingButton nextButton) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
    }

    /**
     * id follows the lookup order. Example: if infoText is missing, the message names infoText,
     * and infoTitle and nextButton are never looked up.
     */
    public static InfoScreenBinding bind(android.view.View rootView) {
        int id = R.id.infoIcon;
        AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.infoIcon);
        if (infoIcon != null) {
            id = R.id.infoText;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoText);
            if (infoText != null) {
                id = R.id.infoTitle;
                TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoTitle);
                if (infoTitle != null) {
                    id = R.id.nextButton;
                    LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                    if (nextButton != null) {
                        return new InfoScreenBinding((CoordinatorLayout) rootView, infoIcon, infoText, infoTitle, nextButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final android.view.View getRoot() {
        return rootLayout;
    }

}
