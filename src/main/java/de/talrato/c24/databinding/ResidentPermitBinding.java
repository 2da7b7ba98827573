/*
 * Inflates the start page resident permit layout, a FrameLayout root holding a card, an error
 * title, an HTML error detail view and an update documents button, and exposes all of them. The
 * four children are found by id in the order card, detail, title, button. The first absent one
 * stops the lookup, and its id is named in a NullPointerException.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

/**
 * A view binding class for layout file {@code startpage_delegate_resident_permit.xml}.
 */
public final class ResidentPermitBinding implements ViewBinding {
  public final FrameLayout root;

  public final MaterialCardView cardView;

  public final HtmlTextView errorDetail;

  public final TextView errorTitle;

  public final C24Button updateDocumentsButton;

  private ResidentPermitBinding(@NonNull FrameLayout root, @NonNull MaterialCardView cardView,
      @NonNull HtmlTextView errorDetail, @NonNull TextView errorTitle,
      @NonNull C24Button updateDocumentsButton) {
    this.root = root;
    this.cardView = cardView;
    this.errorDetail = errorDetail;
    this.errorTitle = errorTitle;
    this.updateDocumentsButton = updateDocumentsButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates a {@link ResidentPermitBinding} using a provided {@link LayoutInflater}, optionally
   * attaching the inflated view to {@code parent}.
   */
  public static ResidentPermitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true the view is added at
    // once, so parent must then be non-null, and the view stays attached even if a later lookup
    // throws.
    View viewRoot = inflater.inflate(R.layout.startpage_delegate_resident_permit, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    // Set before each lookup, so when a break skips the return it still holds the failed id. For
    // example, after errorTitle comes back null it holds R.id.errorTitle for the message.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(viewRoot, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorDetail;
      HtmlTextView errorDetail = (HtmlTextView) ViewBindings.findChildViewById(viewRoot, id);
      if (errorDetail == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(viewRoot, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.updateDocumentsButton;
      C24Button updateDocumentsButton = (C24Button) ViewBindings.findChildViewById(viewRoot, id);
      if (updateDocumentsButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new ResidentPermitBinding((FrameLayout) viewRoot, cardView, errorDetail, errorTitle,
          updateDocumentsButton);
    }
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
