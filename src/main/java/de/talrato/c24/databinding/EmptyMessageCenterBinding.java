/*
 * Inflates the empty message-center card and verifies that it contains the text view
 * emptyMessageCenterText; the binding exposes only the MaterialCardView root, and a missing text
 * view leads to a NullPointerException naming that id.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class EmptyMessageCenterBinding implements ViewBinding {
    public final MaterialCardView rootView;

    private EmptyMessageCenterBinding(@NonNull MaterialCardView rootView, @NonNull TextView emptyMessageCenterText, @NonNull MaterialCardView rootCard) {
        this.rootView = rootView;
    }

    /**
     * Never attaches to parent, so the caller adds getRoot() where needed.
     */
    public static EmptyMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.message_center_empty_delegate, parent, false);
        int id = R.id.emptyMessageCenterText;
        TextView emptyMessageCenterText = (TextView) ViewBindings.findChildViewById(root, id);
        if (emptyMessageCenterText != null) {
            // root and rootCard are the same object, so a root of another type fails here with
            // ClassCastException once the text view check has passed.
            MaterialCardView rootCard = (MaterialCardView) root;
            return new EmptyMessageCenterBinding((MaterialCardView) root, emptyMessageCenterText, rootCard);
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }
}
