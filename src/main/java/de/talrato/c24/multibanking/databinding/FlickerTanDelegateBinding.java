/*
 * Holds the views of the flicker_tan_delegate layout: a FlickerTanView and five MaterialCardView
 * children under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind, which resolves each id in field order, casts it and either builds the instance or throws
 * for the first id it cannot find. Fields are final and set once, so a rebuilt layout needs a new
 * binding.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.FlickerTanView;

public final class FlickerTanDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView biggerButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView fasterButton;

  @NonNull
  public final FlickerTanView flickerTanView;

  @NonNull
  public final MaterialCardView slowerButton;

  @NonNull
  public final MaterialCardView smallerButton;

  private FlickerTanDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView biggerButton, @NonNull MaterialCardView card,
      @NonNull MaterialCardView fasterButton, @NonNull FlickerTanView flickerTanView,
      @NonNull MaterialCardView slowerButton, @NonNull MaterialCardView smallerButton) {
    this.rootView = rootView;
    this.biggerButton = biggerButton;
    this.card = card;
    this.fasterButton = fasterButton;
    this.flickerTanView = flickerTanView;
    this.slowerButton = slowerButton;
    this.smallerButton = smallerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlickerTanDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlickerTanDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the inflated root, which bind
    // requires to be a ConstraintLayout; parent is used for layout params only.
    View root = inflater.inflate(R.layout.flicker_tan_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlickerTanDelegateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.biggerButton;
      // Each lookup is checked before the next one, so with both biggerButton and card absent only
      // biggerButton is reported.
      MaterialCardView biggerButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (biggerButton == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fasterButton;
      MaterialCardView fasterButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (fasterButton == null) {
        break missingId;
      }

      id = R.id.flickerTanView;
      // FlickerTanView is cast like the platform views; if the layout's element under this id is
      // of another class, this line throws ClassCastException.
      FlickerTanView flickerTanView = (FlickerTanView) ViewBindings.findChildViewById(rootView, id);
      if (flickerTanView == null) {
        break missingId;
      }

      id = R.id.slowerButton;
      MaterialCardView slowerButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (slowerButton == null) {
        break missingId;
      }

      id = R.id.smallerButton;
      MaterialCardView smallerButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (smallerButton == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view message.
      return new FlickerTanDelegateBinding((ConstraintLayout) rootView, biggerButton, card,
          fasterButton, flickerTanView, slowerButton, smallerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
