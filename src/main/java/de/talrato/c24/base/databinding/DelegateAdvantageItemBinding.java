/*
 * Inflates the delegate_advantage_item layout into a ConstraintLayout root and checks that both
 * its check-hook image and its HTML text view exist, then keeps the root and the text view for
 * callers. A caller gets the binding from inflate and places the view through getRoot, because
 * inflate never adds the root to parent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class DelegateAdvantageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView advantageText;

  /**
   * advantageCheckHook is passed in only so inflate can prove it exists; no field keeps it.
   */
  private DelegateAdvantageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView advantageCheckHook, @NonNull HtmlTextView advantageText) {
    this.rootView = rootView;
    this.advantageText = advantageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAdvantageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent with false lets the inflater use parent's layout params for the root without
    // adding it to parent.
    View root = inflater.inflate(R.layout.delegate_advantage_item, parent, false);
    int id;
    // id always holds the ID of the current lookup, so a break leaves the failing ID for the
    // message below; with the hook found but advantageText absent, the exception names
    // advantageText.
    missingId: {
      id = R.id.advantageCheckHook;
      AppCompatImageView advantageCheckHook = ViewBindings.findChildViewById(root, id);
      if (advantageCheckHook == null) {
        break missingId;
      }

      id = R.id.advantageText;
      HtmlTextView advantageText = ViewBindings.findChildViewById(root, id);
      if (advantageText == null) {
        break missingId;
      }

      return new DelegateAdvantageItemBinding((ConstraintLayout) root, advantageCheckHook,
          advantageText);
    }
    // getResourceName yields a package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/advantageText".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
