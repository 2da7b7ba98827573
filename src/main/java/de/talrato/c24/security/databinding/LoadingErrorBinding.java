/*
 * Binds an already inflated loading-and-error layout, whose root must be a CoordinatorLayout, to
 * typed fields. bind checks six children in alphabetical order of id name and fails with a message
 * naming the first absent one. Beside the root, only the loading layout, its title and the
 * OldErrorView are stored as fields. The animation view, scroll view and scroll container must
 * therefore exist for bind to return, but the binding gives no access to them.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;

public final class LoadingErrorBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final LinearLayout loadingLayout;

  public final TextView loadingTitle;

  public final OldErrorView videoIdentErrorContainer;

  private LoadingErrorBinding(@NonNull CoordinatorLayout root, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTitle, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull OldErrorView videoIdentErrorContainer) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.loadingTitle = loadingTitle;
    this.videoIdentErrorContainer = videoIdentErrorContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * bind creates no views: rootView must already contain this layout, and each child is looked up
   * under it by id. A child of an unexpected class with a matching id throws ClassCastException
   * rather than the missing-view error.
   */
  public static LoadingErrorBinding bind(View rootView) {
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      // The LottieAnimationView is required even though no field exposes it. Removing it from the
      // layout makes bind throw naming loadingAnimationView.
      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.loadingAnimationView);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingTitle);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.videoIdentErrorContainer;
      OldErrorView videoIdentErrorContainer = (OldErrorView) ViewBindings.findChildViewById(rootView, R.id.videoIdentErrorContainer);
      if (videoIdentErrorContainer == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only once every child is present.
      return new LoadingErrorBinding((CoordinatorLayout) rootView, loadingAnimationView, loadingLayout, loadingTitle, scrollView, scrollViewContainer, videoIdentErrorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
