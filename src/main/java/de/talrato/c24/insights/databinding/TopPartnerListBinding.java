/*
 * Binds an already inflated top-partner card rather than inflating one. bind takes a view whose
 * root is a MaterialCardView and finds the companies container, two empty-state containers and
 * three TopPartnerTileView slots. Every one of the six children is required, and the first one not
 * found stops bind with an exception naming its resource. All six are exposed as fields, so
 * callers reach the partner slots and empty-state views through this binding.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.empty.EmptyStateView;
import de.talrato.c24.insights.views.partnertile.TopPartnerTileView;

public final class TopPartnerListBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final LinearLayout companiesContainer;

  public final LinearLayout emptyStateContainer;

  public final EmptyStateView emptyStateWithFilterContainer;

  public final TopPartnerTileView firstPartner;

  public final TopPartnerTileView secondPartner;

  public final TopPartnerTileView thirdPartner;

  private TopPartnerListBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout companiesContainer, @NonNull LinearLayout emptyStateContainer,
      @NonNull EmptyStateView emptyStateWithFilterContainer,
      @NonNull TopPartnerTileView firstPartner, @NonNull TopPartnerTileView secondPartner,
      @NonNull TopPartnerTileView thirdPartner) {
    this.rootView = rootView;
    this.companiesContainer = companiesContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateWithFilterContainer = emptyStateWithFilterContainer;
    this.firstPartner = firstPartner;
    this.secondPartner = secondPartner;
    this.thirdPartner = thirdPartner;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the card's children, since bind only searches below it and inflates
   * nothing. A root that is not a MaterialCardView passes the lookups but fails at the cast in the
   * return.
   */
  public static TopPartnerListBinding bind(View rootView) {
    // Updated before every lookup, so the exception names exactly the first absent view. With
    // thirdPartner absent, the five earlier views are found and the message cites thirdPartner.
    int id;
    missingId: {
      id = R.id.companiesContainer;
      LinearLayout companiesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companiesContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateWithFilterContainer;
      EmptyStateView emptyStateWithFilterContainer = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateWithFilterContainer == null) {
        break missingId;
      }

      id = R.id.firstPartner;
      TopPartnerTileView firstPartner = (TopPartnerTileView) ViewBindings.findChildViewById(rootView, id);
      if (firstPartner == null) {
        break missingId;
      }

      id = R.id.secondPartner;
      TopPartnerTileView secondPartner = (TopPartnerTileView) ViewBindings.findChildViewById(rootView, id);
      if (secondPartner == null) {
        break missingId;
      }

      id = R.id.thirdPartner;
      TopPartnerTileView thirdPartner = (TopPartnerTileView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPartner == null) {
        break missingId;
      }

      return new TopPartnerListBinding((MaterialCardView) rootView, companiesContainer,
          emptyStateContainer, emptyStateWithFilterContainer, firstPartner, secondPartner,
          thirdPartner);
    }
    // Uses rootView's resources to turn the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
