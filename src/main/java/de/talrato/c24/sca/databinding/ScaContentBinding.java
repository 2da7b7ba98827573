/*
 * Wraps an already-inflated SCA content view tree in typed references, so callers can reach the
 * error tile, overview, buttons, toolbar, loading views, timer and title without repeated lookups.
 * Callers inflate the layout themselves and pass its root to the static bind, which looks up each
 * required child id in a fixed order. bind throws on the first id that is absent; otherwise it
 * builds an instance whose fields are final and non-null. getRoot then returns the same root view
 * that was passed in.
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

public final class ScaContentBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorTileBigView errorContainer;

  @NonNull
  public final ScaOverviewView paymentLayout;

  @NonNull
  public final C24Button scaAbortButton;

  @NonNull
  public final LoadingButton scaAcceptButton;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout; scaErrorGroup below is the same kind of view.
   */
  @NonNull
  public final Group scaContentGroup;

  @NonNull
  public final C24ToolbarView scaCustomToolbar;

  @NonNull
  public final Group scaErrorGroup;

  @NonNull
  public final C24Button scaErrorRetryButton;

  @NonNull
  public final TextView scaInfoText;

  @NonNull
  public final FullScreenLoadingView scaLoadingView;

  @NonNull
  public final ProgressBar scaProgressBar;

  @NonNull
  public final CircularProgressTimerView timer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor assigns the references as given without further checks.
   */
  private ScaContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorTileBigView errorContainer, @NonNull ScaOverviewView paymentLayout,
      @NonNull C24Button scaAbortButton, @NonNull LoadingButton scaAcceptButton,
      @NonNull Group scaContentGroup, @NonNull C24ToolbarView scaCustomToolbar,
      @NonNull Group scaErrorGroup, @NonNull C24Button scaErrorRetryButton,
      @NonNull TextView scaInfoText, @NonNull FullScreenLoadingView scaLoadingView,
      @NonNull ProgressBar scaProgressBar, @NonNull NestedScrollView scaScrollView,
      @NonNull CircularProgressTimerView timer, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.paymentLayout = paymentLayout;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView by
   * id and returns null when none matches. rootView must itself be a ConstraintLayout, or the cast
   * in the final constructor call throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ScaContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each null result breaks out of this block instead of returning, so only a complete set of
    // views reaches the constructor. If both paymentLayout and title are missing, the break
    // happens at paymentLayout, and only that id is reported.
    missingId: {
      id = R.id.errorContainer;
      ErrorTileBigView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      ScaOverviewView paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.scaAbortButton;
      C24Button scaAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (scaAbortButton == null) {
        break missingId;
      }

      id = R.id.scaAcceptButton;
      LoadingButton scaAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (scaAcceptButton == null) {
        break missingId;
      }

      id = R.id.scaContentGroup;
      Group scaContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (scaContentGroup == null) {
        break missingId;
      }

      id = R.id.scaCustomToolbar;
      C24ToolbarView scaCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scaCustomToolbar == null) {
        break missingId;
      }

      id = R.id.scaErrorGroup;
      Group scaErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (scaErrorGroup == null) {
        break missingId;
      }

      id = R.id.scaErrorRetryButton;
      C24Button scaErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (scaErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.scaInfoText;
      TextView scaInfoText = ViewBindings.findChildViewById(rootView, id);
      if (scaInfoText == null) {
        break missingId;
      }

      id = R.id.scaLoadingView;
      FullScreenLoadingView scaLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (scaLoadingView == null) {
        break missingId;
      }

      id = R.id.scaProgressBar;
      ProgressBar scaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scaProgressBar == null) {
        break missingId;
      }

      id = R.id.scaScrollView;
      NestedScrollView scaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scaScrollView == null) {
        break missingId;
      }

      id = R.id.timer;
      CircularProgressTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScaContentBinding((ConstraintLayout) rootView, errorContainer, paymentLayout,
          scaAbortButton, scaAcceptButton, scaContentGroup, scaCustomToolbar, scaErrorGroup,
          scaErrorRetryButton, scaInfoText, scaLoadingView, scaProgressBar, scaScrollView, timer,
          title);
    }
    // Converts the numeric id into its package-qualified resource name of the form
    // package:id/entry, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
