/*
 * Inflates the contract address layout and binds its children: a FrameLayout root with an overlay
 * view, a card, and title and value text views for street, street number, plz and city, arranged
 * in vertical layouts. inflate creates the view tree, optionally attaches it to the given parent,
 * then resolves fifteen child IDs in order and passes them to the private constructor. A missing
 * child aborts with an exception naming its resource, so any returned binding holds only non-null
 * views.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

@SuppressWarnings("javadoc")
public final class ContractAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View archivedOverlayView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final TextView cityValueTextView;

  @NonNull
  public final ConstraintLayout clAddressVertical;

  @NonNull
  public final LinearLayout llNumberVertical;

  @NonNull
  public final LinearLayout llStreetVertical;

  @NonNull
  public final TextView plzTitleTextView;

  @NonNull
  public final TextView plzValueTextView;

  @NonNull
  public final TextView streetNumberTitleTextView;

  @NonNull
  public final TextView streetNumberValueTextView;

  @NonNull
  public final TextView streetTitleTextView;

  @NonNull
  public final TextView streetValueTextView;

  /**
   * Private, so instances come only from inflate, whose checks guarantee that every argument is
   * non-null.
   */
  private ContractAddressBinding(@NonNull FrameLayout rootView,
      @NonNull View archivedOverlayView, @NonNull MaterialCardView card,
      @NonNull TextView cityTitleTextView, @NonNull TextView cityValueTextView,
      @NonNull ConstraintLayout clAddressVertical, @NonNull LinearLayout llCityVertical,
      @NonNull LinearLayout llNumberVertical, @NonNull LinearLayout llPostalVertical,
      @NonNull LinearLayout llStreetVertical, @NonNull TextView plzTitleTextView,
      @NonNull TextView plzValueTextView, @NonNull TextView streetNumberTitleTextView,
      @NonNull TextView streetNumberValueTextView, @NonNull TextView streetTitleTextView,
      @NonNull TextView streetValueTextView) {
    this.rootView = rootView;
    this.archivedOverlayView = archivedOverlayView;
    this.card = card;
    this.cityTitleTextView = cityTitleTextView;
    this.cityValueTextView = cityValueTextView;
    this.clAddressVertical = clAddressVertical;
    this.llNumberVertical = llNumberVertical;
    this.llStreetVertical = llStreetVertical;
    this.plzTitleTextView = plzTitleTextView;
    this.plzValueTextView = plzValueTextView;
    this.streetNumberTitleTextView = streetNumberTitleTextView;
    this.streetNumberValueTextView = streetNumberValueTextView;
    this.streetTitleTextView = streetTitleTextView;
    this.streetValueTextView = streetValueTextView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent right after inflation and before any ID check when attachToParent
   * is true. If a check then fails, the parent already holds the new root at the moment the
   * exception is thrown.
   */
  @NonNull
  public static ContractAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters from the
    // parent's type, so the root's layout attributes take effect whether or not it is attached.
    View root = inflater.inflate(R.layout.contract_recognition_details_address_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // The labelled block gives every lookup one shared exit: id is assigned just before each
    // search, so on a break it holds the ID that failed. Example: with the overlay and card
    // present but cityTitleTextView absent, the third check breaks with id set to
    // R.id.cityTitleTextView, and the message names that resource.
    missingId: {
      id = R.id.archivedOverlayView;
      View archivedOverlayView = ViewBindings.findChildViewById(root, id);
      if (archivedOverlayView == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cityTitleTextView;
      TextView cityTitleTextView = ViewBindings.findChildViewById(root, id);
      if (cityTitleTextView == null) {
        break missingId;
      }

      id = R.id.cityValueTextView;
      TextView cityValueTextView = ViewBindings.findChildViewById(root, id);
      if (cityValueTextView == null) {
        break missingId;
      }

      id = R.id.clAddressVertical;
      ConstraintLayout clAddressVertical = ViewBindings.findChildViewById(root, id);
      if (clAddressVertical == null) {
        break missingId;
      }

      // Presence of this layout, like the postal one below, is a requirement of inflate. Removing
      // either from the layout makes every inflate call throw with that ID.
      id = R.id.llCityVertical;
      LinearLayout llCityVertical = ViewBindings.findChildViewById(root, id);
      if (llCityVertical == null) {
        break missingId;
      }

      id = R.id.llNumberVertical;
      LinearLayout llNumberVertical = ViewBindings.findChildViewById(root, id);
      if (llNumberVertical == null) {
        break missingId;
      }

      id = R.id.llPostalVertical;
      LinearLayout llPostalVertical = ViewBindings.findChildViewById(root, id);
      if (llPostalVertical == null) {
        break missingId;
      }

      id = R.id.llStreetVertical;
      LinearLayout llStreetVertical = ViewBindings.findChildViewById(root, id);
      if (llStreetVertical == null) {
        break missingId;
      }

      id = R.id.plzTitleTextView;
      TextView plzTitleTextView = ViewBindings.findChildViewById(root, id);
      if (plzTitleTextView == null) {
        break missingId;
      }

      id = R.id.plzValueTextView;
      TextView plzValueTextView = ViewBindings.findChildViewById(root, id);
      if (plzValueTextView == null) {
        break missingId;
      }

      id = R.id.streetNumberTitleTextView;
      TextView streetNumberTitleTextView = ViewBindings.findChildViewById(root, id);
      if (streetNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.streetNumberValueTextView;
      TextView streetNumberValueTextView = ViewBindings.findChildViewById(root, id);
      if (streetNumberValueTextView == null) {
        break missingId;
      }

      id = R.id.streetTitleTextView;
      TextView streetTitleTextView = ViewBindings.findChildViewById(root, id);
      if (streetTitleTextView == null) {
        break missingId;
      }

      id = R.id.streetValueTextView;
      TextView streetValueTextView = ViewBindings.findChildViewById(root, id);
      if (streetValueTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; a different root type throws
      // ClassCastException here after all children were found.
      return new ContractAddressBinding((FrameLayout) root, archivedOverlayView, card,
          cityTitleTextView, cityValueTextView, clAddressVertical, llCityVertical, llNumberVertical,
          llPostalVertical, llStreetVertical, plzTitleTextView, plzValueTextView,
          streetNumberTitleTextView, streetNumberValueTextView, streetTitleTextView,
          streetValueTextView);
    }
    // Only reached via a break, with id naming the first absent view; getResourceName expands it
    // to package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
