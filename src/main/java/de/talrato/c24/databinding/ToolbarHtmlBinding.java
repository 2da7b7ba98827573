/*
 * Wraps an already inflated screen rooted in a CoordinatorLayout and finds six children by id: its
 * toolbar, big error tile, WebView, a card with id htmlDataContainer, a Lottie progress view and
 * an inner LinearLayout. bind checks these six children in order. It throws a NullPointerException
 * naming the first one missing, before any binding is built. The public fields give callers the
 * toolbar, error tile, WebView, card and progress view.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * A view binding class for a screen with a toolbar, an error tile and an HTML web view.
 */
public final class ToolbarHtmlBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final ErrorTileBigView errorContainer;

  public final WebView htmlData;

  public final MaterialCardView htmlDataContainer;

  /**
   * Typed as LottieAnimationView, so the view with id progressBar must be a Lottie view, not a
   * platform ProgressBar, or bind throws ClassCastException.
   */
  public final LottieAnimationView progressBar;

  private ToolbarHtmlBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull ErrorTileBigView errorContainer, @NonNull WebView htmlData,
      @NonNull MaterialCardView htmlDataContainer, @NonNull LottieAnimationView progressBar,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.errorContainer = errorContainer;
    this.htmlData = htmlData;
    this.htmlDataContainer = htmlDataContainer;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds a {@link ToolbarHtmlBinding} to the {@code viewRoot} {@link View}.
   */
  public static ToolbarHtmlBinding bind(View viewRoot) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(viewRoot, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ErrorTileBigView errorContainer = (ErrorTileBigView) ViewBindings.findChildViewById(viewRoot, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.htmlData;
      WebView htmlData = (WebView) ViewBindings.findChildViewById(viewRoot, id);
      if (htmlData == null) {
        break missingId;
      }

      id = R.id.htmlDataContainer;
      MaterialCardView htmlDataContainer = (MaterialCardView) ViewBindings.findChildViewById(viewRoot, id);
      if (htmlDataContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(viewRoot, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is a LinearLayout found under viewRoot, a different view from the
      // CoordinatorLayout root, and it must exist for bind to succeed.
      id = R.id.rootView;
      LinearLayout rootView = (LinearLayout) ViewBindings.findChildViewById(viewRoot, id);
      if (rootView == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after all six lookups pass, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view message.
      return new ToolbarHtmlBinding((CoordinatorLayout) viewRoot, customToolbar, errorContainer,
          htmlData, htmlDataContainer, progressBar, rootView);
    }
    // id still holds the failed lookup, for example R.id.htmlData when the toolbar and error tile
    // were found but the WebView was not.
    String missingId = viewRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
