/*
 * Binds an already inflated contact-list screen, given as its root view, to typed fields for the
 * next button, the two RecyclerViews, the search card and field, and the toolbar. bind checks the
 * required children one by one, from appBar first to toolbar last, and returns a binding only when
 * every lookup succeeds. The app bar and button background must be present for bind to succeed,
 * but they are not kept as fields.
 */
package de.talrato.c24.friendreferral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView;
import androidx.viewbinding.ViewBindings;

public final class FriendReferralContactListBinding implements ViewBinding {
   public final CoordinatorLayout root;
   public final LoadingButton nextButton;
   public final RecyclerView recyclerView;
   public final MaterialCardView searchCard;
   public final SearchToolBarView searchEditText;
   public final RecyclerView selectedContactRecyclerView;
   public final C24ToolbarView toolbar;

   /**
    * Takes ten views but stores seven. The root and rootLayout parameters receive the same object
    * from bind.
    */
   private FriendReferralContactListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar, @NonNull View buttonBackground, @NonNull LoadingButton nextButton, @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootLayout, @NonNull MaterialCardView searchCard, @NonNull SearchToolBarView searchEditText, @NonNull RecyclerView selectedContactRecyclerView, @NonNull C24ToolbarView toolbar) {
      this.root = root;
      this.nextButton = nextButton;
      this.recyclerView = recyclerView;
      this.searchCard = searchCard;
      this.searchEditText = searchEditText;
      this.selectedContactRecyclerView = selectedContactRecyclerView;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   /**
    * Unlike the row bindings' inflate, bind expects the caller to have inflated the layout already
    * and only resolves its children.
    */
   public static FriendReferralContactListBinding bind(View view) {
      // id is updated before each lookup, so when one fails the exception names that view. For
      // example, a missing searchCard leaves id at R.id.searchCard.
      int id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (appBar != null) {
         id = R.id.buttonBackground;
         View buttonBackground = ViewBindings.findChildViewById(view, id);
         if (buttonBackground != null) {
            id = R.id.nextButton;
            LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (nextButton != null) {
               id = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
               if (recyclerView != null) {
                  // The root is not looked up: the given view itself is cast, so a root that is
                  // not a CoordinatorLayout throws ClassCastException here.
                  CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                  id = R.id.searchCard;
                  MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                  if (searchCard != null) {
                     id = R.id.searchEditText;
                     SearchToolBarView searchEditText = (SearchToolBarView) ViewBindings.findChildViewById(view, id);
                     if (searchEditText != null) {
                        id = R.id.selectedContactRecyclerView;
                        RecyclerView selectedContactRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (selectedContactRecyclerView != null) {
                           id = R.id.toolbar;
                           C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, id);
                           if (toolbar != null) {
                              return new FriendReferralContactListBinding(rootLayout, appBar, buttonBackground, nextButton, recyclerView, rootLayout, searchCard, searchEditText, selectedContactRecyclerView, toolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the failing id into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
