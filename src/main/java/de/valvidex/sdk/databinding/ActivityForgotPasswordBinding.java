/*
 * Gives typed access to the activity_forgot_password layout: a LinearLayout root with two buttons
 * and two text views. inflate produces the view tree and passes it to bind. bind requires all four
 * children and, before any binding object exists, throws with the first absent id in lookup order.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abortForgotPassword;

  @NonNull
  public final Button confirmForgotPassword;

  @NonNull
  public final TextView headlineForgotPassword;

  @NonNull
  public final TextView instructionForgotPassword;

  /**
   * Private, so only bind builds instances. The two Buttons and the two TextViews sit next to each
   * other as parameters of the same type, so their order must match the call in bind; a swap would
   * compile and silently bind the wrong views.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button abortForgotPassword, @NonNull Button confirmForgotPassword,
      @NonNull TextView headlineForgotPassword,
      @NonNull TextView instructionForgotPassword) {
    this.rootView = rootView;
    this.abortForgotPassword = abortForgotPassword;
    this.confirmForgotPassword = confirmForgotPassword;
    this.headlineForgotPassword = headlineForgotPassword;
    this.instructionForgotPassword = instructionForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; the optional attach follows
    // and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break reports the right view. For example, if both
    // buttons exist but headlineForgotPassword is missing, id is R.id.headlineForgotPassword, and
    // instructionForgotPassword is never searched.
    missingId: {
      id = R.id.abortForgotPassword;
      // The cast runs before the null check, so a non-Button view under this id throws
      // ClassCastException rather than the missing-view error.
      Button abortForgotPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (abortForgotPassword == null) {
        break missingId;
      }

      id = R.id.confirmForgotPassword;
      Button confirmForgotPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmForgotPassword == null) {
        break missingId;
      }

      id = R.id.headlineForgotPassword;
      TextView headlineForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineForgotPassword == null) {
        break missingId;
      }

      id = R.id.instructionForgotPassword;
      TextView instructionForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionForgotPassword == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all children were found, so a root of another type
      // surfaces only here.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, abortForgotPassword,
          confirmForgotPassword, headlineForgotPassword, instructionForgotPassword);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
