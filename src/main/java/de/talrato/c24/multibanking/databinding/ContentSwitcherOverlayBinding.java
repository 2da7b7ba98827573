/*
 * Gives typed access to the title and text views of the overlay layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind finds the text view first
 * and the title second, and throws a NullPointerException naming the first id it cannot find.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class ContentSwitcherOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentSwitcherOverlayText;

  @NonNull
  public final TextView contentSwitcherOverlayTitle;

  private ContentSwitcherOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentSwitcherOverlayText,
      @NonNull TextView contentSwitcherOverlayTitle) {
    this.rootView = rootView;
    this.contentSwitcherOverlayText = contentSwitcherOverlayText;
    this.contentSwitcherOverlayTitle = contentSwitcherOverlayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSwitcherOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSwitcherOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. parent, when given, only
    // shapes its layout parameters; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_switcher_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSwitcherOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: if both views are absent, the message names
      // contentSwitcherOverlayText, the first id tried.
      id = R.id.contentSwitcherOverlayText;
      TextView contentSwitcherOverlayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcherOverlayText == null) {
        break missingId;
      }

      id = R.id.contentSwitcherOverlayTitle;
      TextView contentSwitcherOverlayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcherOverlayTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws a
      // ClassCastException rather than the missing-view error.
      return new ContentSwitcherOverlayBinding((FrameLayout) rootView, contentSwitcherOverlayText,
          contentSwitcherOverlayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
