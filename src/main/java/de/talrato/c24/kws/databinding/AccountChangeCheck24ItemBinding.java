/*
 * Inflates the account-change item layout into a caller-given parent, then looks up its icon,
 * subtitle and title children by id and wraps them, with the parent as root. The labeled block
 * stops at the first lookup that returns null, and a NullPointerException is thrown naming that
 * id's resource.
 */
package de.talrato.c24.kws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class AccountChangeCheck24ItemBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HtmlTextView subtitle;

  @NonNull
  public final TextView title;

  private AccountChangeCheck24ItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull HtmlTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /** Inflates the layout into the parent and verifies that all required child views exist. */
  @NonNull
  public static AccountChangeCheck24ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is needed because the layout is attached to it and it becomes the binding's root,
    // so null is rejected at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_account_change_check24, parent);
    // Keeps the last id tried so the code after the labeled block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      HtmlTextView subtitle = (HtmlTextView) ViewBindings.findChildViewById(parent, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      // The root stored here is the parent passed in, not a separate inflated view, so getRoot
      // returns the caller's container.
      return new AccountChangeCheck24ItemBinding(parent, icon, subtitle, title);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
