/*
 * Inflates the contract info box layout, whose root is a MaterialCardView containing a
 * LinearLayout, a title text view and an HtmlTextView. inflate builds the tree, attaches it to the
 * parent only on request, checks the three child IDs in order, and returns a binding that exposes
 * the title, the HTML text view and the root card.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

@SuppressWarnings("javadoc")
public final class ContractInfoBoxBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final HtmlTextView infoBoxTextView;

  @NonNull
  public final TextView infoBoxTitle;

  /**
   * rootView and rootCard receive the same object, because inflate casts the single root once for
   * each argument.
   */
  private ContractInfoBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout infoBoxLayout, @NonNull HtmlTextView infoBoxTextView,
      @NonNull TextView infoBoxTitle, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.infoBoxTextView = infoBoxTextView;
    this.infoBoxTitle = infoBoxTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the card layout parameters matching
    // the parent's type.
    View root = inflater.inflate(R.layout.contract_details_info_box_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.infoBoxLayout;
      LinearLayout infoBoxLayout = ViewBindings.findChildViewById(root, id);
      if (infoBoxLayout == null) {
        break missingId;
      }

      id = R.id.infoBoxTextView;
      HtmlTextView infoBoxTextView = ViewBindings.findChildViewById(root, id);
      if (infoBoxTextView == null) {
        break missingId;
      }

      id = R.id.infoBoxTitle;
      TextView infoBoxTitle = ViewBindings.findChildViewById(root, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast rather than searched for among the
      // children; a root that is not a card fails with ClassCastException.
      MaterialCardView rootCard = (MaterialCardView) root;

      return new ContractInfoBoxBinding((MaterialCardView) root, infoBoxLayout, infoBoxTextView,
          infoBoxTitle, rootCard);
    }
    // Reached only when a lookup breaks out; id then names the first missing view, for example
    // R.id.infoBoxTitle if only the title is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
