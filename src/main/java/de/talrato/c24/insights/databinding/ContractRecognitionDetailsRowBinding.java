/*
 * Inflates a contract-recognition details row inside a FrameLayout root, optionally attaches it to
 * a parent, and binds its card, hint and detail text, counterpart image and archived overlay.
 * inflate checks eight child views in a fixed order and stops at the first one absent, throwing
 * with that view's resource name. Only when all eight exist does it build the binding through the
 * private constructor. The root must really be a FrameLayout, or the final cast throws a
 * ClassCastException.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class ContractRecognitionDetailsRowBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View archivedOverlayView;

  public final MaterialCardView card;

  public final TextView contractDetailHint;

  public final BlurrableTextView contractDetailText;

  public final AppCompatImageView counterpartImage;

  /**
   * Receives actionDrawable, infoRow and textColumn along with the exposed views but keeps no
   * field for them; they appear here so that inflate insists they are present.
   */
  private ContractRecognitionDetailsRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionDrawable,
      @NonNull View archivedOverlayView, @NonNull MaterialCardView card,
      @NonNull TextView contractDetailHint, @NonNull BlurrableTextView contractDetailText,
      @NonNull AppCompatImageView counterpartImage, @NonNull LinearLayout infoRow,
      @NonNull LinearLayout textColumn) {
    this.rootView = rootView;
    this.archivedOverlayView = archivedOverlayView;
    this.card = card;
    this.contractDetailHint = contractDetailHint;
    this.contractDetailText = contractDetailText;
    this.counterpartImage = counterpartImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContractRecognitionDetailsRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters; attachToParent
    // then decides whether addView runs. A null parent with attachToParent true fails at addView.
    View rootView = inflater.inflate(R.layout.contract_recognition_details_row, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always carries the ID of the lookup in progress, so after a break it names the view that
    // was not found. For example, if card is absent, the message ends with card's resource name
    // and the later lookups never run.
    int id;
    missingId: {
      id = R.id.actionDrawable;
      ImageView actionDrawable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionDrawable == null) {
        break missingId;
      }

      id = R.id.archivedOverlayView;
      View archivedOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (archivedOverlayView == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contractDetailHint;
      TextView contractDetailHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractDetailHint == null) {
        break missingId;
      }

      id = R.id.contractDetailText;
      BlurrableTextView contractDetailText = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (contractDetailText == null) {
        break missingId;
      }

      id = R.id.counterpartImage;
      AppCompatImageView counterpartImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (counterpartImage == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.textColumn;
      LinearLayout textColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textColumn == null) {
        break missingId;
      }

      return new ContractRecognitionDetailsRowBinding((FrameLayout) rootView, actionDrawable,
          archivedOverlayView, card, contractDetailHint, contractDetailText, counterpartImage,
          infoRow, textColumn);
    }
    // Turns the numeric ID into its full resource name for the message; this runs only after a
    // break. Attachment has already happened by then, so with attachToParent true a failing
    // inflate leaves the row inside parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
