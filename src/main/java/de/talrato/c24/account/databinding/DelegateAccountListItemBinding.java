/*
 * Inflates an account list item and binds its children to typed fields. inflate looks up the
 * account image, balance, iban, name, pocket icon and vertical guideline in that order under the
 * inflated root. It stops at the first missing one and throws with its resource name. The root
 * itself is a MaterialCardView, exposed both as card and as rootView.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import androidx.viewbinding.ViewBindings;

public final class DelegateAccountListItemBinding implements ViewBinding {

    public final AppCompatImageView accountImage;

    /**
     * Holds the same MaterialCardView instance as rootView, since inflate passes the root for
     * both.
     */
    public final MaterialCardView card;

    public final BlurrableTextView balance;

    public final TextView iban;

    public final TextView name;

    public final PocketIconView pocketImage;

    public final MaterialCardView rootView;

    private DelegateAccountListItemBinding(@androidx.annotation.NonNull MaterialCardView rootView, @androidx.annotation.NonNull AppCompatImageView accountImage, @androidx.annotation.NonNull MaterialCardView card, @androidx.annotation.NonNull BlurrableTextView balance, @androidx.annotation.NonNull TextView iban, @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull PocketIconView pocketImage, @androidx.annotation.NonNull Guideline verticalGuideline) {
        this.rootView = rootView;
        this.accountImage = accountImage;
        this.card = card;
        this.balance = balance;
        this.iban = iban;
        this.name = name;
        this.pocketImage = pocketImage;
    }

    /**
     * Passing false makes the inflater return the item's own root rather than parent. The item is
     * attached through addView only when attachToParent is true.
     */
    public static DelegateAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delegate_account_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id of the lookup in progress, so the throw below names the first
        // view that was missing. For example, a layout lacking pocketImage leaves id at
        // R.id.pocketImage.
        int id = R.id.accountImage;
        AppCompatImageView accountImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.accountImage);
        if (accountImage != null) {
            // The root is cast rather than looked up, because findChildViewById searches only the
            // root's descendants. A root of another type fails here with ClassCastException.
            MaterialCardView card = (MaterialCardView) root;
            id = R.id.balance;
            BlurrableTextView balance = (BlurrableTextView) ViewBindings.findChildViewById(root, R.id.balance);
            if (balance != null) {
                id = R.id.iban;
                TextView iban = (TextView) ViewBindings.findChildViewById(root, R.id.iban);
                if (iban != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.name);
                    if (name != null) {
                        id = R.id.pocketImage;
                        PocketIconView pocketImage = (PocketIconView) ViewBindings.findChildViewById(root, R.id.pocketImage);
                        if (pocketImage != null) {
                            id = R.id.verticalGuideline;
                            // The guideline only has to be present. If it is absent, the failure
                            // is reported exactly like the other lookups.
                            Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.verticalGuideline);
                            if (verticalGuideline != null) {
                                return new DelegateAccountListItemBinding(card, accountImage, card, balance, iban, name, pocketImage, verticalGuideline);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName gives the readable name
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }
}
