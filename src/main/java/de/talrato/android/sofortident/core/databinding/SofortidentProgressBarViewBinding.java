/*
 * Gives typed access to the child views of the progress-bar layout, so callers skip repeated ID
 * lookups. inflate adds the layout's views straight into the given parent and then binds that
 * parent. bind finds each required child by ID in a fixed order and builds the binding only if
 * every one is present. If a lookup fails, it throws with the resource name of the first missing
 * ID, so callers never get a partly filled instance. The fields never change after construction.
 */
package de.talrato.android.sofortident.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentProgressBarViewBinding implements ViewBinding {
  /**
   * The view passed to bind. When created through inflate this is the caller's parent, not a view
   * inflated from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is non-null because bind returns only after each lookup succeeded.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Guideline g29;

  @NonNull
  public final Guideline g72;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final ImageView sofortidentProgressBarCenterImageView;

  @NonNull
  public final TextView sofortidentProgressBarCenterTextView;

  @NonNull
  public final ImageView sofortidentProgressBarEndImageView;

  @NonNull
  public final TextView sofortidentProgressBarEndTextView;

  @NonNull
  public final View sofortidentProgressBarGrayBottomLineEnd;

  @NonNull
  public final View sofortidentProgressBarGraySeparatorLineEnd;

  @NonNull
  public final View sofortidentProgressBarGraySeparatorLineStart;

  @NonNull
  public final ImageView sofortidentProgressBarStartImageView;

  @NonNull
  public final TextView sofortidentProgressBarStartTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SofortidentProgressBarViewBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull Guideline g29, @NonNull Guideline g72, @NonNull ImageView pointer,
      @NonNull ImageView sofortidentProgressBarCenterImageView,
      @NonNull TextView sofortidentProgressBarCenterTextView,
      @NonNull ImageView sofortidentProgressBarEndImageView,
      @NonNull TextView sofortidentProgressBarEndTextView,
      @NonNull View sofortidentProgressBarGrayBottomLineEnd,
      @NonNull View sofortidentProgressBarGraySeparatorLineEnd,
      @NonNull View sofortidentProgressBarGraySeparatorLineStart,
      @NonNull ImageView sofortidentProgressBarStartImageView,
      @NonNull TextView sofortidentProgressBarStartTextView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.g29 = g29;
    this.g72 = g72;
    this.pointer = pointer;
    this.sofortidentProgressBarCenterImageView = sofortidentProgressBarCenterImageView;
    this.sofortidentProgressBarCenterTextView = sofortidentProgressBarCenterTextView;
    this.sofortidentProgressBarEndImageView = sofortidentProgressBarEndImageView;
    this.sofortidentProgressBarEndTextView = sofortidentProgressBarEndTextView;
    this.sofortidentProgressBarGrayBottomLineEnd = sofortidentProgressBarGrayBottomLineEnd;
    this.sofortidentProgressBarGraySeparatorLineEnd = sofortidentProgressBarGraySeparatorLineEnd;
    this.sofortidentProgressBarGraySeparatorLineStart = sofortidentProgressBarGraySeparatorLineStart;
    this.sofortidentProgressBarStartImageView = sofortidentProgressBarStartImageView;
    this.sofortidentProgressBarStartTextView = sofortidentProgressBarStartTextView;
  }

  /**
   * Returns the parent given to inflate, or whatever view was given to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag: the layout is always added to parent, so parent is required and also
   * becomes the binding's root.
   */
  @NonNull
  public static SofortidentProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent. Its return value is
    // ignored because bind searches under parent itself.
    inflater.inflate(R.layout.sofortident_progress_bar_view, parent);
    return bind(parent);
  }

  /**
   * Finds all thirteen children under rootView. A view found under an ID but of another type makes
   * its cast throw ClassCastException.
   */
  @NonNull
  public static SofortidentProgressBarViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path can name exactly the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below; success
    // returns from inside it.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.g29;
      Guideline g29 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (g29 == null) {
        break missingId;
      }

      id = R.id.g72;
      Guideline g72 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (g72 == null) {
        break missingId;
      }

      id = R.id.pointer;
      ImageView pointer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_center_image_view;
      ImageView sofortidentProgressBarCenterImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarCenterImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_center_text_view;
      TextView sofortidentProgressBarCenterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarCenterTextView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_end_image_view;
      ImageView sofortidentProgressBarEndImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarEndImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_end_text_view;
      TextView sofortidentProgressBarEndTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarEndTextView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_gray_bottom_line_end;
      // The three line views are used as plain View, so these lookups need no cast.
      View sofortidentProgressBarGrayBottomLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarGrayBottomLineEnd == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_gray_separator_line_end;
      View sofortidentProgressBarGraySeparatorLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarGraySeparatorLineEnd == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_gray_separator_line_start;
      View sofortidentProgressBarGraySeparatorLineStart = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarGraySeparatorLineStart == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_start_image_view;
      ImageView sofortidentProgressBarStartImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarStartImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_start_text_view;
      TextView sofortidentProgressBarStartTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarStartTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new SofortidentProgressBarViewBinding(rootView, barrier1, g29, g72, pointer,
          sofortidentProgressBarCenterImageView, sofortidentProgressBarCenterTextView,
          sofortidentProgressBarEndImageView, sofortidentProgressBarEndTextView,
          sofortidentProgressBarGrayBottomLineEnd, sofortidentProgressBarGraySeparatorLineEnd,
          sofortidentProgressBarGraySeparatorLineStart, sofortidentProgressBarStartImageView,
          sofortidentProgressBarStartTextView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the
    // pointer view is missing, the message names R.id.pointer, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means every caller either gets a full binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
