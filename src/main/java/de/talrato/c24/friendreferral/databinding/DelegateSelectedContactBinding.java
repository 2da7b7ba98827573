/*
 * Holds typed references to the views of the selected-contact layout: a LinearLayout root, a name
 * TextView and an ActionIconView. inflate builds the layout unattached, checks both children in
 * order, and throws naming the first missing one. A binding is returned only when both are found.
 */
package de.talrato.c24.friendreferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import androidx.viewbinding.ViewBindings;

public final class DelegateSelectedContactBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView contactName;
   public final ActionIconView icon;

   private DelegateSelectedContactBinding(@NonNull LinearLayout root, @NonNull TextView contactName, @NonNull ActionIconView icon) {
      this.root = root;
      this.contactName = contactName;
      this.icon = icon;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   public static DelegateSelectedContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing false for attachToRoot returns the inflated view itself, detached from the parent.
      View view = inflater.inflate(R.layout.delegate_selected_contact, parent, false);
      // id is reassigned before each lookup, so a missing icon leaves id at R.id.icon and the
      // exception names icon.
      int id = R.id.contactName;
      TextView contactName = (TextView) ViewBindings.findChildViewById(view, id);
      if (contactName != null) {
         id = R.id.icon;
         ActionIconView icon = (ActionIconView) ViewBindings.findChildViewById(view, id);
         if (icon != null) {
            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new DelegateSelectedContactBinding((LinearLayout) view, contactName, icon);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
