/*
 * Gives typed access to an information card's icon and text, with the MaterialCardView as root.
 * There is only bind, so the caller provides a root inflated elsewhere. bind finds icon, then
 * informationText, among the root's children and throws naming the first id not found.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class InformationCardBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView icon;

    public final TextView informationText;

    private InformationCardBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView icon,
            @NonNull TextView informationText) {
        this.rootView = rootView;
        this.icon = icon;
        this.informationText = informationText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * rootView must be a MaterialCardView; the cast runs only after both lookups succeed, so a
     * different root type causes ClassCastException.
     */
    public static InformationCardBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.informationText;
            TextView informationText = ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            return new InformationCardBinding((MaterialCardView) rootView, icon, informationText);
        }
        // For example, with icon present and informationText missing, the message carries the
        // informationText resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
