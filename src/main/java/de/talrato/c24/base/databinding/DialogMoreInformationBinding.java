/*
 * Inflates the dialog_more_information layout with no parent and binds its LinearLayout root and
 * required HtmlTextView subtitle.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class DialogMoreInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HtmlTextView subTitle;

  private DialogMoreInformationBinding(@NonNull LinearLayout root,
      @NonNull HtmlTextView subTitle) {
    this.root = root;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the top-level element are not turned into
    // layout params, and the root is left unattached for the caller to place in a dialog or
    // container.
    View root = inflater.inflate(R.layout.dialog_more_information, null, false);
    int id;
    missingId: {
      id = R.id.subTitle;
      HtmlTextView subTitle = ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when subTitle was found; otherwise control falls through to the throw below.
      return new DialogMoreInformationBinding((LinearLayout) root, subTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
