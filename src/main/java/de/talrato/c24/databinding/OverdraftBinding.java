/*
 * Inflates the start page overdraft card and finds its amount text, box and separator by id, then
 * exposes the card root, the amount and the box. The inflated layout's root must be a
 * MaterialCardView. The separator must exist even though no field keeps it, since any missing
 * child throws a NullPointerException naming its id.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

/**
 * A view binding class for layout file {@code delegate_start_page_overdraft.xml}.
 */
public final class OverdraftBinding implements ViewBinding {
  public final MaterialCardView root;

  public final BlurrableTextView overdraftAmount;

  public final LinearLayout overdraftBox;

  private OverdraftBinding(@NonNull MaterialCardView root, @NonNull BlurrableTextView overdraftAmount,
      @NonNull LinearLayout overdraftBox, @NonNull MaterialCardView cardView,
      @NonNull View separator) {
    this.root = root;
    this.overdraftAmount = overdraftAmount;
    this.overdraftBox = overdraftBox;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a {@link OverdraftBinding} using a provided {@link LayoutInflater}, optionally
   * attaching the inflated view to {@code parent}.
   */
  public static OverdraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the view is added by hand
    // below, and parent must be non-null when attachToParent is true.
    View viewRoot = inflater.inflate(R.layout.delegate_start_page_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    // Because attaching happens before these checks, a missing child throws after the view has
    // already been added to parent.
    int id;
    missingId: {
      id = R.id.overdraftAmount;
      BlurrableTextView overdraftAmount = (BlurrableTextView) ViewBindings.findChildViewById(viewRoot, id);
      if (overdraftAmount == null) {
        break missingId;
      }

      id = R.id.overdraftBox;
      LinearLayout overdraftBox = (LinearLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (overdraftBox == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) viewRoot;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(viewRoot, id);
      if (separator == null) {
        break missingId;
      }

      // cardView is passed both as root and as the constructor's cardView argument.
      return new OverdraftBinding(cardView, overdraftAmount, overdraftBox, cardView, separator);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
