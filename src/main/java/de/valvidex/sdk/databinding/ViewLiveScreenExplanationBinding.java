/*
 * Binds the view_live_screen_explanation layout. inflate builds it, optionally adds it to a parent
 * and passes the root to bind, which finds five required children by id and stores them in final
 * fields, among them a WaitingListNotification and a plain View. Construction succeeds only when
 * all five are present; otherwise bind throws a NullPointerException naming the first absent id.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;
import de.valvidex.sdk.views.WaitingListNotification;

public final class ViewLiveScreenExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutExplanationContent;

  /**
   * Declared as the project's WaitingListNotification, so bind casts this lookup to that class and
   * fails with ClassCastException if the view under R.id.notifyViaPushView has another type.
   */
  @NonNull
  public final WaitingListNotification notifyViaPushView;

  @NonNull
  public final TextView textViewExplanationContent;

  @NonNull
  public final TextView textViewExplanationTitle;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts a view of any class under
   * R.id.videoIdentExplanationViewDividerTop.
   */
  @NonNull
  public final View videoIdentExplanationViewDividerTop;

  private ViewLiveScreenExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutExplanationContent,
      @NonNull WaitingListNotification notifyViaPushView,
      @NonNull TextView textViewExplanationContent,
      @NonNull TextView textViewExplanationTitle,
      @NonNull View videoIdentExplanationViewDividerTop) {
    this.rootView = rootView;
    this.linearLayoutExplanationContent = linearLayoutExplanationContent;
    this.notifyViaPushView = notifyViaPushView;
    this.textViewExplanationContent = textViewExplanationContent;
    this.textViewExplanationTitle = textViewExplanationTitle;
    this.videoIdentExplanationViewDividerTop = videoIdentExplanationViewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveScreenExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveScreenExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the value returned is this layout's root
    // rather than the parent; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_live_screen_explanation, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveScreenExplanationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found;
    // the block ends in return, so only a break reaches the throw below.
    missingId: {
      id = R.id.linearLayoutExplanationContent;
      LinearLayout linearLayoutExplanationContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExplanationContent == null) {
        break missingId;
      }

      id = R.id.notifyViaPushView;
      WaitingListNotification notifyViaPushView = (WaitingListNotification) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushView == null) {
        break missingId;
      }

      id = R.id.textViewExplanationContent;
      TextView textViewExplanationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanationContent == null) {
        break missingId;
      }

      id = R.id.textViewExplanationTitle;
      TextView textViewExplanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanationTitle == null) {
        break missingId;
      }

      id = R.id.videoIdentExplanationViewDividerTop;
      // If this divider and an earlier child are both missing, only the earlier one is reported,
      // because the first break stops the sequence.
      View videoIdentExplanationViewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentExplanationViewDividerTop == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups, so a ViewGroup root that is not a
      // LinearLayout passes them and fails here with ClassCastException.
      return new ViewLiveScreenExplanationBinding((LinearLayout) rootView,
          linearLayoutExplanationContent, notifyViaPushView, textViewExplanationContent,
          textViewExplanationTitle, videoIdentExplanationViewDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
