/*
 * Binds the search_view layout, a LinearLayoutCompat root that contains a text input and the
 * layout wrapping it. inflate creates the layout unattached, adds it to the parent, and looks up
 * both children by id. It fails with a NullPointerException that names the first missing child.
 */
package de.talrato.c24.commonui.databinding;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class SearchViewBinding implements androidx.viewbinding.ViewBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat rootView;

  public final com.google.android.material.textfield.TextInputEditText searchInput;

  public final com.google.android.material.textfield.TextInputLayout searchInputContainer;

  private SearchViewBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText searchInput,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputLayout searchInputContainer) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchInputContainer = searchInputContainer;
  }

  @Override
  public final android.view.View getRoot() {
    return rootView;
  }

  public static SearchViewBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent) {
    // The view is added to the parent explicitly right after inflation, so the parent must not be
    // null.
    android.view.View view = inflater.inflate(R.layout.search_view, parent, false);
    parent.addView(view);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // searchInput is checked before searchInputContainer, so when both are absent the message
      // names searchInput.
      id = R.id.searchInput;
      com.google.android.material.textfield.TextInputEditText searchInput = ViewBindings.findChildViewById(view, R.id.searchInput);;
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputContainer;
      com.google.android.material.textfield.TextInputLayout searchInputContainer = ViewBindings.findChildViewById(view, R.id.searchInputContainer);;
      if (searchInputContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with a
      // ClassCastException.
      return new SearchViewBinding((androidx.appcompat.widget.LinearLayoutCompat) view,
          searchInput, searchInputContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
