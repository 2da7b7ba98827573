/*
 * Holds typed references to the views of the contact row layout: a MaterialCardView root, an
 * ActionIconView and a MaterialCheckBox. inflate builds the layout, looks up each required child
 * by id in a fixed order, and throws if one is absent. A returned binding therefore always has all
 * three views.
 */
package de.talrato.c24.friendreferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import androidx.viewbinding.ViewBindings;

public final class DelegateContactBinding implements ViewBinding {
   public final MaterialCardView root;
   public final ActionIconView firstLetter;
   public final MaterialCheckBox title;

   private DelegateContactBinding(@NonNull MaterialCardView root, @NonNull ActionIconView firstLetter, @NonNull MaterialCheckBox title) {
      this.root = root;
      this.firstLetter = firstLetter;
      this.title = title;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

   public static DelegateContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the parent supplies only layout parameters and the caller
      // decides when to attach the view.
      View view = inflater.inflate(R.layout.delegate_contact, parent, false);
      // id always holds the last id tried, so the exception below names the first view that is
      // missing. For example, if firstLetter is found but title is not, the message carries the
      // resource name of title.
      int id = R.id.firstLetter;
      ActionIconView firstLetter = (ActionIconView) ViewBindings.findChildViewById(view, id);
      if (firstLetter != null) {
         id = R.id.title;
         MaterialCheckBox title = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
         if (title != null) {
            // The cast requires the layout's top view to be a MaterialCardView; any other root
            // type throws ClassCastException.
            return new DelegateContactBinding((MaterialCardView) view, firstLetter, title);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
