package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

/**
 * Binding for a layout with a NestedScrollView root. bottomSheetHandle, content and subTitle must
 * exist for bind to succeed, although only five child views are kept as fields.
 */
public final class BottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button actionButton;

  public final Button ctaButton;

  public final FullScreenLoadingView progressBarOverlay;

  public final RecyclerView recyclerView;

  public final TextView title;

  private BottomSheetBinding(@androidx.annotation.P NestedScrollView rootView,
      @androidx.annotation.P Button actionButton,
      @androidx.annotation.P BottomSheetGrappleView bottomSheetHandle,
      @androidx.annotation.P ConstraintLayout content, @androidx.annotation.P Button ctaButton,
      @androidx.annotation.P FullScreenLoadingView progressBarOverlay,
      @androidx.annotation.P RecyclerView recyclerView, @androidx.annotation.P TextView subTitleView,
      @androidx.annotation.P TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ctaButton = ctaButton;
    this.progressBarOverlay = progressBarOverlay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up eight children in order and stops at the first null result. id then holds that view's
   * ID for the error message.
   */
  public static BottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.a(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.a(id, rootView);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = (Button) ViewBindings.a(id, rootView);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.progressBarOverlay;
      FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.a(id, rootView);
      if (progressBarOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.a(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource ID is subTitle while the local is subTitleView. If this view is missing, the
      // error reports the subTitle resource name.
      id = R.id.subTitle;
      TextView subTitleView = (TextView) ViewBindings.a(id, rootView);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      // If the root is another type, the NestedScrollView cast fails with ClassCastException
      // rather than the missing-view error.
      return new BottomSheetBinding((NestedScrollView) rootView, actionButton, bottomSheetHandle,
          content, ctaButton, progressBarOverlay, recyclerView, subTitleView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
