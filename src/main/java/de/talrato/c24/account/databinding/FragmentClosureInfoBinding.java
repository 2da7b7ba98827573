/*
 * Wraps the account closure info screen's layout, rooted at a CoordinatorLayout, in typed
 * references. bind looks up ten children in a fixed order and stops at the first one that is
 * absent, reporting its resource name. Otherwise it passes all of them and the root to the private
 * constructor, which fills the public fields. Every one of the ten lookups must succeed for a
 * binding to exist, so removing any of those ids from the layout makes bind throw.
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
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

@SuppressWarnings("all")
public final class FragmentClosureInfoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout closeAccount;

  /**
   * Holds the view found under R.id.customToolbar, so the field name and the layout id differ.
   */
  @NonNull
  public final C24ToolbarView toolbar;

  @NonNull
  public final LoadingButton exploreSmartPlan;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters follow the argument order of the call in bind: the children in alphabetical id
   * order, with the cast root inserted after constraintLayout. Any change must be mirrored in that
   * call.
   */
  private FragmentClosureInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout closeAccount, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull MaterialCardView exploreSmartCard, @NonNull LoadingButton exploreSmartPlan,
      @NonNull TextView headerMessage, @NonNull HtmlTextView infoMessage,
      @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
      @NonNull ImageView smartImage) {
    this.rootView = rootView;
    this.closeAccount = closeAccount;
    this.toolbar = customToolbar;
    this.exploreSmartPlan = exploreSmartPlan;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosureInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block with id set to the id just searched, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.closeAccount;
      LinearLayout closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast runs before the remaining eight lookups. If closeAccount and constraintLayout
      // exist but the root is not a CoordinatorLayout, a ClassCastException escapes instead of the
      // missing-view exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.exploreSmartCard;
      MaterialCardView exploreSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (exploreSmartCard == null) {
        break missingId;
      }

      id = R.id.exploreSmartPlan;
      // The assignment casts to LoadingButton, so a view of another class carrying this id throws
      // ClassCastException here.
      LoadingButton exploreSmartPlan = ViewBindings.findChildViewById(rootView, id);
      if (exploreSmartPlan == null) {
        break missingId;
      }

      id = R.id.headerMessage;
      TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      HtmlTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.smartImage;
      ImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      // The first and fourth arguments are both rootView cast to CoordinatorLayout, so rootView
      // and root refer to one object.
      return new FragmentClosureInfoBinding((CoordinatorLayout) rootView, closeAccount, constraintLayout,
          root, customToolbar, exploreSmartCard, exploreSmartPlan, headerMessage, infoMessage,
          scrollView, securityAppBar, smartImage);
    }
    // Reached only through a break; a layout lacking smartImage, for example, yields a message
    // ending in id/smartImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
