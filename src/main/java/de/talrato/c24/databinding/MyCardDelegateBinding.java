/*
 * Inflates the my_card_delegate card and binds the views used to show a personalized card: a
 * regular card view and a gold club card view, title and subtitle texts, an action bubble and an
 * add icon. The two-argument inflate does the work and never attaches; the three-argument overload
 * wraps it and attaches afterwards on request. Nine child views must exist, but cardLayout,
 * endIcon and rootLayout are only checked and not kept as fields, so code that needs them must
 * look them up from getRoot.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.base.views.personalizedCard.PersonalizedGoldClubCardView;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;

public final class MyCardDelegateBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final BubbleTextView actionIcon;

    public final AppCompatImageView addIcon;

    public final PersonalizedCardView card;

    public final PersonalizedGoldClubCardView goldClubCard;

    public final TextView subTitle;

    public final TextView title;

    private MyCardDelegateBinding(
        @NonNull
        final MaterialCardView rootView,
        @NonNull
        final BubbleTextView actionIcon,
        @NonNull
        final AppCompatImageView addIcon,
        @NonNull
        final PersonalizedCardView card,
        @NonNull
        final ConstraintLayout cardLayout,
        @NonNull
        final ImageView endIcon,
        @NonNull
        final PersonalizedGoldClubCardView goldClubCard,
        @NonNull
        final LinearLayout rootLayout,
        @NonNull
        final TextView subTitle,
        @NonNull
        final TextView title
    ) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.addIcon = addIcon;
        this.card = card;
        this.goldClubCard = goldClubCard;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }

    /** Inflates without attaching, then adds the root to parent when attachToParent is true. */
    public static MyCardDelegateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegating means all lookups, and any NullPointerException, happen before anything is
        // added to parent. A layout missing a view therefore leaves parent unchanged.
        MyCardDelegateBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // binding.getRoot() is the inflated card, not parent, because the two-argument inflate
            // never attaches.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static MyCardDelegateBinding inflate(final LayoutInflater inflater,
                                                final ViewGroup parent) {
        // Always inflates with attachToRoot false. parent only supplies layout parameters and may
        // be null when no attaching follows.
        final View rootView = inflater.inflate(R.layout.my_card_delegate, parent, false);
        int id;
        // The nine lookups run in the order actionIcon, addIcon, card, cardLayout, endIcon,
        // goldClubCard, rootLayout, subTitle, title, and each one sets id first. If only subTitle
        // and title are missing, the exception names subTitle.
        missingId: {
            id = R.id.actionIcon;
            final BubbleTextView actionIcon = (BubbleTextView) ViewBindings.findChildViewById(rootView, R.id.actionIcon);
            if (actionIcon != null) {
                id = R.id.addIcon;
                final AppCompatImageView addIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.addIcon);
                if (addIcon != null) {
                    id = R.id.card;
                    final PersonalizedCardView card = (PersonalizedCardView) ViewBindings.findChildViewById(rootView, R.id.card);
                    if (card != null) {
                        id = R.id.cardLayout;
                        final ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cardLayout);
                        if (cardLayout != null) {
                            id = R.id.endIcon;
                            final ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.endIcon);
                            if (endIcon != null) {
                                id = R.id.goldClubCard;
                                // Both card and goldClubCard are required, so the layout must
                                // contain both views for inflate to succeed.
                                final PersonalizedGoldClubCardView goldClubCard =
                                    (PersonalizedGoldClubCardView) ViewBindings.findChildViewById(rootView, R.id.goldClubCard);
                                if (goldClubCard != null) {
                                    id = R.id.rootLayout;
                                    final LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rootLayout);
                                    if (rootLayout != null) {
                                        id = R.id.subTitle;
                                        final TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
                                        if (subTitle != null) {
                                            id = R.id.title;
                                            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                            if (title != null) {
                                                // Each cast, including the one to the
                                                // MaterialCardView root, fails with
                                                // ClassCastException if the layout declares a
                                                // different view type for that id.
                                                return new MyCardDelegateBinding((MaterialCardView) rootView,
                                                    actionIcon, addIcon, card, cardLayout, endIcon, goldClubCard,
                                                    rootLayout, subTitle, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id naming the first of the nine lookups that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
