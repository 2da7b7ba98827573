/*
 * Binds the chat screen layout. bind requires thirteen child views by id, covering the message
 * list, the input field and submit button, the empty-chat state, the toolbar and a loading
 * overlay. The root must be a LinearLayout. A missing child stops the lookups and raises a
 * NullPointerException naming it. Otherwise the constructor stores ten of the views as public
 * final fields, and getRoot returns the root layout for attaching.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ChatFragmentBinding implements ViewBinding {
  /**
   * The root view that bind was given, which must be a LinearLayout.
   */
  public final LinearLayout rootLayout;

  public final ConstraintLayout buttonLayout;

  /**
   * Filled from the view with id customToolbar.
   */
  public final C24ToolbarView toolbar;

  public final LinearLayout emptyChatView;

  public final ConstraintLayout mainLayout;

  public final TextInputEditText messageEditText;

  public final RecyclerView messageRecyclerView;

  public final TextInputLayout messageTextInputLayout;

  /**
   * Filled from id progressBar. Its type is FullScreenLoadingView, not the platform ProgressBar.
   */
  public final FullScreenLoadingView progressBar;

  public final MaterialButton submitButton;

  /**
   * Takes fourteen views. agentImageBubble, appBar, chatHeaderIcon and emptyMessageCenterText are
   * required by bind but not stored.
   */
  private ChatFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout agentImageBubble,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout buttonLayout, @NonNull ShapeableImageView chatHeaderIcon,
      @NonNull C24ToolbarView toolbar, @NonNull LinearLayout emptyChatView,
      @NonNull TextView emptyMessageCenterText, @NonNull ConstraintLayout mainLayout,
      @NonNull TextInputEditText messageEditText, @NonNull RecyclerView messageRecyclerView,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull FullScreenLoadingView progressBar,
      @NonNull MaterialButton submitButton) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.toolbar = toolbar;
    this.emptyChatView = emptyChatView;
    this.mainLayout = mainLayout;
    this.messageEditText = messageEditText;
    this.messageRecyclerView = messageRecyclerView;
    this.messageTextInputLayout = messageTextInputLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Runs thirteen lookups in alphabetical order of their id names, each writing its id before
   * searching. Example: if every view but messageEditText exists, the eight earlier lookups
   * succeed, the search stops with id set to R.id.messageEditText, and the four later views are
   * never searched.
   */
  public static ChatFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agentImageBubble;
      FrameLayout agentImageBubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentImageBubble == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.chatHeaderIcon;
      ShapeableImageView chatHeaderIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderIcon == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emptyChatView;
      LinearLayout emptyChatView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyChatView == null) {
        break missingId;
      }

      id = R.id.emptyMessageCenterText;
      TextView emptyMessageCenterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageCenterText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageTextInputLayout;
      TextInputLayout messageTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root with every child present but of a
      // type other than LinearLayout fails with ClassCastException.
      return new ChatFragmentBinding((LinearLayout) rootView, agentImageBubble, appBar,
          buttonLayout, chatHeaderIcon, customToolbar, emptyChatView, emptyMessageCenterText,
          mainLayout, messageEditText, messageRecyclerView, messageTextInputLayout, progressBar,
          submitButton);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
