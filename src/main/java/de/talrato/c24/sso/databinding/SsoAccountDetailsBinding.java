/*
 * Gives typed access to the views of the SSO account details layout, built by bind from a view
 * tree that is already inflated. bind looks up eleven required children by resource id in a fixed
 * order. The first one not found stops the lookup and throws with that id's resource name. When
 * all are present, bind casts the root to CoordinatorLayout and passes everything to the private
 * constructor, which keeps six of the found views plus the root as public fields.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class SsoAccountDetailsBinding implements ViewBinding {

  /**
   * The same view passed to bind, returned unchanged by getRoot.
   */
  public final CoordinatorLayout rootView;

  public final C24ToolbarView customToolbar;

  public final TextView fullName;

  public final FullScreenLoadingView loadingOverlay;

  public final ActionView manageAccount;

  public final TextView ssoLogin;

  public final C24Button unlinkButton;

  /**
   * Only bind calls this; accountDetails, accountIcon, appBar, constraintLayout2 and
   * settingsSubTitle are checked for presence by bind but are not stored.
   */
  private SsoAccountDetailsBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull MaterialCardView accountDetails,
    @NonNull AppCompatImageView accountIcon,
    @NonNull AppBarLayout appBar,
    @NonNull ConstraintLayout constraintLayout2,
    @NonNull C24ToolbarView customToolbar,
    @NonNull TextView fullName,
    @NonNull FullScreenLoadingView loadingOverlay,
    @NonNull ActionView manageAccount,
    @NonNull TextView settingsSubTitle,
    @NonNull TextView ssoLogin,
    @NonNull C24Button unlinkButton) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.fullName = fullName;
    this.loadingOverlay = loadingOverlay;
    this.manageAccount = manageAccount;
    this.ssoLogin = ssoLogin;
    this.unlinkButton = unlinkButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout, otherwise the cast at the end throws ClassCastException
   * after every lookup has succeeded; each found view is also cast to its expected class, so a
   * view with the right id but another type fails with ClassCastException instead of the
   * missing-view message.
   */
  public static SsoAccountDetailsBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves the block past the return and lands in the error path below.
    missingId: {
      id = R.id.accountDetails;
      MaterialCardView accountDetails = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      AppCompatImageView accountIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      ActionView manageAccount = (ActionView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.settingsSubTitle;
      TextView settingsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsSubTitle == null) {
        break missingId;
      }

      id = R.id.ssoLogin;
      TextView ssoLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssoLogin == null) {
        break missingId;
      }

      id = R.id.unlinkButton;
      C24Button unlinkButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (unlinkButton == null) {
        break missingId;
      }

      return new SsoAccountDetailsBinding((CoordinatorLayout) rootView, accountDetails,
          accountIcon, appBar, constraintLayout2, customToolbar, fullName, loadingOverlay,
          manageAccount, settingsSubTitle, ssoLogin, unlinkButton);
    }
    // For example, if fullName is absent, id still holds R.id.fullName and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
