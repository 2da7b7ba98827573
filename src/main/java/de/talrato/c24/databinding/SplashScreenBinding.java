/*
 * Inflates the splash screen layout and binds its logo image and a background view under a
 * CoordinatorLayout root. inflate builds the tree with no parent, then checks logoContainer,
 * splashScreenLogo and transitionBackgroundView in that order, throwing for the first one missing.
 * The binding exposes the root, the logo and the background view as fields.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class SplashScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View transitionBackgroundView;

  public final AppCompatImageView splashScreenLogo;

  private SplashScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout logoContainer,
      @NonNull AppCompatImageView splashScreenLogo, @NonNull View transitionBackgroundView) {
    this.rootView = rootView;
    this.transitionBackgroundView = transitionBackgroundView;
    this.splashScreenLogo = splashScreenLogo;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is created detached, so the caller must attach getRoot() itself. The inflated root is
   * cast to CoordinatorLayout at the return, so changing the root element of
   * activity_splash_screen to another type breaks that cast.
   */
  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_splash_screen, null, false);
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.logoContainer;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, R.id.logoContainer);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.splashScreenLogo;
      AppCompatImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, R.id.splashScreenLogo);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.transitionBackgroundView;
      View transitionBackgroundView = ViewBindings.findChildViewById(rootView, R.id.transitionBackgroundView);
      if (transitionBackgroundView == null) {
        break missingId;
      }

      return new SplashScreenBinding((CoordinatorLayout) rootView, logoContainer, splashScreenLogo,
          transitionBackgroundView);
    }
    // For example, if splashScreenLogo is absent, id = R.id.splashScreenLogo and the message ends
    // in id/splashScreenLogo; logoContainer was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
