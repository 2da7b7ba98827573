/*
 * Binds the layout of a multi-step parent screen: a CoordinatorLayout root holding a child
 * container, a content switcher, two toolbars, a fullscreen loading overlay and a progress bar.
 * inflate builds the view tree and passes its root to bind. bind finds the six children by id in
 * field order and reuses the root as multiStepCoordinatorLayout. It builds the binding only when
 * every lookup succeeded; otherwise it throws a NullPointerException naming the first missing id.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

/**
 * Typed view binding for the {@link R.layout#fragment_multi_step_parent} layout.
 */
public final class FragmentMultiStepParentBinding implements ViewBinding {

  /**
   * Same object as multiStepCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain FrameLayout; the binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final ContentSwitcherView contentSwitcher;

  /**
   * customToolbar and fullscreenLoadingToolbar share a type and are told apart only by id, so
   * mixing up their two ids in the layout would bind each field to the other view.
   */
  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final FrameLayout fullscreenLoadingOverlay;

  @NonNull
  public final C24ToolbarView fullscreenLoadingToolbar;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final CoordinatorLayout multiStepCoordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMultiStepParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull ContentSwitcherView contentSwitcher,
      @NonNull C24ToolbarView customToolbar, @NonNull FrameLayout fullscreenLoadingOverlay,
      @NonNull C24ToolbarView fullscreenLoadingToolbar,
      @NonNull CoordinatorLayout multiStepCoordinatorLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.contentSwitcher = contentSwitcher;
    this.customToolbar = customToolbar;
    this.fullscreenLoadingOverlay = fullscreenLoadingOverlay;
    this.fullscreenLoadingToolbar = fullscreenLoadingToolbar;
    this.multiStepCoordinatorLayout = multiStepCoordinatorLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiStepParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which gets addView after inflation; parent is
   * also handed to the inflater so the root receives matching layout params.
   */
  @NonNull
  public static FragmentMultiStepParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_multi_step_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiStepParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if childContainer and contentSwitcher exist but customToolbar does not, the
    // block is left with id equal to R.id.customToolbar, and neither the overlay nor the progress
    // bar is searched.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.contentSwitcher;
      ContentSwitcherView contentSwitcher = (ContentSwitcherView) ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fullscreenLoadingOverlay;
      FrameLayout fullscreenLoadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.fullscreenLoadingToolbar;
      C24ToolbarView fullscreenLoadingToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoadingToolbar == null) {
        break missingId;
      }

      // Taken from the root, so it needs no lookup and leaves id at R.id.fullscreenLoadingToolbar
      // until the progress bar step.
      CoordinatorLayout multiStepCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and multiStepCoordinatorLayout.
      return new FragmentMultiStepParentBinding((CoordinatorLayout) rootView, childContainer,
          contentSwitcher, customToolbar, fullscreenLoadingOverlay, fullscreenLoadingToolbar,
          multiStepCoordinatorLayout, progressBar);
    }
    // Resolves the stored id to its resource name for the error text.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
