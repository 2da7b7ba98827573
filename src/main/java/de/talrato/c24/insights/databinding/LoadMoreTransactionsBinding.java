/*
 * Inflates the load-more row, whose layout's top view is itself the card, and returns a holder in
 * which rootView and card are the same MaterialCardView. attachToParent decides whether the new
 * card is added to parent right away; otherwise the caller attaches getRoot later.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class LoadMoreTransactionsBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView card;

  private LoadMoreTransactionsBinding(@androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LoadMoreTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with false, so the root gets parent's layout params without being attached
    // here. Attaching, if asked, happens on the next line, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.load_more_transactions_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCardView card = (MaterialCardView) root;

    return new LoadMoreTransactionsBinding(card, card);
  }

  /** The card under the name the load-more delegates use. */
  @androidx.annotation.NonNull
  public MaterialCardView getLoadMoreTransactionsCard() {
    return card;
  }
}
