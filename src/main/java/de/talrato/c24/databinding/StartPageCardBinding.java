/*
 * Inflates the start page card, a MaterialCardView holding a body text, a button, a FontAwesome
 * icon and a title, and exposes the card and those four children. inflate finds the children by id
 * in the order body, button, icon, title. It stops at the first absent one and throws a
 * NullPointerException that names it.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

/**
 * A view binding class for layout file {@code startpage_card_delegate.xml}.
 */
public final class StartPageCardBinding implements ViewBinding {
  public final MaterialCardView root;

  public final TextView body;

  public final MaterialButton button;

  public final FontAwesome icon;

  public final TextView title;

  private StartPageCardBinding(@NonNull MaterialCardView root, @NonNull TextView body,
      @NonNull MaterialButton button, @NonNull FontAwesome icon,
      @NonNull MaterialCardView cardView, @NonNull TextView title) {
    this.root = root;
    this.body = body;
    this.button = button;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a {@link StartPageCardBinding} using a provided {@link LayoutInflater}, optionally
   * attaching the inflated view to {@code parent}.
   */
  public static StartPageCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true the card is
    // added right away, before the lookups, so parent must be non-null, and a later missing child
    // leaves the card attached.
    View viewRoot = inflater.inflate(R.layout.startpage_card_delegate, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(viewRoot, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(viewRoot, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast comes between the icon and title lookups, so a non-card root raises
      // ClassCastException only after body, button and icon are found.
      MaterialCardView cardView = (MaterialCardView) viewRoot;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (title == null) {
        break missingId;
      }

      // cardView fills both the root and the card parameter.
      return new StartPageCardBinding(cardView, body, button, icon, cardView, title);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
