/*
 * Inflates the delegate_tile_title layout into a binding whose root is a ConstraintLayout and
 * whose single required child is the title TextView.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DelegateTileTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private DelegateTileTitleBinding(@NonNull ConstraintLayout root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateTileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_tile_title, parent, false);
    // Adding the view here after a non-attaching inflate lets the caller choose attachment while
    // getRoot() still returns the inflated ConstraintLayout; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout.
      return new DelegateTileTitleBinding((ConstraintLayout) root, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
