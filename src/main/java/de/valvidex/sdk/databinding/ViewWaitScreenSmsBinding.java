/*
 * Binds the view_wait_screen_sms layout, whose root is a FrameLayout, to typed fields for its
 * eight required child views: a Lottie animation, three text views, a ClickableTextView, an edit
 * text and two buttons. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID and calls the private constructor only when every child exists. Otherwise
 * it throws a NullPointerException naming the first absent ID, so a returned binding never holds a
 * null view.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;
import de.valvidex.sdk.util.ClickableTextView;

public final class ViewWaitScreenSmsBinding implements ViewBinding {
  /**
   * Root handed to bind; callers reach it through getRoot to place the tree in a container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind reaches
   * the constructor only after all eight lookups returned a view.
   */
  @NonNull
  public final LottieAnimationView waitFragmentBusyAnimation;

  @NonNull
  public final TextView waitScreenBusyInfo;

  @NonNull
  public final ClickableTextView waitScreenSmsClickableText;

  @NonNull
  public final TextView waitScreenSmsDescription;

  @NonNull
  public final EditText waitScreenSmsEditText;

  @NonNull
  public final Button waitScreenSmsNotifyButton;

  @NonNull
  public final TextView waitScreenSmsTitle;

  @NonNull
  public final Button waitScreenSmsWaitButton;

  private ViewWaitScreenSmsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView waitFragmentBusyAnimation,
      @NonNull TextView waitScreenBusyInfo,
      @NonNull ClickableTextView waitScreenSmsClickableText,
      @NonNull TextView waitScreenSmsDescription, @NonNull EditText waitScreenSmsEditText,
      @NonNull Button waitScreenSmsNotifyButton, @NonNull TextView waitScreenSmsTitle,
      @NonNull Button waitScreenSmsWaitButton) {
    this.rootView = rootView;
    this.waitFragmentBusyAnimation = waitFragmentBusyAnimation;
    this.waitScreenBusyInfo = waitScreenBusyInfo;
    this.waitScreenSmsClickableText = waitScreenSmsClickableText;
    this.waitScreenSmsDescription = waitScreenSmsDescription;
    this.waitScreenSmsEditText = waitScreenSmsEditText;
    this.waitScreenSmsNotifyButton = waitScreenSmsNotifyButton;
    this.waitScreenSmsTitle = waitScreenSmsTitle;
    this.waitScreenSmsWaitButton = waitScreenSmsWaitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it.
   */
  @NonNull
  public static ViewWaitScreenSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitScreenSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for that container, while attaching is done separately below.
    View root = inflater.inflate(R.layout.view_wait_screen_sms, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitScreenSmsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception,
    // with id still holding the ID that was not found.
    missingId: {
      // Setting id before each lookup lets the error name the exact view: if both the description
      // and the title are absent, the break at the description leaves id on
      // wait_screen_sms_description.
      id = R.id.wait_fragment_busy_animation;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // instead of the missing-view error.
      LottieAnimationView waitFragmentBusyAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (waitFragmentBusyAnimation == null) {
        break missingId;
      }

      id = R.id.wait_screen_busy_info;
      TextView waitScreenBusyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenBusyInfo == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_clickable_text;
      ClickableTextView waitScreenSmsClickableText = (ClickableTextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsClickableText == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_description;
      TextView waitScreenSmsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsDescription == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_edit_text;
      EditText waitScreenSmsEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsEditText == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_notify_button;
      Button waitScreenSmsNotifyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsNotifyButton == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_title;
      TextView waitScreenSmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsTitle == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_wait_button;
      Button waitScreenSmsWaitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsWaitButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails even when every
      // child was found.
      return new ViewWaitScreenSmsBinding((FrameLayout) rootView, waitFragmentBusyAnimation,
          waitScreenBusyInfo, waitScreenSmsClickableText, waitScreenSmsDescription,
          waitScreenSmsEditText, waitScreenSmsNotifyButton, waitScreenSmsTitle,
          waitScreenSmsWaitButton);
    }
    // getResourceName turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
