/*
 * Binds the idnow_document_item_layout layout: a Lottie animation view and a text view beneath a
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves both children
 * by ID. bind returns a holder with final references, or throws naming the first view it could not
 * find.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class IdnowDocumentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView documentImage;

  @NonNull
  public final TextView documentItem;

  private IdnowDocumentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView documentImage, @NonNull TextView documentItem) {
    this.rootView = rootView;
    this.documentImage = documentImage;
    this.documentItem = documentItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdnowDocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdnowDocumentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so the same path serves both attach
    // modes. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.idnow_document_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdnowDocumentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run animation first: if documentImage is missing, the message names document_image
    // whatever the state of document_item.
    missingId: {
      id = R.id.document_image;
      LottieAnimationView documentImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.document_item;
      TextView documentItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentItem == null) {
        break missingId;
      }

      // A ClassCastException is thrown here instead if the root is not a LinearLayout.
      return new IdnowDocumentItemLayoutBinding((LinearLayout) rootView, documentImage,
          documentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
