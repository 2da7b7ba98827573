/*
 * Binds the discover-more activation layout: bind looks up seven required child views by id, in a
 * fixed order, and returns a holder exposing the root, both loading buttons, the toolbar and the
 * scroll view. The first missing view stops the lookups and is named in a NullPointerException,
 * and the root must be a CoordinatorLayout because bind casts it.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class DiscoverMoreActivationBinding implements ViewBinding {
   public final CoordinatorLayout rootView;

   public final LoadingButton activatePermissionButton;

   /**
    * Looked up under R.id.customToolbar.
    */
   public final C24ToolbarView toolbar;

   public final LoadingButton discoverMoreButton;

   public final NestedScrollView scrollView;

   /**
    * Only bind calls this, after all seven lookups have returned non-null views.
    */
   private DiscoverMoreActivationBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingButton activatePermissionButton, @NonNull TextView activationSubTitleText, @NonNull TextView activationTitleText, @NonNull C24ToolbarView toolbar, @NonNull LoadingButton discoverMoreButton, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView) {
      this.rootView = rootView;
      this.activatePermissionButton = activatePermissionButton;
      this.toolbar = toolbar;
      this.discoverMoreButton = discoverMoreButton;
      this.scrollView = scrollView;
   }

   /**
    * No contentLayout or explanation view is required here; id tracks the view being looked up so
    * a failure names it, for example a missing scrollView fails after the six earlier lookups
    * succeed.
    */
   public static DiscoverMoreActivationBinding bind(View rootView) {
      int id = R.id.activatePermissionButton;
      LoadingButton activatePermissionButton = (LoadingButton)ViewBindings.findChildViewById(rootView, id);
      if (activatePermissionButton != null) {
         id = R.id.activationSubTitleText;
         TextView activationSubTitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (activationSubTitleText != null) {
            id = R.id.activationTitleText;
            TextView activationTitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (activationTitleText != null) {
               id = R.id.customToolbar;
               C24ToolbarView toolbar = (C24ToolbarView)ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  id = R.id.discoverMoreButton;
                  LoadingButton discoverMoreButton = (LoadingButton)ViewBindings.findChildViewById(rootView, id);
                  if (discoverMoreButton != null) {
                     id = R.id.imageView;
                     ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (imageView != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                           // Casting rootView fails with ClassCastException when the root is some
                           // other view type.
                           return new DiscoverMoreActivationBinding((CoordinatorLayout)rootView, activatePermissionButton, activationSubTitleText, activationTitleText, toolbar, discoverMoreButton, imageView, scrollView);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when a lookup returned null; getResourceName maps the stored id to its
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
