/*
 * Binds the view_sign_contract layout: a RelativeLayout root, two required children (a
 * LinearLayout and a TextView), and one LinearLayout that may be absent. The inflate overloads
 * pass the root to bind, which looks up all three children but throws only for the two required
 * ones. That makes content the only field callers must null-check.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

/** View binding for the {@code view_sign_contract} in-app layout. */
public final class ViewSignContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no view with this id; bind never fails because of it.
   */
  @Nullable
  public final LinearLayout content;

  @NonNull
  public final LinearLayout drawingViewPlaceholder;

  @NonNull
  public final TextView textViewResign;

  private ViewSignContractBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout content, @NonNull LinearLayout drawingViewPlaceholder,
      @NonNull TextView textViewResign) {
    this.rootView = rootView;
    this.content = content;
    this.drawingViewPlaceholder = drawingViewPlaceholder;
    this.textViewResign = textViewResign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignContractBinding bind(@NonNull View rootView) {
    // The content view is optional; the other views are required.
    int id;
    missingId: {
      // Looked up without touching id, so a missing content has no effect: the result, null or
      // not, is passed on unchanged, and the next line sets id before any break can happen.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);

      id = R.id.drawingViewPlaceholder;
      LinearLayout drawingViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (drawingViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.textViewResign;
      TextView textViewResign = ViewBindings.findChildViewById(rootView, id);
      if (textViewResign == null) {
        break missingId;
      }

      return new ViewSignContractBinding((RelativeLayout) rootView, content, drawingViewPlaceholder,
          textViewResign);
    }
    // Only drawingViewPlaceholder or textViewResign can be named here, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
