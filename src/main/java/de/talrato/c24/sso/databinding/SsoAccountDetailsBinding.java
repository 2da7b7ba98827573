package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.P;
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

/**
 * Binding for the SSO account details layout. Only views that callers use are kept as fields; the
 * others must exist but are not stored.
 */
public final class SsoAccountDetailsBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final C24ToolbarView customToolbar;

  public final TextView fullName;

  public final FullScreenLoadingView loadingOverlay;

  public final ActionView manageAccount;

  public final TextView ssoLogin;

  public final C24Button unlinkButton;

  /**
   * Takes all twelve looked-up views so that the bind order stays fixed, but keeps only seven of
   * them.
   */
  private SsoAccountDetailsBinding(
    @P CoordinatorLayout rootView,
    @P MaterialCardView accountDetails,
    @P AppCompatImageView accountIcon,
    @P AppBarLayout appBar,
    @P ConstraintLayout constraintLayout2,
    @P C24ToolbarView customToolbar,
    @P TextView fullName,
    @P FullScreenLoadingView loadingOverlay,
    @P ActionView manageAccount,
    @P TextView settingsSubTitle,
    @P TextView ssoLogin,
    @P C24Button unlinkButton) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.fullName = fullName;
    this.loadingOverlay = loadingOverlay;
    this.manageAccount = manageAccount;
    this.ssoLogin = ssoLogin;
    this.unlinkButton = unlinkButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every id below is required. The first lookup that returns null leaves the labeled block, and
   * the method throws with that id's resource name.
   */
  public static SsoAccountDetailsBinding bind(View rootView) {
    int id;
    // id always holds the id of the last lookup, so the message after the block names the view
    // that was missing.
    missingId: {
      id = R.id.accountDetails;
      MaterialCardView accountDetails = (MaterialCardView) androidx.viewbinding.b.a(id, rootView);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      AppCompatImageView accountIcon = (AppCompatImageView) androidx.viewbinding.b.a(id, rootView);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.b.a(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.b.a(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) androidx.viewbinding.b.a(id, rootView);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = (TextView) androidx.viewbinding.b.a(id, rootView);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) androidx.viewbinding.b.a(id, rootView);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      ActionView manageAccount = (ActionView) androidx.viewbinding.b.a(id, rootView);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.settingsSubTitle;
      TextView settingsSubTitle = (TextView) androidx.viewbinding.b.a(id, rootView);
      if (settingsSubTitle == null) {
        break missingId;
      }

      id = R.id.ssoLogin;
      TextView ssoLogin = (TextView) androidx.viewbinding.b.a(id, rootView);
      if (ssoLogin == null) {
        break missingId;
      }

      id = R.id.unlinkButton;
      C24Button unlinkButton = (C24Button) androidx.viewbinding.b.a(id, rootView);
      if (unlinkButton == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException after
      // all the children were found.
      return new SsoAccountDetailsBinding((CoordinatorLayout) rootView, accountDetails,
          accountIcon, appBar, constraintLayout2, customToolbar, fullName, loadingOverlay,
          manageAccount, settingsSubTitle, ssoLogin, unlinkButton);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
