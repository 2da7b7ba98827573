/*
 * Binds the view_live_screen_push_notification layout, whose root is the project's
 * AnimationAverseLinearLayout, to twenty typed child fields covering panels, texts, buttons and
 * one EditText. inflate builds the hierarchy detached, attaches it by hand when asked, and then
 * calls bind, which looks up each child under its R.id name in a fixed order. The private
 * constructor runs only once all twenty are found, so no field of a returned instance is null. The
 * first absent id ends binding with a NullPointerException that names it.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;
import de.valvidex.sdk.views.AnimationAverseLinearLayout;

/**
 * Implements ViewBinding with a narrower getRoot return type, so callers can use the
 * AnimationAverseLinearLayout root without a cast.
 */
public final class ViewLiveScreenPushNotificationBinding implements ViewBinding {
  @NonNull
  private final AnimationAverseLinearLayout rootView;

  @NonNull
  public final LinearLayout confirmationPanel;

  @NonNull
  public final LinearLayout notifyTextContainerLayout;

  @NonNull
  public final TextView notifyViaPushContent;

  @NonNull
  public final TextView notifyViaPushDetails;

  /**
   * This field and notifyViaPushUpperPanel are the only RelativeLayout children, so only their
   * lookups are cast to that class.
   */
  @NonNull
  public final RelativeLayout notifyViaPushLowerPanel;

  @NonNull
  public final TextView notifyViaPushLowerPanelTitle;

  @NonNull
  public final Button notifyViaPushOKButton;

  @NonNull
  public final TextView notifyViaPushTitle;

  @NonNull
  public final RelativeLayout notifyViaPushUpperPanel;

  @NonNull
  public final LinearLayout notifyViaSMSPanel;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView waitScreenBusyInfo;

  @NonNull
  public final TextView waitScreenSmsConfirmationDescription;

  @NonNull
  public final Button waitScreenSmsConfirmationDone;

  @NonNull
  public final TextView waitScreenSmsConfirmationTitle;

  @NonNull
  public final TextView waitScreenSmsDescription;

  /**
   * The only EditText among the children; nothing in this class reads or sets its text.
   */
  @NonNull
  public final EditText waitScreenSmsEditText;

  @NonNull
  public final Button waitScreenSmsNotifyButton;

  @NonNull
  public final TextView waitScreenSmsTitle;

  @NonNull
  public final Button waitScreenSmsWaitButton;

  /**
   * Called only from bind once every argument is known to be non-null; arguments follow the field
   * declaration order.
   */
  private ViewLiveScreenPushNotificationBinding(@NonNull AnimationAverseLinearLayout rootView,
      @NonNull LinearLayout confirmationPanel,
      @NonNull LinearLayout notifyTextContainerLayout,
      @NonNull TextView notifyViaPushContent, @NonNull TextView notifyViaPushDetails,
      @NonNull RelativeLayout notifyViaPushLowerPanel,
      @NonNull TextView notifyViaPushLowerPanelTitle,
      @NonNull Button notifyViaPushOKButton, @NonNull TextView notifyViaPushTitle,
      @NonNull RelativeLayout notifyViaPushUpperPanel,
      @NonNull LinearLayout notifyViaSMSPanel, @NonNull Button sendButton,
      @NonNull TextView waitScreenBusyInfo,
      @NonNull TextView waitScreenSmsConfirmationDescription,
      @NonNull Button waitScreenSmsConfirmationDone,
      @NonNull TextView waitScreenSmsConfirmationTitle,
      @NonNull TextView waitScreenSmsDescription, @NonNull EditText waitScreenSmsEditText,
      @NonNull Button waitScreenSmsNotifyButton, @NonNull TextView waitScreenSmsTitle,
      @NonNull Button waitScreenSmsWaitButton) {
    this.rootView = rootView;
    this.confirmationPanel = confirmationPanel;
    this.notifyTextContainerLayout = notifyTextContainerLayout;
    this.notifyViaPushContent = notifyViaPushContent;
    this.notifyViaPushDetails = notifyViaPushDetails;
    this.notifyViaPushLowerPanel = notifyViaPushLowerPanel;
    this.notifyViaPushLowerPanelTitle = notifyViaPushLowerPanelTitle;
    this.notifyViaPushOKButton = notifyViaPushOKButton;
    this.notifyViaPushTitle = notifyViaPushTitle;
    this.notifyViaPushUpperPanel = notifyViaPushUpperPanel;
    this.notifyViaSMSPanel = notifyViaSMSPanel;
    this.sendButton = sendButton;
    this.waitScreenBusyInfo = waitScreenBusyInfo;
    this.waitScreenSmsConfirmationDescription = waitScreenSmsConfirmationDescription;
    this.waitScreenSmsConfirmationDone = waitScreenSmsConfirmationDone;
    this.waitScreenSmsConfirmationTitle = waitScreenSmsConfirmationTitle;
    this.waitScreenSmsDescription = waitScreenSmsDescription;
    this.waitScreenSmsEditText = waitScreenSmsEditText;
    this.waitScreenSmsNotifyButton = waitScreenSmsNotifyButton;
    this.waitScreenSmsTitle = waitScreenSmsTitle;
    this.waitScreenSmsWaitButton = waitScreenSmsWaitButton;
  }

  @Override
  @NonNull
  public AnimationAverseLinearLayout getRoot() {
    // Returns the root given to bind without another lookup; the covariant return type saves
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ViewLiveScreenPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the returned hierarchy stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveScreenPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach set to true would return the parent,
    // not this layout's root; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_live_screen_push_notification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs right after inflation, so a layout lacking any of the twenty ids fails inside
    // this call.
    return bind(root);
  }

  /**
   * The view must have every required id among its descendants; findChildViewById walks the root's
   * children in order and returns the first match, so with a duplicated id the first copy found
   * wins, and a match of the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  public static ViewLiveScreenPushNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Setting id before every lookup keeps the pending id available after a break; the block
    // always ends in return, so the throw below runs only after a break.
    missingId: {
      id = R.id.confirmation_panel;
      // A root that is not a ViewGroup yields null from findChildViewById, so binding it fails at
      // this first lookup and reports confirmation_panel.
      LinearLayout confirmationPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmationPanel == null) {
        break missingId;
      }

      id = R.id.notifyTextContainerLayout;
      LinearLayout notifyTextContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyTextContainerLayout == null) {
        break missingId;
      }

      id = R.id.notifyViaPushContent;
      TextView notifyViaPushContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushContent == null) {
        break missingId;
      }

      id = R.id.notifyViaPushDetails;
      TextView notifyViaPushDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushDetails == null) {
        break missingId;
      }

      id = R.id.notifyViaPushLowerPanel;
      RelativeLayout notifyViaPushLowerPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushLowerPanel == null) {
        break missingId;
      }

      id = R.id.notifyViaPushLowerPanelTitle;
      TextView notifyViaPushLowerPanelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushLowerPanelTitle == null) {
        break missingId;
      }

      id = R.id.notifyViaPushOKButton;
      Button notifyViaPushOKButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushOKButton == null) {
        break missingId;
      }

      id = R.id.notifyViaPushTitle;
      TextView notifyViaPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushTitle == null) {
        break missingId;
      }

      id = R.id.notifyViaPushUpperPanel;
      RelativeLayout notifyViaPushUpperPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushUpperPanel == null) {
        break missingId;
      }

      id = R.id.notifyViaSMSPanel;
      LinearLayout notifyViaSMSPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaSMSPanel == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.wait_screen_busy_info;
      TextView waitScreenBusyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenBusyInfo == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_confirmation_description;
      TextView waitScreenSmsConfirmationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Example: if wait_screen_sms_confirmation_description and wait_screen_sms_title are both
      // absent, this check breaks first with id set to
      // R.id.wait_screen_sms_confirmation_description, so only that one is named and the later
      // lookups never run.
      if (waitScreenSmsConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_confirmation_done;
      Button waitScreenSmsConfirmationDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsConfirmationDone == null) {
        break missingId;
      }

      id = R.id.wait_screen_sms_confirmation_title;
      TextView waitScreenSmsConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitScreenSmsConfirmationTitle == null) {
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

      // Reached only when all twenty lookups succeeded; the root cast comes last, so a ViewGroup
      // root of another class passes every lookup and fails here with ClassCastException.
      return new ViewLiveScreenPushNotificationBinding((AnimationAverseLinearLayout) rootView,
          confirmationPanel, notifyTextContainerLayout, notifyViaPushContent, notifyViaPushDetails,
          notifyViaPushLowerPanel, notifyViaPushLowerPanelTitle, notifyViaPushOKButton,
          notifyViaPushTitle, notifyViaPushUpperPanel, notifyViaSMSPanel, sendButton,
          waitScreenBusyInfo, waitScreenSmsConfirmationDescription, waitScreenSmsConfirmationDone,
          waitScreenSmsConfirmationTitle, waitScreenSmsDescription, waitScreenSmsEditText,
          waitScreenSmsNotifyButton, waitScreenSmsTitle, waitScreenSmsWaitButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/sendButton instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception keeps a partly bound object from ever reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
