/*
 * Binds the views of the search_toolbar layout, whose LinearLayout root holds a caret button, a
 * filter button, a text input and that input's container. inflate creates the layout unattached,
 * adds it to the parent, and then resolves the four children by id in order. The first child that
 * is missing ends the call with a NullPointerException naming it. On success, the constructor
 * stores the root and the children for callers to use.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding implements androidx.viewbinding.ViewBinding {
  public final android.widget.LinearLayout rootView;

  public final androidx.appcompat.widget.AppCompatImageView caretButton;

  public final androidx.appcompat.widget.AppCompatImageView filterButton;

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView searchInput;

  public final com.google.android.material.textfield.TextInputLayout searchInputContainer;

  private SearchToolbarBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView caretButton,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView filterButton,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.MaterialAutoCompleteTextView searchInput,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputLayout searchInputContainer) {
    this.rootView = rootView;
    this.caretButton = caretButton;
    this.filterButton = filterButton;
    this.searchInput = searchInput;
    this.searchInputContainer = searchInputContainer;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static SearchToolbarBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // Inflating with attachToRoot set to false lets the parent supply layout params without
    // attaching, so the explicit addView below is the only attachment. The parent must be non-null
    // because addView is called on it.
    android.view.View view = inflater.inflate(R.layout.search_toolbar, parent, false);
    parent.addView(view);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.caretButton;
      // Searching from the inflated view rather than from the parent keeps the lookups inside this
      // layout, so matching ids among the parent's other children are not picked up.
      androidx.appcompat.widget.AppCompatImageView caretButton = ViewBindings.findChildViewById(view, R.id.caretButton);;
      if (caretButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      androidx.appcompat.widget.AppCompatImageView filterButton = ViewBindings.findChildViewById(view, R.id.filterButton);;
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      com.google.android.material.textfield.MaterialAutoCompleteTextView searchInput = ViewBindings.findChildViewById(view, R.id.searchInput);;
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputContainer;
      com.google.android.material.textfield.TextInputLayout searchInputContainer = ViewBindings.findChildViewById(view, R.id.searchInputContainer);;
      if (searchInputContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new SearchToolbarBinding((android.widget.LinearLayout) view, caretButton,
          filterButton, searchInput, searchInputContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
