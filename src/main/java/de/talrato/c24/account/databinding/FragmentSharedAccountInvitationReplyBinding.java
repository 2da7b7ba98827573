/*
 * Maps the shared account invitation reply screen, rooted at a CoordinatorLayout, to typed view
 * fields. bind requires nineteen children, found in alphabetical id order, and casts the root
 * after the sixteenth lookup. The first child that is absent leaves a labeled block and becomes a
 * NullPointerException naming its resource. When all are present, the private constructor receives
 * every view, sets the public final fields, and getRoot returns the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.informationalItem.InformationalItemView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FragmentSharedAccountInvitationReplyBinding implements ViewBinding {
  /**
   * The root view that bind cast to CoordinatorLayout; getRoot returns this field.
   */
  public final CoordinatorLayout root;

  public final ImageView accountIcon;

  /**
   * backButton and nextButton are both LoadingButton instances, each found under its own id.
   */
  public final LoadingButton backButton;

  /**
   * Holds the TermsAndConditionsView found under R.id.checkbox.
   */
  public final TermsAndConditionsView checkbox;

  public final C24ToolbarView customToolbar;

  public final OldErrorView errorView;

  public final HtmlTextView headline;

  public final TextView informationTitle;

  /**
   * Found under R.id.itemSecond; itemFirst is looked up just before it and is required as well.
   */
  public final InformationalItemView itemSecond;

  public final ConstraintLayout layoutContainer;

  public final LoadingButton nextButton;

  public final PocketIconView pocketIconView;

  /**
   * A FullScreenLoadingView found under R.id.progressBar.
   */
  public final FullScreenLoadingView progressBar;

  public final NestedScrollView scrollView;

  /**
   * Bound as a plain View, so a view of any class with the shadow id satisfies the lookup and no
   * cast can fail.
   */
  public final View shadow;

  public final TextView sharedAccountName;

  /**
   * Parameter order mirrors the call in bind. root and rootLayout receive the same
   * CoordinatorLayout, and each remaining parameter receives the child found under the id of that
   * name.
   */
  private FragmentSharedAccountInvitationReplyBinding(@NonNull CoordinatorLayout root,
      @NonNull ImageView accountIcon,
      @NonNull AppBarLayout appBar, @NonNull LoadingButton backButton,
      @NonNull LinearLayout bottomLayout,
      @NonNull TermsAndConditionsView checkbox,
      @NonNull ConstraintLayout contentLayout,
      @NonNull C24ToolbarView customToolbar, @NonNull OldErrorView errorView,
      @NonNull HtmlTextView headline, @NonNull TextView informationTitle,
      @NonNull InformationalItemView itemFirst,
      @NonNull InformationalItemView itemSecond,
      @NonNull ConstraintLayout layoutContainer, @NonNull LoadingButton nextButton,
      @NonNull PocketIconView pocketIconView,
      @NonNull FullScreenLoadingView progressBar,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull View shadow, @NonNull TextView sharedAccountName) {
    this.root = root;
    this.accountIcon = accountIcon;
    this.backButton = backButton;
    this.checkbox = checkbox;
    this.customToolbar = customToolbar;
    this.errorView = errorView;
    this.headline = headline;
    this.informationTitle = informationTitle;
    this.itemSecond = itemSecond;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
    this.pocketIconView = pocketIconView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.sharedAccountName = sharedAccountName;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static FragmentSharedAccountInvitationReplyBinding bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    missingId: {
      // id is overwritten before each search, so at a break it holds the id whose lookup returned
      // null. If appBar is absent, for example, id equals R.id.appBar.
      id = R.id.accountIcon;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      LoadingButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The cast target is TermsAndConditionsView; any other class under R.id.checkbox fails here.
      TermsAndConditionsView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headline;
      HtmlTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.informationTitle;
      TextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      id = R.id.itemFirst;
      // itemFirst and itemSecond are both InformationalItemView, and both must be present.
      InformationalItemView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.itemSecond;
      InformationalItemView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pocketIconView;
      // Looked up by id like the other children; it must be a PocketIconView or the assignment
      // throws.
      PocketIconView pocketIconView = ViewBindings.findChildViewById(rootView, id);
      if (pocketIconView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast follows sixteen lookups, so a wrong root type is detected only when all earlier
      // children exist, and it then surfaces as ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sharedAccountName;
      TextView sharedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountName == null) {
        break missingId;
      }

      // rootLayout goes in as both the first and the eighteenth argument. The other nineteen
      // arguments are the found children, in lookup order.
      return new FragmentSharedAccountInvitationReplyBinding(rootLayout, accountIcon, appBar, backButton,
          bottomLayout, checkbox, contentLayout, customToolbar, errorView, headline, informationTitle, itemFirst,
          itemSecond, layoutContainer, nextButton, pocketIconView, progressBar,
          rootLayout, scrollView, shadow, sharedAccountName);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/name
    // string, so a missing shadow view gives a message ending in id/shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
