/*
 * Inflates the main activity layout and binds its bottom navigation, floating chat button,
 * navigation host container and loading overlay. Unlike a bind method, inflate creates the view
 * tree itself. It then checks the required children in order and throws for the first missing one.
 * The CoordinatorLayout root is stored twice, as rootView and as coordinator.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.C24BottomNavigationView;
import de.talrato.c24.commonui.views.ChattyFloatingActionButton;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class MainActivityBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24BottomNavigationView bottomNavigation;

  public final ChattyFloatingActionButton chattyButton;

  /**
   * Same object as rootView; both refer to the inflated root.
   */
  public final CoordinatorLayout coordinator;

  public final FullScreenLoadingView progressBar;

  private MainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24BottomNavigationView bottomNavigation,
      @NonNull ChattyFloatingActionButton chattyButton, @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView navHostFragment, @NonNull FullScreenLoadingView progressBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.chattyButton = chattyButton;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent and is not attached, so nothing is added to a window here;
   * the caller must place getRoot() itself. With a null parent, layout parameters on the root tag
   * are not resolved against any container.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      C24BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottomNavigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.chattyButton;
      ChattyFloatingActionButton chattyButton = ViewBindings.findChildViewById(rootView, R.id.chattyButton);
      if (chattyButton == null) {
        break missingId;
      }

      // The root is the coordinator, so it is cast rather than searched for, because
      // findChildViewById looks only below the root.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.navHostFragment);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // coordinator fills both the rootView and coordinator parameters.
      return new MainActivityBinding(coordinator, bottomNavigation, chattyButton,
          coordinator, navHostFragment, progressBar);
    }
    // For example, a layout without navHostFragment leaves id = R.id.navHostFragment after
    // bottomNavigation and chattyButton were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
