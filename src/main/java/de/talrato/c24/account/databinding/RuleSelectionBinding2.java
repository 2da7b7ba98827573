/*
 * Inflates the rule selection row, attaches its LinearLayout root to the given parent and binds
 * ten required children found by ID. The lookups run in a fixed order and the first missing one
 * ends in a NullPointerException naming its ID; the binding then keeps eight of them, covering
 * account and pocket images, an action icon, two cards, an error text and two title texts.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

@SuppressWarnings("all")
public final class RuleSelectionBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView accountImage;

  @NonNull
  public final ActionIconView actionItem;

  @NonNull
  public final PersonalizedCardView card;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PocketIconView pocketImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The accountItemContainer view arrives in the parameter named root and, like arrow, is not
   * stored; both are checked by inflate yet reachable only through the view tree.
   */
  private RuleSelectionBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView accountImage,
      @NonNull LinearLayout root,
      @NonNull ActionIconView actionItem,
      @NonNull AppCompatImageView arrow, @NonNull PersonalizedCardView card,
      @NonNull MaterialCardView cardView, @NonNull TextView errorText,
      @NonNull PocketIconView pocketImage, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.actionItem = actionItem;
    this.card = card;
    this.cardView = cardView;
    this.errorText = errorText;
    this.pocketImage = pocketImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleSelectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated detached so that the call returns its own root, then added to parent
    // right away; since this happens before any lookup, a failed lookup leaves the row attached to
    // parent.
    View rootView = inflater.inflate(R.layout.view_rule_selection, parent, false);
    parent.addView(rootView);
    int id;
    // Each step sets id before searching, so with accountImage present and accountItemContainer
    // missing, the break leaves id at R.id.accountItemContainer and the message names that
    // resource.
    missingId: {
      id = R.id.accountImage;
      AppCompatImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.accountItemContainer;
      LinearLayout accountItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountItemContainer == null) {
        break missingId;
      }

      id = R.id.actionItem;
      ActionIconView actionItem = ViewBindings.findChildViewById(rootView, id);
      if (actionItem == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card;
      PersonalizedCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pocketImage;
      PocketIconView pocketImage = ViewBindings.findChildViewById(rootView, id);
      if (pocketImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root of another type
      // yields a ClassCastException rather than the missing-view message.
      return new RuleSelectionBinding2((LinearLayout) rootView, accountImage,
          accountItemContainer, actionItem, arrow, card, cardView, errorText, pocketImage, subTitle,
          title);
    }
    // Reached only through a break; a missing title, the last lookup, is reported only when all
    // nine earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
