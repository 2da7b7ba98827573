/*
 * Inflates a card tile that holds a single required button and exposes the card and the button. If
 * the layout has no button id, inflate throws a NullPointerException that names it.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import androidx.viewbinding.ViewBindings;

public final class DelegateTileTextButtonBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootView;

  public final C24Button button;

  private DelegateTileTextButtonBinding(
      @androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull C24Button button
  ) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateTileTextButtonBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent only provides layout params here. Attaching is a separate addView call, made only
    // when attachToParent is true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_tile_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      C24Button button = ViewBindings.findChildViewById(root, R.id.button);
      if (button == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after the button was found, so a wrong root type
      // gives ClassCastException, not the missing-view message.
      return new DelegateTileTextButtonBinding((MaterialCardView) root, button);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
