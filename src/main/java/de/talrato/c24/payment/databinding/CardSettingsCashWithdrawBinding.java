/*
 * Inflates the cash withdrawal settings card and binds its text and info icon. inflate does not
 * attach the view to parent. It finds the text, then the icon, and throws a NullPointerException
 * naming the first id not found. Otherwise it builds the binding from the card root.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class CardSettingsCashWithdrawBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootView;

    public final TextView cashWithdrawText;

    public final FontAwesome infoIcon;

    /**
     * Receives the card root twice, as rootView and as cardView. Only rootView is kept, so both
     * refer to the same MaterialCardView.
     */
    private CardSettingsCashWithdrawBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull TextView cashWithdrawText, @androidx.annotation.NonNull FontAwesome infoIcon,
            @androidx.annotation.NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.cashWithdrawText = cashWithdrawText;
        this.infoIcon = infoIcon;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static CardSettingsCashWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.card_settings_cash_withdraw_layout, parent, false);
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cashWithdrawText;
            TextView cashWithdrawText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cashWithdrawText == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            FontAwesome infoIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            // The card is the root itself, not a searched child, so this cast needs no lookup. A
            // root of another type fails with ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new CardSettingsCashWithdrawBinding(cardView, cashWithdrawText, infoIcon, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
