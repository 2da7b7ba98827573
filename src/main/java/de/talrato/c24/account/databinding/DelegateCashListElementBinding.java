/*
 * Inflates a cash list row, a LinearLayout root holding an icon and a title view, and binds both.
 * A missing icon or title aborts with an exception naming the first absent id.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class DelegateCashListElementBinding implements ViewBinding {
  public final LinearLayout root;

  public final FontAwesome icon;

  public final HtmlTextView title;

  private DelegateCashListElementBinding(@NonNull LinearLayout root, @NonNull FontAwesome icon, @NonNull HtmlTextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final LinearLayout getRoot() {
    return root;
  }

  public static DelegateCashListElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the row itself rather than parent. addView attaches
    // it only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.delegate_cash_list_element, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups run icon then title, so if both are missing only R.id.icon is reported.
    missingId: {
      id = R.id.icon;
      FontAwesome icon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last. A root other than a LinearLayout throws ClassCastException here,
      // after both children were found.
      return new DelegateCashListElementBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
