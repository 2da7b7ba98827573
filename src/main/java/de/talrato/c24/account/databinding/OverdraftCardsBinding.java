/*
 * Binds a scrolling overdraft page whose root is a NestedScrollView. The page holds a cash-amount
 * card with its text, an info icon, and two cards that each pair a C24Button with an
 * UnclickableRecyclerView. bind looks up nine required IDs in order, reuses the root as the scroll
 * view, and passes all eleven references to the constructor. Unlike the bottom-sheet bindings,
 * every looked-up view is exposed as a field. A missing ID aborts binding with a
 * NullPointerException naming it, and a root that is not a NestedScrollView fails the cast with
 * ClassCastException.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.unclickableRecyclerView.UnclickableRecyclerView;

public final class OverdraftCardsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cashAmountContainer;

  @NonNull
  public final TextView cashAmountText;

  @NonNull
  public final C24Button firstButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final UnclickableRecyclerView firstRecyclerView;

  @NonNull
  public final ImageView infoIcon;

  /**
   * This field refers to the same object as rootView, because bind casts the root instead of
   * searching for a scroll view below it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final C24Button secondButton;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final UnclickableRecyclerView secondRecyclerView;

  /**
   * Each parameter is stored unchanged. rootView and scrollView receive the same reference from
   * bind.
   */
  private OverdraftCardsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cashAmountContainer, @NonNull TextView cashAmountText,
      @NonNull C24Button firstButton, @NonNull MaterialCardView firstCard,
      @NonNull UnclickableRecyclerView firstRecyclerView, @NonNull ImageView infoIcon,
      @NonNull NestedScrollView scrollView, @NonNull C24Button secondButton,
      @NonNull MaterialCardView secondCard, @NonNull UnclickableRecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.cashAmountContainer = cashAmountContainer;
    this.cashAmountText = cashAmountText;
    this.firstButton = firstButton;
    this.firstCard = firstCard;
    this.firstRecyclerView = firstRecyclerView;
    this.infoIcon = infoIcon;
    this.scrollView = scrollView;
    this.secondButton = secondButton;
    this.secondCard = secondCard;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdraftCardsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break leaves the failing ID there for the
    // error path. For example, if only secondCard is missing, the six lookups before it succeed
    // and the message names secondCard.
    missingId: {
      id = R.id.cashAmountContainer;
      MaterialCardView cashAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountContainer == null) {
        break missingId;
      }

      id = R.id.cashAmountText;
      TextView cashAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountText == null) {
        break missingId;
      }

      id = R.id.firstButton;
      C24Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      // The two recycler views are found under separate IDs. If both were missing,
      // firstRecyclerView would be reported, because it is searched first.
      UnclickableRecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The root is cast without a lookup because findChildViewById searches only below the root.
      // id keeps the infoIcon ID, which already resolved, so this step adds no missing-view case.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups resume after the cast. The second card's views are checked only once every
      // first-card view and the info icon were found.
      id = R.id.secondButton;
      C24Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      UnclickableRecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts target NestedScrollView, so they succeed
      // or fail together at the first one.
      return new OverdraftCardsBinding((NestedScrollView) rootView, cashAmountContainer,
          cashAmountText, firstButton, firstCard, firstRecyclerView, infoIcon, scrollView,
          secondButton, secondCard, secondRecyclerView);
    }
    // Converts the failing ID into its resource name so the exception identifies the view, not
    // only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
