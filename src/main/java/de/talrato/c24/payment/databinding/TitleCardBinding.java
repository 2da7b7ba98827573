/*
 * Connects a card rooted in a MaterialCardView to its TextView under the ID title; getRoot returns
 * the card.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class TitleCardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootCard;
    public final TextView title;

    private TitleCardBinding(@androidx.annotation.NonNull MaterialCardView rootCard, @androidx.annotation.NonNull MaterialCardView titleCard, @androidx.annotation.NonNull TextView title) {
        this.rootCard = rootCard;
        this.title = title;
    }

    public static TitleCardBinding bind(android.view.View rootView) {
        // The root is cast before the title lookup, so a root of another type throws
        // ClassCastException before a missing title is noticed.
        MaterialCardView titleCard = (MaterialCardView) rootView;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same card object fills both the rootCard and titleCard positions.
        return new TitleCardBinding(titleCard, titleCard, title);
    }

    @Override
    public final android.view.View getRoot() {
        return rootCard;
    }

}
