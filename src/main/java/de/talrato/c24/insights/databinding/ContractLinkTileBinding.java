/*
 * Inflates a contract link tile: a card showing a counterpart image, title and subtitle, an amount
 * title and subtitle, and a loading link button. inflate optionally adds the card to parent, then
 * requires seven child IDs. It throws a NullPointerException naming the first one missing. The
 * views are handed out as public final fields.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class ContractLinkTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView amountSubtitle;

  public final BlurrableTextView amountTitle;

  public final TextView counterPartSubtitle;

  public final TextView counterPartTitle;

  public final AppCompatImageView counterpartImage;

  public final LoadingButton linkButton;

  private ContractLinkTileBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountSubtitle, @NonNull BlurrableTextView amountTitle,
      @NonNull TextView counterPartSubtitle, @NonNull TextView counterPartTitle,
      @NonNull AppCompatImageView counterpartImage, @NonNull LoadingButton linkButton,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.amountSubtitle = amountSubtitle;
    this.amountTitle = amountTitle;
    this.counterPartSubtitle = counterPartSubtitle;
    this.counterPartTitle = counterPartTitle;
    this.counterpartImage = counterpartImage;
    this.linkButton = linkButton;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  public static ContractLinkTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which the final cast to MaterialCardView
    // needs; the flag below attaches it afterwards.
    View rootView = inflater.inflate(R.layout.delegate_contract_link_tile, parent, false);
    // Attaching comes before the child checks, so if one is missing the thrown exception leaves
    // the view already in parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // IDs are checked in the order amountSubtitle, amountTitle, counterPartSubtitle,
    // counterPartTitle, counterpartImage, linkButton, titleContainer; a break at any step skips
    // the rest, so only the first missing ID is reported.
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

      // A view with this ID of another type throws ClassCastException at this cast.
      id = R.id.counterpartImage;
      AppCompatImageView counterpartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (counterpartImage == null) {
        break missingId;
      }

      id = R.id.linkButton;
      LoadingButton linkButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is reused as the card and must be a MaterialCardView.
      return new ContractLinkTileBinding((MaterialCardView) rootView, amountSubtitle, amountTitle,
          counterPartSubtitle, counterPartTitle, counterpartImage, linkButton, titleContainer);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
