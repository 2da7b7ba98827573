/*
 * Binds the flicker_tan_layout tree, a FrameLayout root holding two arrow images, a
 * ConstraintLayout container, five Guidelines and five led views, to final fields. Creation goes
 * through inflate or bind; bind looks up all thirteen ids in turn and hands them to the private
 * constructor only when every one resolves. Missing ids end the lookup at the first gap and raise
 * a NullPointerException naming it, so callers never see a partly filled binding.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class FlickerTanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ConstraintLayout flickerContainer;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline80;

  /**
   * Typed as plain View, so any element class may carry the led ids; bind applies no cast to them.
   */
  @NonNull
  public final View led1;

  @NonNull
  public final View led2;

  @NonNull
  public final View led3;

  @NonNull
  public final View led4;

  @NonNull
  public final View led5;

  @NonNull
  public final Guideline pfmGuideline2;

  /**
   * Stores references without checks; the non-null guarantee comes from bind, the only caller.
   */
  private FlickerTanLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ConstraintLayout flickerContainer,
      @NonNull Guideline guideline20, @NonNull Guideline guideline40,
      @NonNull Guideline guideline60, @NonNull Guideline guideline80, @NonNull View led1,
      @NonNull View led2, @NonNull View led3, @NonNull View led4, @NonNull View led5,
      @NonNull Guideline pfmGuideline2) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.flickerContainer = flickerContainer;
    this.guideline20 = guideline20;
    this.guideline40 = guideline40;
    this.guideline60 = guideline60;
    this.guideline80 = guideline80;
    this.led1 = led1;
    this.led2 = led2;
    this.led3 = led3;
    this.led4 = led4;
    this.led5 = led5;
    this.pfmGuideline2 = pfmGuideline2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlickerTanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlickerTanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root itself; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.flicker_tan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlickerTanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix snake_case (arrow_left, pfm_guideline2) and camelCase (led1,
      // flickerContainer); the exact spelling in the layout must match these constants.
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.flickerContainer;
      ConstraintLayout flickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flickerContainer == null) {
        break missingId;
      }

      id = R.id.guideline20;
      // Guidelines are cast like the other typed views; an element of another class under this id
      // throws ClassCastException instead of being reported missing.
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.led1;
      // No cast: findChildViewById's View result is used directly, so only absence can fail this
      // step.
      View led1 = ViewBindings.findChildViewById(rootView, id);
      if (led1 == null) {
        break missingId;
      }

      id = R.id.led2;
      View led2 = ViewBindings.findChildViewById(rootView, id);
      if (led2 == null) {
        break missingId;
      }

      id = R.id.led3;
      View led3 = ViewBindings.findChildViewById(rootView, id);
      if (led3 == null) {
        break missingId;
      }

      id = R.id.led4;
      View led4 = ViewBindings.findChildViewById(rootView, id);
      if (led4 == null) {
        break missingId;
      }

      id = R.id.led5;
      View led5 = ViewBindings.findChildViewById(rootView, id);
      if (led5 == null) {
        break missingId;
      }

      id = R.id.pfm_guideline2;
      Guideline pfmGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (pfmGuideline2 == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded; the root cast then requires the tree's
      // top view to be a FrameLayout.
      return new FlickerTanLayoutBinding((FrameLayout) rootView, arrowLeft, arrowRight,
          flickerContainer, guideline20, guideline40, guideline60, guideline80, led1, led2, led3,
          led4, led5, pfmGuideline2);
    }
    // id names the failed lookup; for example, with led1 to led3 present and led4 absent the
    // message ends with the resource name of led4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
