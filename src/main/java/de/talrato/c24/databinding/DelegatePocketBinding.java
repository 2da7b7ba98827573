/*
 * Holds typed references to the views of the delegate_pocket layout: the FrameLayout root plus
 * eight children such as the card, icon, name, amount and buttons. inflate builds the view tree
 * from that layout and then calls bind, so both entry points share one validation path. bind looks
 * up every child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding keeps the same views for its whole life.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegatePocketBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView additionalIcon;

    public final BlurrableTextView amount;

    public final FontAwesome fontAwesomeIcon;

    public final ImageView moreButton;

    public final MaterialCardView pocketCard;

    public final PocketIconView pocketIcon;

    public final TextView pocketName;

    public final BubbleTextView warningIcon;

    private DelegatePocketBinding(@NonNull FrameLayout rootView, @NonNull ImageView additionalIcon,
            @NonNull BlurrableTextView amount, @NonNull FontAwesome fontAwesomeIcon, @NonNull ImageView moreButton,
            @NonNull MaterialCardView pocketCard, @NonNull PocketIconView pocketIcon,
            @NonNull TextView pocketName, @NonNull BubbleTextView warningIcon) {
        this.rootView = rootView;
        this.additionalIcon = additionalIcon;
        this.amount = amount;
        this.fontAwesomeIcon = fontAwesomeIcon;
        this.moreButton = moreButton;
        this.pocketCard = pocketCard;
        this.pocketIcon = pocketIcon;
        this.pocketName = pocketName;
        this.warningIcon = warningIcon;
    }

    /**
     * The parent is passed to inflate only so the new root can get layout params suited to it.
     * Attachment is done separately below, which keeps inflate returning the layout's own root
     * rather than the parent.
     */
    public static DelegatePocketBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.delegate_pocket, parent, false);
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a FrameLayout with all eight ids among its children; the cast
     * happens only after every lookup passes.
     */
    public static DelegatePocketBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.additionalIcon;
            ImageView additionalIcon = ViewBindings.findChildViewById(rootView, id);
            if (additionalIcon == null) {
                break missingId;
            }

            id = R.id.amount;
            BlurrableTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.fontAwesomeIcon;
            FontAwesome fontAwesomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (fontAwesomeIcon == null) {
                break missingId;
            }

            id = R.id.moreButton;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.pocketCard;
            MaterialCardView pocketCard = ViewBindings.findChildViewById(rootView, id);
            if (pocketCard == null) {
                break missingId;
            }

            id = R.id.pocketIcon;
            PocketIconView pocketIcon = ViewBindings.findChildViewById(rootView, id);
            if (pocketIcon == null) {
                break missingId;
            }

            id = R.id.pocketName;
            TextView pocketName = ViewBindings.findChildViewById(rootView, id);
            if (pocketName == null) {
                break missingId;
            }

            // Last check: reaching the return below means none of the eight lookups broke out.
            id = R.id.warningIcon;
            BubbleTextView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            return new DelegatePocketBinding((FrameLayout) rootView, additionalIcon, amount,
                    fontAwesomeIcon, moreButton, pocketCard, pocketIcon, pocketName, warningIcon
            );
        }
        // For example, if moreButton is absent, id still holds R.id.moreButton here and the
        // message ends with its resource name, even when later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
