/*
 * Holds the single RecyclerView of the fragement_view_iddocuments_list layout, rooted in a
 * LinearLayout. Instances come only from bind, reached directly or through either inflate
 * overload, and exist only when the list_document_type view was found.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class FragementViewIddocumentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDocumentType;

  private FragementViewIddocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDocumentType) {
    this.rootView = rootView;
    this.listDocumentType = listDocumentType;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementViewIddocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementViewIddocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, is used for layout
    // params. addView attaches only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragement_view_iddocuments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementViewIddocumentsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_document_type;
      RecyclerView listDocumentType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listDocumentType == null) {
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new FragementViewIddocumentsListBinding((LinearLayout) rootView, listDocumentType);
    }
    // With one lookup, id here is always list_document_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
