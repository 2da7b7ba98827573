/*
 * Binds a search list layout: bind looks up five required child views by id in a fixed order and
 * returns a holder exposing the toolbar, the recycler view, the search view and the
 * swipe-to-refresh layout. The first missing view stops the lookups and its resource name goes
 * into a NullPointerException; the root must be a CoordinatorLayout, as bind casts it.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.search.SearchView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SearchListBinding implements ViewBinding {
   public final CoordinatorLayout rootView;

   /**
    * Looked up under R.id.customToolbar.
    */
   public final C24ToolbarView toolbar;

   public final RecyclerView recyclerView;

   public final SearchView searchView;

   public final SwipeRefreshLayout swipeToRefresh;

   /**
    * Called only from bind once all five lookups have succeeded.
    */
   private SearchListBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull C24ToolbarView toolbar, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.recyclerView = recyclerView;
      this.searchView = searchView;
      this.swipeToRefresh = swipeToRefresh;
   }

   /**
    * constraintLayout is checked first, so a layout without it fails naming that id even if the
    * other four views exist.
    */
   public static SearchListBinding bind(View rootView) {
      int id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout != null) {
         id = R.id.customToolbar;
         C24ToolbarView toolbar = (C24ToolbarView)ViewBindings.findChildViewById(rootView, id);
         if (toolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
               id = R.id.searchView;
               SearchView searchView = (SearchView)ViewBindings.findChildViewById(rootView, id);
               if (searchView != null) {
                  id = R.id.swipeToRefresh;
                  SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                  if (swipeToRefresh != null) {
                     // Throws ClassCastException if the root is not a CoordinatorLayout.
                     return new SearchListBinding((CoordinatorLayout)rootView, constraintLayout, toolbar, recyclerView, searchView, swipeToRefresh);
                  }
               }
            }
         }
      }

      // id still holds the id of the lookup that returned null, so the message names the first
      // missing view.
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
