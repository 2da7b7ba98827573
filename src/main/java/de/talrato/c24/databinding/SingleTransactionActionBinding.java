/*
 * Inflates the single transaction action item, a MaterialCardView with a content text, a content
 * icon text, a label and an inner ConstraintLayout, and exposes the card, the content and the
 * content icon. The two-argument inflate does the inflation and all lookups. The three-argument
 * overload calls it and then optionally attaches the result, so a missing view is reported before
 * anything is added to parent. All four children must exist, including the label and the inner
 * layout, which no field keeps.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

/**
 * A view binding class for layout file {@code single_transaction_action_view_item.xml}.
 */
public final class SingleTransactionActionBinding implements ViewBinding {
  public final MaterialCardView root;

  public final TextView content;

  public final TextView contentIcon;

  private SingleTransactionActionBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView cardView, @NonNull TextView content,
      @NonNull TextView contentIcon, @NonNull TextView label,
      @NonNull ConstraintLayout singleTransactionActionView) {
    this.root = root;
    this.content = content;
    this.contentIcon = contentIcon;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** Inflates without attaching, then adds the root to parent when attachToParent is true. */
  public static SingleTransactionActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A NullPointerException from the lookup propagates here before addView, leaving parent
    // unchanged.
    SingleTransactionActionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  /**
   * Inflates a {@link SingleTransactionActionBinding} using a provided {@link LayoutInflater}
   * without attaching it to {@code parent}.
   */
  public static SingleTransactionActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View viewRoot = inflater.inflate(R.layout.single_transaction_action_view_item, parent, false);
    // The root is cast before any lookup, so a layout whose root is not a MaterialCardView throws
    // ClassCastException even when every child is present.
    MaterialCardView cardView = (MaterialCardView) viewRoot;
    int id;
    // A break jumps to the throw with id holding the first missing view, for example R.id.label if
    // content and contentIcon were found.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentIcon;
      TextView contentIcon = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.singleTransactionActionView;
      ConstraintLayout singleTransactionActionView = (ConstraintLayout) ViewBindings.findChildViewById(viewRoot,
          id);
      if (singleTransactionActionView == null) {
        break missingId;
      }

      // cardView is passed twice, as root and as the card argument.
      return new SingleTransactionActionBinding(cardView, cardView, content, contentIcon, label,
          singleTransactionActionView);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
