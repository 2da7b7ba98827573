/*
 * Binds the shared account info layout. bind takes the inflated root and looks up eleven required
 * children in a fixed order. The first null result breaks out of the labeled block and becomes a
 * NullPointerException naming that child's resource. On success the instance exposes the root, the
 * toolbar, the info button, the layout container and the next button. The app bar, card, info
 * text, the three informational items and the shared account icon must exist but are not kept. The
 * root is cast partway through the lookups, just before the icon is checked.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.informationalItem.InformationalItemView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

@SuppressWarnings("all")
public final class SharedAccountInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The public child fields are limited to these four. Every other view bind finds is only checked
   * for presence.
   */
  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * This is typed as a plain TextView, not a button class, despite its name.
   */
  @NonNull
  public final TextView infoButton;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final C24Button nextButton;

  /**
   * root and rootView receive the same cast object from bind. Of the twelve child parameters, only
   * four are assigned to fields.
   */
  private SharedAccountInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialCardView cardLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull TextView infoButton, @NonNull TextView infoText,
      @NonNull InformationalItemView itemFirst, @NonNull InformationalItemView itemSecond,
      @NonNull InformationalItemView itemThird, @NonNull ConstraintLayout layoutContainer,
      @NonNull C24Button nextButton, @NonNull CoordinatorLayout root,
      @NonNull ImageView sharedAccountIcon) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.infoButton = infoButton;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedAccountInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // The order is appBar, cardLayout, customToolbar, infoButton, infoText, itemFirst, itemSecond,
    // itemThird, layoutContainer, nextButton, and then sharedAccountIcon after the cast. Only the
    // earliest missing id is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.infoButton;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The three InformationalItemView children are each required separately. Losing any one of
      // them fails the whole bind, even though none is exposed.
      id = R.id.itemFirst;
      InformationalItemView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.itemSecond;
      InformationalItemView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.itemThird;
      InformationalItemView itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      C24Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast happens before sharedAccountIcon is looked up. With a non-CoordinatorLayout root,
      // ClassCastException is thrown here even if the icon is also absent.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sharedAccountIcon;
      ImageView sharedAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null views.
      return new SharedAccountInfoBinding((CoordinatorLayout) rootView, appBar, cardLayout,
          customToolbar, infoButton, infoText, itemFirst, itemSecond, itemThird, layoutContainer,
          nextButton, root, sharedAccountIcon);
    }
    // id still holds the resource id whose lookup failed, and its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
