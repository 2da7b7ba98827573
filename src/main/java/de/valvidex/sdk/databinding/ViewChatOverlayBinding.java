/*
 * Binds the chat overlay: a message list, a text field with a send icon, and a close button with
 * its containers, all under a RelativeLayout root. The inflate overloads load
 * R.layout.view_chat_overlay and pass its root to bind. bind resolves eight required children one
 * after another and constructs the binding only when every one exists. The first id not found is
 * turned into its resource name and thrown in a NullPointerException, so no binding with null
 * fields can be made.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewChatOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final RelativeLayout closeButtonContainer;

  @NonNull
  public final FrameLayout closeButtonFrameLayout;

  /**
   * closeChatButton, closeButtonFrameLayout and closeButtonContainer are looked up separately and
   * each is required, so dropping any one of these ids from the layout makes bind throw even if
   * the others remain.
   */
  @NonNull
  public final ImageView closeChatButton;

  @NonNull
  public final ImageView sendMessageImageView;

  @NonNull
  public final LinearLayout sendTextContainer;

  /**
   * Private: only bind builds instances, after confirming that each view exists.
   */
  private ViewChatOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull EditText chatEditText,
      @NonNull ListView chatListView, @NonNull RelativeLayout closeButtonContainer,
      @NonNull FrameLayout closeButtonFrameLayout, @NonNull ImageView closeChatButton,
      @NonNull ImageView sendMessageImageView, @NonNull LinearLayout sendTextContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatEditText = chatEditText;
    this.chatListView = chatListView;
    this.closeButtonContainer = closeButtonContainer;
    this.closeButtonFrameLayout = closeButtonFrameLayout;
    this.closeChatButton = closeChatButton;
    this.sendMessageImageView = sendMessageImageView;
    this.sendTextContainer = sendTextContainer;
  }

  @NonNull
  public static ViewChatOverlayBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw after the block reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chatEditText;
      EditText chatEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chatListView;
      // The layout must keep a ListView, or a subclass, under this id; any other view type fails
      // with ClassCastException rather than the missing-view message.
      ListView chatListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      RelativeLayout closeButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.closeButtonFrameLayout;
      FrameLayout closeButtonFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.closeChatButton;
      ImageView closeChatButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeChatButton == null) {
        break missingId;
      }

      id = R.id.sendMessageImageView;
      ImageView sendMessageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImageView == null) {
        break missingId;
      }

      id = R.id.sendTextContainer;
      LinearLayout sendTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendTextContainer == null) {
        break missingId;
      }

      return new ViewChatOverlayBinding((RelativeLayout) rootView, bottomLayout, chatEditText,
          chatListView, closeButtonContainer, closeButtonFrameLayout, closeChatButton,
          sendMessageImageView, sendTextContainer);
    }
    // Reached only through a break. If sendMessageImageView is absent, id still holds
    // R.id.sendMessageImageView and that name is reported, while sendTextContainer is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChatOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only if asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.view_chat_overlay, parent, false);
    if (attachToParent) {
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
