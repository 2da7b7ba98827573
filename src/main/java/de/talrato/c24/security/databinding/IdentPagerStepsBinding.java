/*
 * Inflates a pager item layout that holds an image, a subtitle and three StepView steps, and keeps
 * those views as final fields. inflate is the only way to build an instance. It inflates the
 * layout and looks up each required child in a fixed order. It then either hands all of them to
 * the private constructor or throws with the resource name of the first one it could not find.
 */
package de.talrato.c24.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.stepview.StepView;

public final class IdentPagerStepsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final StepView stepOne;

  public final StepView stepThree;

  public final StepView stepTwo;

  public final TextView subTitle;

  /**
   * The parameters run stepOne, stepThree, stepTwo, in alphabetical order of id name. All three
   * are StepView, so a call that swaps two of them still compiles but binds the wrong view to each
   * field.
   */
  private IdentPagerStepsBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull StepView stepOne, @NonNull StepView stepThree, @NonNull StepView stepTwo, @NonNull TextView subTitle) {
    this.root = root;
    this.imageView = imageView;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.subTitle = subTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters.
   * The caller must add getRoot() to a container itself.
   */
  public static IdentPagerStepsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ident_pager_item_with_image_and_steps, parent, false);
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stepOne;
      StepView stepOne = (StepView) ViewBindings.findChildViewById(rootView, R.id.stepOne);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      StepView stepThree = (StepView) ViewBindings.findChildViewById(rootView, R.id.stepThree);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      StepView stepTwo = (StepView) ViewBindings.findChildViewById(rootView, R.id.stepTwo);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise, not the
      // missing-view error.
      return new IdentPagerStepsBinding((ConstraintLayout) rootView, imageView, stepOne, stepThree, stepTwo, subTitle);
    }
    // Example: if stepOne is absent, id still holds R.id.stepOne. getResourceName turns it into a
    // package:type/name string ending in id/stepOne, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
