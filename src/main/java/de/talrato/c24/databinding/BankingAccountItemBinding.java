/*
 * Inflates the banking account list item, attaches it to the given parent, and checks that each
 * required child view is present before returning a binding built around the card root. The one
 * factory method runs fourteen id lookups in a fixed order and records each id before looking it
 * up. If a lookup fails, the thrown exception can then name the first view that is missing. A
 * binding is only created once the whole tree has resolved, and the card root is exposed both as
 * the view binding root and under its own field name.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps one inflated account item and gives callers the card root as the only entry into the
 * layout. Child views are reached from that card, because the binding keeps no other fields.
 */
public final class BankingAccountItemBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as cardView, because
     * inflate passes a single card view for both constructor arguments.
     */
    public final MaterialCardView rootView;

    /**
     * The card root again under a layout-specific name. Callers can use it without going through
     * the ViewBinding interface.
     */
    public final MaterialCardView cardView;

    /**
     * Private, so instances only come from inflate. By the time inflate calls this, it has already
     * null-checked every child argument, so the constructor does no checking of its own.
     */
    private BankingAccountItemBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull LinearLayout balanceAndIntradayContainer,
            @androidx.annotation.NonNull BlurrableTextView bankAccountBalance,
            @androidx.annotation.NonNull AppCompatImageView bankAccountImageView,
            @androidx.annotation.NonNull TextView bankAccountName,
            @androidx.annotation.NonNull ProgressBar bankAccountUpdateProgressBar,
            @androidx.annotation.NonNull MaterialCardView cardView, @androidx.annotation.NonNull ImageView edit,
            @androidx.annotation.NonNull Guideline guideline,
            @androidx.annotation.NonNull TextView intradayAbsolute,
            @androidx.annotation.NonNull TextView intradayDivider,
            @androidx.annotation.NonNull LinearLayout intradayLayout,
            @androidx.annotation.NonNull TextView intradayPercentage,
            @androidx.annotation.NonNull TextView subTitle,
            @androidx.annotation.NonNull FrameLayout subTitleContainer,
            @androidx.annotation.NonNull TextView updateBadgeTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    /**
     * Inflates the item, adds it to parent, and then resolves the required children. The parent
     * must be non-null, because it supplies layout parameters and receives addView. A missing
     * child makes this method throw rather than return null.
     */
    public static BankingAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot set to false returns the item's own root rather than the
        // parent, so the lookups and the cast below act on the item. The parent only provides
        // layout parameters here.
        View root = inflater.inflate(R.layout.banking_account_item, parent, false);
        // Attachment happens before any lookup. If a required child turns out to be missing, the
        // exception is thrown while the inflated root is already inside parent.
        parent.addView(root);
        // id always holds the id of the lookup in progress. When a lookup returns null, every
        // deeper branch is skipped and control drops to the throw with id unchanged. For example,
        // if only bankAccountImageView is absent, id is still R.id.bankAccountImageView there.
        int id = R.id.balanceAndIntradayContainer;
        // findChildViewById searches below root and returns null when no view carries the id. If a
        // view with the id exists but has a different class, the cast throws ClassCastException
        // instead of yielding null.
        LinearLayout balanceAndIntradayContainer =
            ((LinearLayout) ViewBindings.findChildViewById(root, R.id.balanceAndIntradayContainer));

        // Each success opens the next lookup, so the search stops at the first absent view. The
        // ids are checked in alphabetical order of their names, so when several views are missing,
        // the one earliest in that order is reported.
        if (balanceAndIntradayContainer != null) {
            id = R.id.bankAccountBalance;
            BlurrableTextView bankAccountBalance =
                ((BlurrableTextView) ViewBindings.findChildViewById(root, R.id.bankAccountBalance));

            if (bankAccountBalance != null) {
                id = R.id.bankAccountImageView;
                AppCompatImageView bankAccountImageView =
                    ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.bankAccountImageView));

                if (bankAccountImageView != null) {
                    id = R.id.bankAccountName;
                    TextView bankAccountName = ((TextView) ViewBindings.findChildViewById(root, R.id.bankAccountName));

                    if (bankAccountName != null) {
                        id = R.id.bankAccountUpdateProgressBar;
                        ProgressBar bankAccountUpdateProgressBar =
                            ((ProgressBar) ViewBindings.findChildViewById(root, R.id.bankAccountUpdateProgressBar));

                        if (bankAccountUpdateProgressBar != null) {
                            // The card is the inflated root itself, so it comes from a cast rather
                            // than a lookup. This requires the top element of the layout to be a
                            // MaterialCardView, or a ClassCastException is raised after the first
                            // five lookups have passed.
                            MaterialCardView cardView = (MaterialCardView) root;

                            id = R.id.edit;
                            ImageView edit = ((ImageView) ViewBindings.findChildViewById(root, R.id.edit));

                            if (edit != null) {
                                id = R.id.guideline;
                                Guideline guideline = ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline));

                                if (guideline != null) {
                                    id = R.id.intradayAbsolute;
                                    TextView intradayAbsolute =
                                        ((TextView) ViewBindings.findChildViewById(root, R.id.intradayAbsolute));

                                    if (intradayAbsolute != null) {
                                        id = R.id.intradayDivider;
                                        TextView intradayDivider =
                                            ((TextView) ViewBindings.findChildViewById(root, R.id.intradayDivider));

                                        if (intradayDivider != null) {
                                            id = R.id.intradayLayout;
                                            LinearLayout intradayLayout =
                                                ((LinearLayout) ViewBindings.findChildViewById(root, R.id.intradayLayout));

                                            if (intradayLayout != null) {
                                                id = R.id.intradayPercentage;
                                                TextView intradayPercentage =
                                                    ((TextView) ViewBindings.findChildViewById(root, R.id.intradayPercentage));

                                                if (intradayPercentage != null) {
                                                    id = R.id.subTitle;
                                                    TextView subTitle =
                                                        ((TextView) ViewBindings.findChildViewById(root, R.id.subTitle));

                                                    if (subTitle != null) {
                                                        id = R.id.subTitleContainer;
                                                        FrameLayout subTitleContainer =
                                                            ((FrameLayout) ViewBindings.findChildViewById(root, R.id.subTitleContainer));

                                                        if (subTitleContainer != null) {
                                                            id = R.id.updateBadgeTextView;
                                                            TextView updateBadgeTextView =
                                                                ((TextView) ViewBindings.findChildViewById(root, R.id.updateBadgeTextView));

                                                            if (updateBadgeTextView != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // cardView is passed twice, once as the binding root
                                                                // and once as the card field.
                                                                return new BankingAccountItemBinding(cardView,
                                                                    balanceAndIntradayContainer,
                                                                    bankAccountBalance,
                                                                    bankAccountImageView,
                                                                    bankAccountName,
                                                                    bankAccountUpdateProgressBar,
                                                                    cardView,
                                                                    edit,
                                                                    guideline,
                                                                    intradayAbsolute,
                                                                    intradayDivider,
                                                                    intradayLayout,
                                                                    intradayPercentage,
                                                                    subTitle,
                                                                    subTitleContainer,
                                                                    updateBadgeTextView
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its full name, in the form
        // package:id/entry, so the message reads like Missing required view with ID:
        // package:id/bankAccountName.
        String missingId = root.getResources().getResourceName(id);
        // A missing view is reported as an exception and never as a null return, so callers cannot
        // get a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final MaterialCardView getRoot() {
        // Returns the card root stored by the constructor, which is the same instance as cardView.
        return rootView;
    }
}
