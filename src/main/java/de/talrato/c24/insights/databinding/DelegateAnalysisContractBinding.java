/*
 * Inflates a contract card rooted in a MaterialCardView and binds the counterpart title, subtitle
 * and image, the amount title and subtitle, and a text view used as the action button. inflate
 * optionally attaches the card to parent before searching for its six children. Each child must
 * exist, and the first one missing ends the call with an exception naming its resource. All six
 * views are exposed as fields, so callers fill the card through this binding after inflate
 * returns.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class DelegateAnalysisContractBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView amountSubtitle;

  public final BlurrableTextView amountTitle;

  public final TextView contractActionButton;

  public final TextView counterPartSubtitle;

  public final TextView counterPartTitle;

  public final AppCompatImageView counterpartImage;

  private DelegateAnalysisContractBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountSubtitle, @NonNull BlurrableTextView amountTitle,
      @NonNull TextView contractActionButton, @NonNull TextView counterPartSubtitle,
      @NonNull TextView counterPartTitle, @NonNull AppCompatImageView counterpartImage) {
    this.rootView = rootView;
    this.amountSubtitle = amountSubtitle;
    this.amountTitle = amountTitle;
    this.contractActionButton = contractActionButton;
    this.counterPartSubtitle = counterPartSubtitle;
    this.counterPartTitle = counterPartTitle;
    this.counterpartImage = counterpartImage;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateAnalysisContractBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets attachToParent decide attachment
    // while parent still provides layout parameters. attachToParent true with a null parent throws
    // at addView.
    View rootView = inflater.inflate(R.layout.delegate_analysis_contract, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The labeled block replaces nested ifs: every failed check breaks to the shared throw below,
    // and id tells it which view was absent. For example, it names counterPartTitle when that view
    // is gone but the four views before it exist.
    int id;
    missingId: {
      id = R.id.amountSubtitle;
      TextView amountSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountSubtitle == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      BlurrableTextView amountTitle = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.contractActionButton;
      TextView contractActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractActionButton == null) {
        break missingId;
      }

      id = R.id.counterPartSubtitle;
      TextView counterPartSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterPartSubtitle == null) {
        break missingId;
      }

      id = R.id.counterPartTitle;
      TextView counterPartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterPartTitle == null) {
        break missingId;
      }

      id = R.id.counterpartImage;
      AppCompatImageView counterpartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (counterpartImage == null) {
        break missingId;
      }

      return new DelegateAnalysisContractBinding((MaterialCardView) rootView, amountSubtitle,
          amountTitle, contractActionButton, counterPartSubtitle, counterPartTitle, counterpartImage);
    }
    // Runs only after a break; because attachment already happened, a failing inflate leaves the
    // card inside parent when attachToParent is true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
