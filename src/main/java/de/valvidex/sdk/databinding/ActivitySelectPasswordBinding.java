/*
 * Binds the views of the activity_select_password layout to typed fields. Both inflate overloads
 * inflate R.layout.activity_select_password and pass the root to bind. bind finds eight IDs in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ActivitySelectPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abortPassword;

  @NonNull
  public final Button confirmPassword;

  /**
   * Not the same view as confirmPassword above. The two names differ only in letter case and map
   * to separate IDs; this one is an EditText, that one a Button.
   */
  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final TextView headlinePassword;

  @NonNull
  public final TextView hintPassword;

  @NonNull
  public final TextView instructionPassword;

  @NonNull
  public final EditText passowrd;

  @NonNull
  public final Button showContractTextViewPassword;

  /**
   * Private; instances come only from bind, which passes the views in this parameter order.
   */
  private ActivitySelectPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button abortPassword, @NonNull Button confirmPassword,
      @NonNull EditText confirmpassword, @NonNull TextView headlinePassword,
      @NonNull TextView hintPassword, @NonNull TextView instructionPassword,
      @NonNull EditText passowrd, @NonNull Button showContractTextViewPassword) {
    this.rootView = rootView;
    this.abortPassword = abortPassword;
    this.confirmPassword = confirmPassword;
    this.confirmpassword = confirmpassword;
    this.headlinePassword = headlinePassword;
    this.hintPassword = hintPassword;
    this.instructionPassword = instructionPassword;
    this.passowrd = passowrd;
    this.showContractTextViewPassword = showContractTextViewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout containing all eight IDs; the lookup order decides which
   * ID is named when several are absent.
   */
  @NonNull
  public static ActivitySelectPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.abortPassword;
      Button abortPassword = ViewBindings.findChildViewById(rootView, id);
      if (abortPassword == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      Button confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmpassword;
      EditText confirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmpassword == null) {
        break missingId;
      }

      id = R.id.headlinePassword;
      TextView headlinePassword = ViewBindings.findChildViewById(rootView, id);
      if (headlinePassword == null) {
        break missingId;
      }

      id = R.id.hintPassword;
      TextView hintPassword = ViewBindings.findChildViewById(rootView, id);
      if (hintPassword == null) {
        break missingId;
      }

      id = R.id.instructionPassword;
      TextView instructionPassword = ViewBindings.findChildViewById(rootView, id);
      if (instructionPassword == null) {
        break missingId;
      }

      id = R.id.passowrd;
      EditText passowrd = ViewBindings.findChildViewById(rootView, id);
      if (passowrd == null) {
        break missingId;
      }

      id = R.id.showContractTextViewPassword;
      Button showContractTextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (showContractTextViewPassword == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivitySelectPasswordBinding((LinearLayout) rootView, abortPassword,
          confirmPassword, confirmpassword, headlinePassword, hintPassword, instructionPassword,
          passowrd, showContractTextViewPassword);
    }
    // For example, if confirmPassword is present but confirmpassword is absent, id holds
    // R.id.confirmpassword and the message ends with :id/confirmpassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
