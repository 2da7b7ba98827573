/*
 * Inflates the empty_box_delegate layout against an optional parent and binds its MaterialCardView
 * root and required text view.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class EmptyBoxDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView emptyBoxText;

  private EmptyBoxDelegateBinding(@NonNull MaterialCardView rootView, @NonNull TextView emptyBoxText,
      @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.emptyBoxText = emptyBoxText;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBoxDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent, if any, supplies layout params while attachToRoot false keeps the card detached
    // for the caller to add.
    View root = inflater.inflate(R.layout.empty_box_delegate, parent, false);
    int id;
    missingId: {
      id = R.id.emptyBoxText;
      TextView emptyBoxText = ViewBindings.findChildViewById(root, id);
      if (emptyBoxText == null) {
        break missingId;
      }

      // Casting after the text lookup means a missing emptyBoxText is reported before a wrong root
      // type would be.
      MaterialCardView rootCard = (MaterialCardView) root;

      return new EmptyBoxDelegateBinding(rootCard, emptyBoxText, rootCard);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
