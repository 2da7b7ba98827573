/*
 * Binds a layout whose root is a plain LinearLayout, unlike the CoordinatorLayout roots elsewhere
 * in this package, and exposes seven of its children as fields. bind requires eight ids, starting
 * with a constraint Barrier, and throws a NullPointerException naming the first one absent.
 * Otherwise the private constructor stores the root and the children, and getRoot returns the
 * root.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toggleitem.SwitchItemView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: android.widget.LinearLayout
 */
public final class SecurityCloseAppBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout. bind casts rootView to this type at the constructor call, so a root
   * of another type fails there with ClassCastException.
   */
  public final LinearLayout root;
  public final C24Button closeAppButton;
  public final C24ToolbarView customToolbar;
  public final TextView explanationFirst;
  public final TextView explanationSecond;
  public final SwitchItemView pushNotificationSwitch;
  public final TextView title;
  public final LoadingButton toLoginButton;

  private SecurityCloseAppBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull C24Button closeAppButton, @NonNull C24ToolbarView customToolbar, @NonNull TextView explanationFirst,
      @NonNull TextView explanationSecond, @NonNull SwitchItemView pushNotificationSwitch, @NonNull TextView title,
      @NonNull LoadingButton toLoginButton) {
    this.root = rootView;
    this.closeAppButton = closeAppButton;
    this.customToolbar = customToolbar;
    this.explanationFirst = explanationFirst;
    this.explanationSecond = explanationSecond;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.title = title;
    this.toLoginButton = toLoginButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * There is no partial result: any null lookup ends in the throw below, so a returned binding has
   * every field set.
   */
  public static SecurityCloseAppBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The Barrier is looked up like any other view, so removing it from the layout makes bind
      // throw, and the message names barrier.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeAppButton;
      C24Button closeAppButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (closeAppButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.explanationFirst;
      // explanationFirst, explanationSecond and title are all cast to TextView, so a TextView
      // subclass in the layout also passes. A view that is not a TextView under one of these ids
      // throws ClassCastException.
      TextView explanationFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationFirst == null) {
        break missingId;
      }

      id = R.id.explanationSecond;
      TextView explanationSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationSecond == null) {
        break missingId;
      }

      id = R.id.pushNotificationSwitch;
      SwitchItemView pushNotificationSwitch = (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toLoginButton;
      LoadingButton toLoginButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (toLoginButton == null) {
        break missingId;
      }

      return new SecurityCloseAppBinding((LinearLayout) rootView, barrier, closeAppButton,
          customToolbar, explanationFirst, explanationSecond, pushNotificationSwitch, title,
          toLoginButton);
    }
    // Example: if pushNotificationSwitch is missing, the five earlier lookups succeed and id holds
    // R.id.pushNotificationSwitch at the break. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
