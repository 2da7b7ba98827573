/*
 * Binds the chat button view under a RelativeLayout root: the button image, its icon frame, and an
 * indicator layout holding a text view. bind checks the four children in declaration order and
 * throws a NullPointerException naming the first missing id. Both inflate overloads load
 * R.layout.view_chat_overlay_button and go through bind.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewChatOverlayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final FrameLayout chatIconLayout;

  @NonNull
  public final RelativeLayout chatIndicatorLayout;

  /**
   * Looked up last, so it is checked only once the button, icon frame and indicator layout have
   * all been found.
   */
  @NonNull
  public final TextView indicatorTextView;

  private ViewChatOverlayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatButton, @NonNull FrameLayout chatIconLayout,
      @NonNull RelativeLayout chatIndicatorLayout, @NonNull TextView indicatorTextView) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.chatIconLayout = chatIconLayout;
    this.chatIndicatorLayout = chatIndicatorLayout;
    this.indicatorTextView = indicatorTextView;
  }

  @NonNull
  public static ViewChatOverlayButtonBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; on failure it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.chatButton;
      ImageView chatButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatIconLayout;
      FrameLayout chatIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatIconLayout == null) {
        break missingId;
      }

      id = R.id.chatIndicatorLayout;
      RelativeLayout chatIndicatorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicatorTextView;
      TextView indicatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ViewChatOverlayButtonBinding((RelativeLayout) rootView, chatButton, chatIconLayout,
          chatIndicatorLayout, indicatorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChatOverlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatOverlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_overlay_button, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating with attachToRoot false; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
