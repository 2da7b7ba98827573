/*
 * Inflates a card layout holding one rounding rule text and binds that text view. The two-argument
 * inflate performs the lookup and throws a NullPointerException naming the resource when the text
 * is absent. The three-argument overload calls it and then, on request, attaches the card root to
 * parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateRoundingUpRuleAmountSelectionBinding implements ViewBinding {
  /**
   * The root is the MaterialCardView itself, so the whole card is what gets added to a parent.
   */
  public final MaterialCardView rootView;

  public final TextView roundingRuleText;

  private DelegateRoundingUpRuleAmountSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView roundingRuleText) {
    this.rootView = rootView;
    this.roundingRuleText = roundingRuleText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateRoundingUpRuleAmountSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // parent shapes only the layout params here; the card stays detached until a caller adds it.
    View rootView = inflater.inflate(R.layout.delegate_rounding_up_rule_amount_selection, parent, false);
    // The required child view is looked up; if it is missing, the block breaks out to the exception.
    int id;
    missingId: {
      id = R.id.roundingRuleText;
      TextView roundingRuleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roundingRuleText == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated layout's top element is a MaterialCardView.
      return new DelegateRoundingUpRuleAmountSelectionBinding((MaterialCardView) rootView,
          roundingRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static DelegateRoundingUpRuleAmountSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens after the lookup, so a layout missing the text throws before anything
        // is added to parent.
        DelegateRoundingUpRuleAmountSelectionBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
