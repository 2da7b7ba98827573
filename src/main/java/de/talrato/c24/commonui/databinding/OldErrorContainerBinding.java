/*
 * Binds the views of the old_error_container layout, which is inflated straight into the caller's
 * parent rather than into a root of its own. After rejecting a null parent, inflate adds the
 * layout to parent and searches parent for the error content, retry button and title by id in
 * order. When all three are found, parent becomes the binding's root; the first missing id raises
 * a NullPointerException that names it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class OldErrorContainerBinding implements ViewBinding {
  /**
   * The parent passed to inflate, so getRoot returns the caller's container rather than a view
   * created from the layout.
   */
  public final View rootView;

  public final TextView errorContent;

  public final LoadingButton errorRetryButton;

  public final TextView errorTitle;

  private OldErrorContainerBinding(@NonNull View rootView, @NonNull TextView errorContent,
      @NonNull LoadingButton errorRetryButton, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorRetryButton = errorRetryButton;
    this.errorTitle = errorTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups search all of parent's descendants, so parent should hold no other views with
   * these ids, or an earlier match may be bound.
   */
  public static OldErrorContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Explicitly rejected because parent is both the inflation target and the lookup base. A null
    // parent fails here, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which serves as the binding's root.
    inflater.inflate(R.layout.old_error_container, parent);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      id = R.id.errorContent;
      TextView errorContent = (TextView) ViewBindings.findChildViewById(parent, R.id.errorContent);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      // The LoadingButton cast throws ClassCastException if the view with this id has another
      // type. A null result takes the missing-view path instead.
      LoadingButton errorRetryButton = (LoadingButton) ViewBindings.findChildViewById(parent, R.id.errorRetryButton);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(parent, R.id.errorTitle);
      if (errorTitle == null) {
        break missingId;
      }

      // parent is passed as the root; the inflated views remain its children.
      return new OldErrorContainerBinding(parent, errorContent, errorRetryButton, errorTitle);
    }
    // Resources come from parent, because no separate root exists. For example, a missing
    // errorTitle gives a message ending in id/errorTitle.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
