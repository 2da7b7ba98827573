/*
 * Inflates delegate_card_title and binds its FrameLayout root plus a card, an info icon, a link
 * button and a title text. inflate checks the four children in that order and builds the binding
 * only when all of them exist. The first absent one aborts with a NullPointerException carrying
 * its resource name.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

@SuppressWarnings("unused") public final class DelegateCardTitleBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final MaterialCardView card;

  @NonNull public final AppCompatImageView infoIcon;

  @NonNull public final TextView linkButton;

  @NonNull public final TextView title;

  private DelegateCardTitleBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView infoIcon, @NonNull TextView linkButton,
      @NonNull TextView title) {
    this.root = root;
    this.card = card;
    this.infoIcon = infoIcon;
    this.linkButton = linkButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root rather than parent;
    // attaching, if requested, happens separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // A break skips the constructor call and carries the failed id to the error path below the
    // block.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.linkButton;
      TextView linkButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (linkButton == null) {
        break missingId;
      }

      // Title is the last check: if only title is missing, the three earlier lookups succeed and
      // id ends as R.id.title.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DelegateCardTitleBinding((FrameLayout) root, card, infoIcon, linkButton,
          title);
    }
    // With infoIcon absent, for example, id stays R.id.infoIcon and the message names that id
    // entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
