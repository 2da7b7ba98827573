/*
 * Inflates delegate_account_information_item into a LinearLayout root and exposes its content,
 * icon and subTitle views through final fields. inflate checks four child ids in order. It builds
 * the binding only when all of them are found, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class DelegateAccountInformationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final FontAwesome icon;

  @NonNull
  public final TextView subTitle;

  /**
   * Private, so instances exist only after inflate has found all four children.
   */
  private DelegateAccountInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView content, @NonNull FontAwesome icon, @NonNull TextView subTitle,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated view is not attached here. parent only supplies layout params, and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static DelegateAccountInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.delegate_account_information_item, parent, false);
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id at the failing lookup. For example, if subTitle is missing, content and
    // icon pass, textContainer is never searched, and the message names R.id.subTitle.
    missingId: {
      id = R.id.content;
      HtmlTextView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      FontAwesome icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(root, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown even though all lookups passed.
      return new DelegateAccountInformationItemBinding((LinearLayout) root, content, icon,
          subTitle, textContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
