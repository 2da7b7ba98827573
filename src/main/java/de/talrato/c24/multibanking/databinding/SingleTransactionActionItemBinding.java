/*
 * Binds the single_transaction_action_item layout: a MaterialCardView root with a label TextView,
 * a content TextView and a chevron image. The inflate overloads and bind follow one path. inflate
 * runs without attaching, optionally calls addView on the parent, and then calls bind. bind
 * requires all three children and throws naming the first one missing.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.talrato.c24.multibanking.R;

public final class SingleTransactionActionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView label;

  private SingleTransactionActionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView chevron, @NonNull TextView content, @NonNull TextView label) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.content = content;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTransactionActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTransactionActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so bind gets the card root. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.single_transaction_action_item, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTransactionActionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order chevron, content, label. If content and label are both
    // missing, id stays R.id.content and label is not searched for.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all three lookups pass; a different root
      // type throws ClassCastException here.
      return new SingleTransactionActionItemBinding((MaterialCardView) rootView, chevron, content,
          label);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
