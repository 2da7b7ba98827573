/*
 * Inflates the delegate_input layout, a LinearLayout row, and binds its image, text input layout
 * and edit text. inflate uses the parent only for layout parameters and attaches to it on request.
 * It then resolves the three children in order and hands them to the private constructor, or
 * throws naming the first absent id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegateInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final TextInputLayout labelText;

  public final AppCompatEditText valueText;

  private DelegateInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextInputLayout labelText, @NonNull AppCompatEditText valueText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DelegateInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, so a null parent
    // is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.delegate_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextInputLayout labelText = (TextInputLayout) ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatEditText valueText = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type makes it throw
      // ClassCastException even though every child was found.
      return new DelegateInputBinding((LinearLayout) root, imageView, labelText, valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
