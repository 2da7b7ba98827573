/*
 * Binds an already inflated header view that holds a FontAwesome icon, a header, an HTML message
 * and two subheaders. bind takes any View as root and keeps it without a cast, so the root may be
 * of any type as long as the five children can be found under it.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class FontAwesomeHeaderBinding implements ViewBinding {
  /**
   * Stored as a plain View because bind never casts the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontAwesome fontAwesomeIconView;

  @NonNull
  public final TextView header;

  @NonNull
  public final HtmlTextView message;

  @NonNull
  public final TextView subHeader1;

  @NonNull
  public final TextView subHeader2;

  private FontAwesomeHeaderBinding(@NonNull View rootView,
      @NonNull FontAwesome fontAwesomeIconView, @NonNull TextView header,
      @NonNull HtmlTextView message, @NonNull TextView subHeader1, @NonNull TextView subHeader2) {
    this.rootView = rootView;
    this.fontAwesomeIconView = fontAwesomeIconView;
    this.header = header;
    this.message = message;
    this.subHeader1 = subHeader1;
    this.subHeader2 = subHeader2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FontAwesomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a child is missing the throw below reports
    // exactly that id; with all five present the binding is built and nothing is thrown.
    missingId: {
      id = R.id.fontAwesomeIconView;
      FontAwesome fontAwesomeIconView = ViewBindings.findChildViewById(rootView, id);
      if (fontAwesomeIconView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      HtmlTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subHeader1;
      TextView subHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader1 == null) {
        break missingId;
      }

      id = R.id.subHeader2;
      TextView subHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader2 == null) {
        break missingId;
      }

      return new FontAwesomeHeaderBinding(rootView, fontAwesomeIconView, header, message,
          subHeader1, subHeader2);
    }
    // The resulting message reads "Missing required view with ID: " followed by the resource name,
    // such as one ending in id/subHeader2 when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
