/*
 * Holds direct references to the thirteen required child views of the progress bar layout, so
 * callers can change its images and texts without looking them up again. There are two ways in:
 * inflate puts the layout into an existing parent, and bind wraps a hierarchy that is already
 * built. Both end in bind, which finds every child by ID and throws as soon as one is absent. An
 * instance never changes after construction. Its root is whatever view was searched, which on the
 * inflate path is the parent itself.
 */
package de.talrato.android.sofortident.sdk.databinding;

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
   * The view the children were found under and the value of getRoot. After inflate this is the
   * caller's parent, not a fresh layout root.
   */
  @NonNull
  private final View rootView;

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
   * Private, so bind is the only way to create an instance, and every field therefore holds a view
   * that was actually found.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent and attached there, then parent itself is passed
   * to bind, so the children are searched for under parent. There is no overload without a parent,
   * because this path needs a container to attach to.
   */
  @NonNull
  public static SofortidentProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand so that a null parent fails with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sofortident_progress_bar_view, parent);
    return bind(parent);
  }

  /**
   * Looks up each required child in a fixed order, and the first one not found aborts the whole
   * bind. For example, if barrier1 and g29 are found but g72 is not, the break leaves id at
   * R.id.g72, and the exception below names that resource.
   */
  @NonNull
  public static SofortidentProgressBarViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The labeled block lets all thirteen null checks share one error path after the block instead
    // of each throwing on its own.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.g29;
      Guideline g29 = ViewBindings.findChildViewById(rootView, id);
      if (g29 == null) {
        break missingId;
      }

      id = R.id.g72;
      Guideline g72 = ViewBindings.findChildViewById(rootView, id);
      if (g72 == null) {
        break missingId;
      }

      id = R.id.pointer;
      ImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_center_image_view;
      ImageView sofortidentProgressBarCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarCenterImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_center_text_view;
      TextView sofortidentProgressBarCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarCenterTextView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_end_image_view;
      ImageView sofortidentProgressBarEndImageView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarEndImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_end_text_view;
      TextView sofortidentProgressBarEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarEndTextView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_gray_bottom_line_end;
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
      ImageView sofortidentProgressBarStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarStartImageView == null) {
        break missingId;
      }

      id = R.id.sofortident_progress_bar_start_text_view;
      TextView sofortidentProgressBarStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (sofortidentProgressBarStartTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor exactly, because several parameters share a type.
      return new SofortidentProgressBarViewBinding(rootView, barrier1, g29, g72, pointer,
          sofortidentProgressBarCenterImageView, sofortidentProgressBarCenterTextView,
          sofortidentProgressBarEndImageView, sofortidentProgressBarEndTextView,
          sofortidentProgressBarGrayBottomLineEnd, sofortidentProgressBarGraySeparatorLineEnd,
          sofortidentProgressBarGraySeparatorLineStart, sofortidentProgressBarStartImageView,
          sofortidentProgressBarStartTextView);
    }
    // Turns the failing numeric ID into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
