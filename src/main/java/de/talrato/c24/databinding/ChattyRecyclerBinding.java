/*
 * Binds a screen rooted in a ConstraintLayout that holds a pull-to-refresh list, a toolbar and two
 * floating buttons. bind checks the five children in the order chattyButton, customToolbar,
 * recyclerView, swipeRefreshLayout, writeMessage, and throws for the first missing one. If all
 * exist, it casts the root and hands everything to the private constructor, which keeps each view
 * as a public final field.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.ChattyFloatingActionButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ChattyRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ChattyFloatingActionButton chattyButton;

  public final C24ToolbarView customToolbar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final FloatingActionButton writeMessage;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null.
   */
  private ChattyRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChattyFloatingActionButton chattyButton, @NonNull C24ToolbarView customToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FloatingActionButton writeMessage) {
    this.rootView = rootView;
    this.chattyButton = chattyButton;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.writeMessage = writeMessage;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout already inflated from the matching layout. The cast
   * happens only at the return, so a wrong root type with all children present fails with
   * ClassCastException, not the missing-view message.
   */
  public static ChattyRecyclerBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id always holds the id of the most recent lookup, which is what the error reports after a
    // break.
    missingId: {
      id = R.id.chattyButton;
      ChattyFloatingActionButton chattyButton = ViewBindings.findChildViewById(rootView, R.id.chattyButton);
      if (chattyButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.writeMessage;
      FloatingActionButton writeMessage = ViewBindings.findChildViewById(rootView, R.id.writeMessage);
      if (writeMessage == null) {
        break missingId;
      }

      return new ChattyRecyclerBinding((ConstraintLayout) rootView, chattyButton, customToolbar,
          recyclerView, swipeRefreshLayout, writeMessage);
    }
    // For example, a layout lacking swipeRefreshLayout leaves id = R.id.swipeRefreshLayout, and
    // the message names that id; chattyButton, customToolbar and recyclerView were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
