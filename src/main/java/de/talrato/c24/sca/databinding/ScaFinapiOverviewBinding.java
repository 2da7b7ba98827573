/*
 * Binds the views of an inflated overview screen that has separate content, error and loading
 * states. It exposes an error tile with a retry button, accept and abort buttons, a progress bar,
 * a circular timer, info and title texts, and two ConstraintLayout Groups. The static bind method
 * checks each required child by id in sequence and throws on the first one absent. Only on full
 * success does it pass the found views to the private constructor, which stores them in public
 * final fields. getRoot returns the same ConstraintLayout that bind was given, with no copy made.
 */
package de.talrato.c24.sca.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.CircularProgressTimerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sca.views.ScaOverviewView;

public final class ScaFinapiOverviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ErrorTileBigView errorContainer;

  public final ScaOverviewView finapiOverview;

  public final C24Button scaAbortButton;

  public final LoadingButton scaAcceptButton;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references, so a whole block of the screen can be shown or hidden with one call.
   */
  public final Group scaContentGroup;

  public final C24ToolbarView scaCustomToolbar;

  /**
   * A second Group, set apart from scaContentGroup, so the error views and the content views can
   * be switched independently.
   */
  public final Group scaErrorGroup;

  public final C24Button scaErrorRetryButton;

  public final TextView scaInfoText;

  public final FullScreenLoadingView scaLoadingView;

  public final ProgressBar scaProgressBar;

  public final CircularProgressTimerView timer;

  public final TextView title;

  public final TextView tppText;

  private ScaFinapiOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorTileBigView errorContainer,
      @NonNull ScaOverviewView finapiOverview, @NonNull C24Button scaAbortButton,
      @NonNull LoadingButton scaAcceptButton, @NonNull Group scaContentGroup, @NonNull C24ToolbarView scaCustomToolbar,
      @NonNull Group scaErrorGroup, @NonNull C24Button scaErrorRetryButton, @NonNull TextView scaInfoText,
      @NonNull FullScreenLoadingView scaLoadingView, @NonNull ProgressBar scaProgressBar,
      @NonNull NestedScrollView scaScrollView, @NonNull CircularProgressTimerView timer, @NonNull TextView title,
      @NonNull TextView tppText) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.finapiOverview = finapiOverview;
    this.scaAbortButton = scaAbortButton;
    this.scaAcceptButton = scaAcceptButton;
    this.scaContentGroup = scaContentGroup;
    this.scaCustomToolbar = scaCustomToolbar;
    this.scaErrorGroup = scaErrorGroup;
    this.scaErrorRetryButton = scaErrorRetryButton;
    this.scaInfoText = scaInfoText;
    this.scaLoadingView = scaLoadingView;
    this.scaProgressBar = scaProgressBar;
    this.timer = timer;
    this.title = title;
    this.tppText = tppText;
  }

  /**
   * Returns the same root passed to bind; the binding holds no other state.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view tree that is already inflated; nothing here inflates or attaches a layout.
   */
  public static ScaFinapiOverviewBinding bind(View rootView) {
    int id;
    // The id variable is declared outside this block so that, after a break, the statement below
    // can still see which lookup failed.
    missingId: {
      id = R.id.errorContainer;
      // The lookup runs over the root's descendants and yields null if the id is absent. The cast
      // throws ClassCastException if the view has an unexpected class.
      ErrorTileBigView errorContainer = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.finapiOverview;
      ScaOverviewView finapiOverview = (ScaOverviewView) ViewBindings.findChildViewById(rootView, id);
      if (finapiOverview == null) {
        break missingId;
      }

      id = R.id.scaAbortButton;
      C24Button scaAbortButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaAbortButton == null) {
        break missingId;
      }

      id = R.id.scaAcceptButton;
      LoadingButton scaAcceptButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (scaAcceptButton == null) {
        break missingId;
      }

      id = R.id.scaContentGroup;
      // A Group is looked up like any ordinary child and must be present in the same tree.
      Group scaContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scaContentGroup == null) {
        break missingId;
      }

      id = R.id.scaCustomToolbar;
      C24ToolbarView scaCustomToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (scaCustomToolbar == null) {
        break missingId;
      }

      id = R.id.scaErrorGroup;
      Group scaErrorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scaErrorGroup == null) {
        break missingId;
      }

      id = R.id.scaErrorRetryButton;
      C24Button scaErrorRetryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.scaInfoText;
      TextView scaInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaInfoText == null) {
        break missingId;
      }

      id = R.id.scaLoadingView;
      FullScreenLoadingView scaLoadingView = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (scaLoadingView == null) {
        break missingId;
      }

      id = R.id.scaProgressBar;
      ProgressBar scaProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (scaProgressBar == null) {
        break missingId;
      }

      id = R.id.scaScrollView;
      NestedScrollView scaScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scaScrollView == null) {
        break missingId;
      }

      id = R.id.timer;
      CircularProgressTimerView timer = (CircularProgressTimerView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tppText;
      TextView tppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tppText == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. Casting the root to ConstraintLayout is the last
      // step that can still fail, with ClassCastException.
      return new ScaFinapiOverviewBinding((ConstraintLayout) rootView, errorContainer,
          finapiOverview, scaAbortButton, scaAcceptButton, scaContentGroup, scaCustomToolbar,
          scaErrorGroup, scaErrorRetryButton, scaInfoText, scaLoadingView, scaProgressBar,
          scaScrollView, timer, title, tppText);
    }
    // Only a break reaches this line, so id names the first missing view in the order above. If
    // scaLoadingView and timer are both absent, scaLoadingView is the one reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name in package:type/entry form appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
