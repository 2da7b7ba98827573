/*
 * Binds the activation layout: bind looks up nine required child views by id under the given root
 * and builds a holder that keeps the root, both loading buttons, the content layout, the toolbar
 * and the explanation text as public fields. The lookups run in a fixed order and stop at the
 * first missing view, which is then named in the thrown NullPointerException. The root must itself
 * be a CoordinatorLayout, since bind casts it.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ActivationBinding implements ViewBinding {
   /**
    * Returned by getRoot; it is the same view that was passed to bind.
    */
   public final CoordinatorLayout rootView;

   public final LoadingButton activatePermissionButton;

   public final ConstraintLayout contentLayout;

   /**
    * Found under R.id.customToolbar, not under an id named toolbar.
    */
   public final C24ToolbarView toolbar;

   public final LoadingButton discoverMoreButton;

   public final TextView explanation;

   /**
    * Private, so instances come only from bind, which calls this only after every lookup has
    * returned a non-null view.
    */
   private ActivationBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingButton activatePermissionButton, @NonNull TextView activationSubTitleText, @NonNull TextView activationTitleText, @NonNull ConstraintLayout contentLayout, @NonNull C24ToolbarView toolbar, @NonNull LoadingButton discoverMoreButton, @NonNull TextView explanation, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView) {
      this.rootView = rootView;
      this.activatePermissionButton = activatePermissionButton;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
      this.discoverMoreButton = discoverMoreButton;
      this.explanation = explanation;
   }

   /**
    * Each step overwrites id before searching, so when a view is missing id still holds that
    * view's id for the error message; for example, if explanation is absent the six earlier
    * lookups succeed and the message names the explanation id. Each cast to LoadingButton,
    * TextView and so on throws ClassCastException if the found view has another type.
    */
   public static ActivationBinding bind(View rootView) {
      int id = R.id.activatePermissionButton;
      LoadingButton activatePermissionButton = (LoadingButton)ViewBindings.findChildViewById(rootView, id);
      if (activatePermissionButton != null) {
         id = R.id.activationSubTitleText;
         TextView activationSubTitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (activationSubTitleText != null) {
            id = R.id.activationTitleText;
            TextView activationTitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (activationTitleText != null) {
               id = R.id.contentLayout;
               ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
               if (contentLayout != null) {
                  id = R.id.customToolbar;
                  C24ToolbarView toolbar = (C24ToolbarView)ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                     id = R.id.discoverMoreButton;
                     LoadingButton discoverMoreButton = (LoadingButton)ViewBindings.findChildViewById(rootView, id);
                     if (discoverMoreButton != null) {
                        id = R.id.explanation;
                        TextView explanation = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (explanation != null) {
                           id = R.id.imageView;
                           ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                           if (imageView != null) {
                              id = R.id.scrollView;
                              NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                              if (scrollView != null) {
                                 // This cast throws ClassCastException if the root view is not a
                                 // CoordinatorLayout, even when every child was found.
                                 return new ActivationBinding((CoordinatorLayout)rootView, activatePermissionButton, activationSubTitleText, activationTitleText, contentLayout, toolbar, discoverMoreButton, explanation, imageView, scrollView);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; getResourceName turns the numeric id into its
      // resource name, so the message reads Missing required view with ID: followed by that name.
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
