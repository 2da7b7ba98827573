/*
 * Wraps an already inflated view whose root is a LinearLayout, after checking that the card, icon
 * and text children exist. bind looks the children up in a fixed order. The first one not found
 * ends the search, and its resource id becomes the name in a NullPointerException. On success only
 * the root is kept, exposed both as rootView and as contentLayout.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class AccountStatementCardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root, cast to LinearLayout, for
     * both parameters.
     */
    public final LinearLayout contentLayout;

    private AccountStatementCardBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull MaterialCardView accountStatementCard,
            @androidx.annotation.NonNull AppCompatImageView icon, @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static AccountStatementCardBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.accountStatementCard;
            MaterialCardView accountStatementCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            // The card is checked first, so a view lacking both the card and the icon reports the
            // card's id.
            if (accountStatementCard == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself serves as contentLayout rather than a searched child. A root that is
            // not a LinearLayout fails here with ClassCastException, before the text lookup runs.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new AccountStatementCardBinding(contentLayout, accountStatementCard, icon, contentLayout,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
