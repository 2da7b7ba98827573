/*
 * Inflates a page header made of a LinearLayout with a title and a subtitle text view and returns
 * them in one object. If either is missing, it throws a NullPointerException naming the first one
 * absent, checking subtitle before title.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class DelegatePageContentHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView subtitle;

  public final TextView title;

  private DelegatePageContentHeaderBinding(
      @androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView subtitle,
      @androidx.annotation.NonNull TextView title
  ) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DelegatePageContentHeaderBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // The view is not attached during inflation, so root is the header itself. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_page_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast before any lookup, so a root of another type throws ClassCastException even
    // when both text views exist. The same reference is then passed as both rootView and
    // rootLayout.
    LinearLayout rootLayout = (LinearLayout) root;
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DelegatePageContentHeaderBinding(rootLayout, rootLayout, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
