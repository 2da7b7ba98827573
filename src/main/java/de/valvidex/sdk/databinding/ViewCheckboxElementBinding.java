/*
 * Binds a row made of an image, a text view and a Guideline inside a ConstraintLayout root. bind
 * resolves the three ids in order and stops at the first absent one with a NullPointerException
 * that names it. The inflate overloads load R.layout.view_checkbox_element before calling bind.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewCheckboxElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eSigningCheckMark;

  @NonNull
  public final TextView eSigningCheckTextView;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet bind still requires it, so
   * removing twenty_percent_mark from the layout makes binding fail.
   */
  @NonNull
  public final Guideline twentyPercentMark;

  private ViewCheckboxElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eSigningCheckMark, @NonNull TextView eSigningCheckTextView,
      @NonNull Guideline twentyPercentMark) {
    this.rootView = rootView;
    this.eSigningCheckMark = eSigningCheckMark;
    this.eSigningCheckTextView = eSigningCheckTextView;
    this.twentyPercentMark = twentyPercentMark;
  }

  @NonNull
  public static ViewCheckboxElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eSigningCheckMark;
      ImageView eSigningCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningCheckMark == null) {
        break missingId;
      }

      id = R.id.eSigningCheckTextView;
      TextView eSigningCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningCheckTextView == null) {
        break missingId;
      }

      id = R.id.twenty_percent_mark;
      // Found by id like any other view because Guideline is a View subclass; a different type
      // under this id fails the cast.
      Guideline twentyPercentMark = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (twentyPercentMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ViewCheckboxElementBinding((ConstraintLayout) rootView, eSigningCheckMark,
          eSigningCheckTextView, twentyPercentMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckboxElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkbox_element, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
