/*
 * Binds the view_wait_screen_fragment layout, a ConstraintLayout root holding a Lottie animation,
 * a description text and a progress bar, to typed final fields. Both inflate overloads end in
 * bind. bind looks up the three children by ID in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ViewWaitScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView waitFragmentAnimation;

  @NonNull
  public final TextView waitFragmentDescription;

  @NonNull
  public final ProgressBar waitProgressBar;

  private ViewWaitScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView waitFragmentAnimation,
      @NonNull TextView waitFragmentDescription, @NonNull ProgressBar waitProgressBar) {
    this.rootView = rootView;
    this.waitFragmentAnimation = waitFragmentAnimation;
    this.waitFragmentDescription = waitFragmentDescription;
    this.waitProgressBar = waitProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while keeping the
    // returned view the root. addView then attaches it when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_wait_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitScreenFragmentBinding bind(@NonNull View rootView) {
    // id records the view currently being searched, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.wait_fragment_animation;
      LottieAnimationView waitFragmentAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (waitFragmentAnimation == null) {
        break missingId;
      }

      id = R.id.wait_fragment_description;
      TextView waitFragmentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitFragmentDescription == null) {
        break missingId;
      }

      id = R.id.wait_progress_bar;
      ProgressBar waitProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (waitProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException instead of a missing-ID error.
      return new ViewWaitScreenFragmentBinding((ConstraintLayout) rootView, waitFragmentAnimation,
          waitFragmentDescription, waitProgressBar);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
