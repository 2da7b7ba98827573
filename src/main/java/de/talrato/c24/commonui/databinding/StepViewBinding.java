/*
 * Binds the step_view layout, whose ConstraintLayout root holds a circular step icon, a step text
 * and a step title. inflate creates the layout unattached, adds it to the parent, and resolves the
 * three text views by id. It exposes the root twice, as rootView and as layout. A missing text
 * view ends the call with a NullPointerException that names its id.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class StepViewBinding implements androidx.viewbinding.ViewBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.TextView circularStepIcon;

  /**
   * This is the same object as rootView: the layout's own root, not a child looked up by id.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public final android.widget.TextView stepText;

  public final android.widget.TextView stepTitle;

  private StepViewBinding(@androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView circularStepIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
      @androidx.annotation.NonNull android.widget.TextView stepText,
      @androidx.annotation.NonNull android.widget.TextView stepTitle) {
    this.rootView = rootView;
    this.circularStepIcon = circularStepIcon;
    this.layout = layout;
    this.stepText = stepText;
    this.stepTitle = stepTitle;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static StepViewBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    android.view.View view = inflater.inflate(R.layout.step_view, parent, false);
    parent.addView(view);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circularStepIcon;
      android.widget.TextView circularStepIcon = ViewBindings.findChildViewById(view, R.id.circularStepIcon);;
      if (circularStepIcon == null) {
        break missingId;
      }

      // No id is recorded here because the root is taken directly rather than searched for, so it
      // is never reported as missing. A root of another type throws ClassCastException instead,
      // and only after circularStepIcon has been found.
      androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;

      id = R.id.stepText;
      android.widget.TextView stepText = ViewBindings.findChildViewById(view, R.id.stepText);;
      if (stepText == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      android.widget.TextView stepTitle = ViewBindings.findChildViewById(view, R.id.stepTitle);;
      if (stepTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView slot and the layout slot.
      return new StepViewBinding(layout,
          circularStepIcon, layout, stepText, stepTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
