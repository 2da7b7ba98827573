/*
 * Holds typed references to the views of the view_spinner_item layout: a LinearLayout root
 * containing a collapse image, three text views and a details LinearLayout. Either inflate
 * overload builds the layout and hands the new root to bind. bind looks up each required child by
 * ID in a fixed order and stops at the first one missing with a NullPointerException naming it.
 * All view fields are final and set once in the private constructor, so a binding keeps the views
 * it was bound to for its whole life.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapseImageView;

  @NonNull
  public final TextView eSignatureHash;

  @NonNull
  public final LinearLayout linearLayoutDetails;

  @NonNull
  public final TextView textViewHash;

  @NonNull
  public final TextView textViewTitle;

  private ViewSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collapseImageView, @NonNull TextView eSignatureHash,
      @NonNull LinearLayout linearLayoutDetails, @NonNull TextView textViewHash,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.collapseImageView = collapseImageView;
    this.eSignatureHash = eSignatureHash;
    this.linearLayoutDetails = linearLayoutDetails;
    this.textViewHash = textViewHash;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its own layout_ attributes have no
    // parent to build layout params from; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attaching is done below with addView instead, so that the inflater returns the root
    // itself rather than the parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerItemBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so that after a break the error below names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.collapseImageView;
      ImageView collapseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseImageView == null) {
        break missingId;
      }

      id = R.id.e_signature_hash;
      TextView eSignatureHash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSignatureHash == null) {
        break missingId;
      }

      id = R.id.linearLayoutDetails;
      LinearLayout linearLayoutDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetails == null) {
        break missingId;
      }

      id = R.id.textViewHash;
      TextView textViewHash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHash == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here, just as a child whose type differs from its cast above would.
      return new ViewSpinnerItemBinding((LinearLayout) rootView, collapseImageView, eSignatureHash,
          linearLayoutDetails, textViewHash, textViewTitle);
    }
    // Reached only by a break: getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
