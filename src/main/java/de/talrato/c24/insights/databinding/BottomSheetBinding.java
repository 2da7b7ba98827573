/*
 * Wraps an already inflated bottom sheet layout. bind finds eight required children under the root
 * by ID in a fixed order and passes them to the private constructor. The holder exposes the title,
 * both buttons, the list and the loading overlay, and getRoot returns the root as a
 * NestedScrollView. The handle, content container and subtitle must exist for bind to succeed but
 * are not reachable through the holder. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource ID.
 */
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

public final class BottomSheetBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button actionButton;

  public final Button ctaButton;

  public final FullScreenLoadingView progressBarOverlay;

  public final RecyclerView recyclerView;

  public final TextView title;

  private BottomSheetBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull Button actionButton,
      @androidx.annotation.NonNull BottomSheetGrappleView bottomSheetHandle,
      @androidx.annotation.NonNull ConstraintLayout content, @androidx.annotation.NonNull Button ctaButton,
      @androidx.annotation.NonNull FullScreenLoadingView progressBarOverlay,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView subTitleView,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ctaButton = ctaButton;
    this.progressBarOverlay = progressBarOverlay;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain the sheet's children; bind neither inflates nor attaches
   * anything.
   */
  public static BottomSheetBinding bind(View rootView) {
    int id;
    // Leaving this labelled block by break means the last assigned id is the one not found, and
    // all later lookups are skipped.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.progressBarOverlay;
      FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The subtitle view lives under R.id.subTitle while the local is named subTitleView, so
      // search for the ID, not the variable, when editing the layout.
      id = R.id.subTitle;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose top view has another type throws
      // ClassCastException here, after all eight lookups have passed.
      return new BottomSheetBinding((NestedScrollView) rootView, actionButton, bottomSheetHandle,
          content, ctaButton, progressBarOverlay, recyclerView, subTitleView, title);
    }
    // This is reached only through a break. It turns the numeric id into its resource name, such
    // as package:id/title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
