/*
 * Maps the delegate_tan_title layout to typed fields: a LinearLayout root, which also serves as
 * header, and the title and subtitle text views. inflate builds the tree and passes its root to
 * bind. bind finds subtitle before title and throws a NullPointerException naming the first id it
 * does not find.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class DelegateTanTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DelegateTanTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateTanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateTanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. When attachToParent is true, the
    // next step adds the root to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.delegate_tan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateTanTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root itself and is taken by a cast, because findChildViewById searches
      // only below the root; a root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DelegateTanTitleBinding((LinearLayout) rootView, header, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
