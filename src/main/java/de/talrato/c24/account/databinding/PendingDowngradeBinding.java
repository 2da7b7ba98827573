/*
 * Inflates a hint-card layout with a ConstraintLayout root holding a text, an icon and a
 * button-like TextView, and keeps references to them. The two-argument inflate inflates without
 * attaching and checks four views in order, throwing with the first missing ID's name. The
 * three-argument form calls it and can then add the root to the parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

public final class PendingDowngradeBinding implements ViewBinding {

    public final TextView button;

    public final MaterialCardView hintCard;

    public final FontAwesome icon;

    public final ConstraintLayout rootView;

    public final TextView text;

    private PendingDowngradeBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView button, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull MaterialCardView hintCard, @androidx.annotation.NonNull FontAwesome icon, @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.hintCard = hintCard;
        this.icon = icon;
        this.text = text;
    }

    public static PendingDowngradeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout parameters; the root is added
        // later, if at all, by the three-argument inflate.
        View root = inflater.inflate(R.layout.delegate_account_overview_pedning_downgrade, parent, false);
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(root, R.id.button);
        if (button != null) {
            // Cast once the first lookup succeeds and passed twice to the constructor, as rootView
            // and as constraintLayout. A root of another type throws ClassCastException here
            // before hintCard is looked up.
            ConstraintLayout root2 = (ConstraintLayout) root;
            id = R.id.hintCard;
            MaterialCardView hintCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.hintCard);
            if (hintCard != null) {
                id = R.id.icon;
                FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(root, R.id.icon);
                if (icon != null) {
                    id = R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.text);
                    if (text != null) {
                        return new PendingDowngradeBinding(root2, button, root2, hintCard, icon, text);
                    }
                }
            }
        }
        // id names the first of button, hintCard, icon or text that was not found; for example,
        // with button and hintCard present but icon missing, it holds R.id.icon.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static PendingDowngradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PendingDowngradeBinding binding = inflate(inflater, parent);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
