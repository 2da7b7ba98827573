/*
 * Wraps an inflated user data entry screen whose root must be a CoordinatorLayout. It exposes the
 * Compose bottom sheet, the toolbar, the scroll container, the loading next button, the input type
 * toggle, and the text input layout and its edit text. bind resolves ten required children by ID
 * in a fixed order and stops at the first missing one with an exception naming its ID. The
 * constructor receives every found view. The app bar, description and info text are required but
 * not kept.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class UserDataInputBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ComposeView bottomSheet;

  public final C24ToolbarView customToolbar;

  public final NestedScrollView layoutContainer;

  public final LoadingButton nextButton;

  public final TextView toggleInputType;

  /**
   * userDataContainer and userDataInput are looked up separately under rootView, each by its own
   * ID. Neither reference is taken from the other.
   */
  public final TextInputLayout userDataContainer;

  public final TextInputEditText userDataInput;

  /**
   * The constructor is private and called only from bind. Its arguments follow bind's lookup
   * order, with root placed between nextButton and toggleInputType.
   */
  private UserDataInputBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ComposeView bottomSheet, @NonNull C24ToolbarView customToolbar, @NonNull TextView description,
      @NonNull TextView infoText, @NonNull NestedScrollView layoutContainer, @NonNull LoadingButton nextButton,
      @NonNull CoordinatorLayout root, @NonNull TextView toggleInputType, @NonNull TextInputLayout userDataContainer,
      @NonNull TextInputEditText userDataInput) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.customToolbar = customToolbar;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
    this.toggleInputType = toggleInputType;
    this.userDataContainer = userDataContainer;
    this.userDataInput = userDataInput;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each step records the ID before searching, so a null result breaks out with id naming the
   * absent view. A view whose type differs from its cast throws ClassCastException there.
   */
  public static UserDataInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ComposeView bottomSheet = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      NestedScrollView layoutContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast follows seven lookups, from appBar through nextButton. A root that is not a
      // CoordinatorLayout fails here only when all seven are present; otherwise the missing-view
      // exception comes first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toggleInputType;
      TextView toggleInputType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toggleInputType == null) {
        break missingId;
      }

      id = R.id.userDataContainer;
      TextInputLayout userDataContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userDataInput;
      TextInputEditText userDataInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userDataInput == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and root hold the same object.
      return new UserDataInputBinding((CoordinatorLayout) rootView, appBar, bottomSheet,
          customToolbar, description, infoText, layoutContainer, nextButton, root, toggleInputType,
          userDataContainer, userDataInput);
    }
    // This is reached only by a break. The ID left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
