/*
 * Binds the photo_tan_delegate layout: a ConstraintLayout root with a ShimmerFrameLayout for the
 * loading animation and an ImageView for the photo. inflate creates the views and passes the root
 * to bind. bind looks up the two children in order and throws naming the first absent one, so a
 * binding exists only when both are present.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.talrato.c24.multibanking.R;

public final class PhotoTanDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout loadingAnimationView;

  @NonNull
  public final ImageView photoTan;

  private PhotoTanDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loadingAnimationView, @NonNull ImageView photoTan) {
    this.rootView = rootView;
    this.loadingAnimationView = loadingAnimationView;
    this.photoTan = photoTan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoTanDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoTanDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is deliberately false here, so bind gets the layout root. An attach request
    // is honoured below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_tan_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTanDelegateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // loadingAnimationView is looked up first, so if both children are missing only it is named in
    // the exception.
    missingId: {
      id = R.id.loadingAnimationView;
      ShimmerFrameLayout loadingAnimationView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.photoTan;
      ImageView photoTan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoTan == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PhotoTanDelegateBinding((ConstraintLayout) rootView, loadingAnimationView,
          photoTan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
