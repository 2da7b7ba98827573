/*
 * Inflates the card selection list item, whose root is a MaterialCardView, and binds its arrow,
 * personalized card image, blurrable content text, icon and title as public final fields. inflate
 * resolves seven child ids in a fixed order. It returns a binding only when every one is found,
 * and otherwise throws a NullPointerException naming the first absent id. The new view is never
 * attached to parent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class CardSelectionItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView arrow;

    public final PersonalizedCardView cardImage;

    public final BlurrableTextView content;

    public final FontAwesome icon;

    public final TextView title;

    private CardSelectionItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout accountItemContainer, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView arrow, @NonNull PersonalizedCardView cardImage,
            @NonNull BlurrableTextView content, @NonNull FontAwesome icon, @NonNull FrameLayout iconBox,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.cardImage = cardImage;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static CardSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout parameters here, since attachToRoot is false; the caller
        // adds the root to a container.
        View rootView = inflater.inflate(R.layout.card_selection_item, parent, false);
        int id;
        missingId: {
            id = R.id.accountItemContainer;
            ConstraintLayout accountItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountItemContainer != null) {
                // Taken by casting the root rather than by id, so cardView and rootView are one
                // object; the cast happens only after accountItemContainer is found, so a missing
                // container is reported before a wrong root type.
                MaterialCardView cardView = (MaterialCardView) rootView;
                id = R.id.arrow;
                AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
                if (arrow != null) {
                    id = R.id.cardImage;
                    PersonalizedCardView cardImage = ViewBindings.findChildViewById(rootView, id);
                    if (cardImage != null) {
                        id = R.id.content;
                        BlurrableTextView content = ViewBindings.findChildViewById(rootView, id);
                        if (content != null) {
                            id = R.id.icon;
                            FontAwesome icon = ViewBindings.findChildViewById(rootView, id);
                            if (icon != null) {
                                // iconBox is required: if it is missing, id stays R.id.iconBox and
                                // inflate throws, even when icon itself was found.
                                id = R.id.iconBox;
                                FrameLayout iconBox = ViewBindings.findChildViewById(rootView, id);
                                if (iconBox != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        return new CardSelectionItemBinding((MaterialCardView) rootView, accountItemContainer, cardView, arrow, cardImage, content, icon, iconBox, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // E.g. with every view present except content, arrow and cardImage resolve, id is
        // R.id.content at the break, and the message reads "Missing required view with ID: "
        // followed by that id's resource name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
