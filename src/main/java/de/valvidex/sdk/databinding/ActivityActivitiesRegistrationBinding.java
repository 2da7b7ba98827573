/*
 * Gives typed access to the views of the activity_activities_registration layout: two text inputs,
 * three buttons and four text views under a LinearLayout root. The inflate overloads build the
 * view tree and hand it to bind. bind finds each of the nine children by ID and constructs the
 * binding only once all of them are present, throwing for the first one that is absent. The fields
 * are final, so the references stay fixed for the life of the binding.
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

public final class ActivityActivitiesRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abortReg;

  @NonNull
  public final Button confirmReg;

  @NonNull
  public final EditText emailReg;

  @NonNull
  public final TextView headlineReg;

  @NonNull
  public final TextView hintReg;

  @NonNull
  public final TextView instructionReg;

  @NonNull
  public final EditText mobilePhoneReg;

  @NonNull
  public final TextView noRegistrationReg;

  @NonNull
  public final Button showContractTextViewRegister;

  /**
   * Private so that every instance comes from bind with all nine views already confirmed non-null.
   */
  private ActivityActivitiesRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button abortReg, @NonNull Button confirmReg, @NonNull EditText emailReg,
      @NonNull TextView headlineReg, @NonNull TextView hintReg,
      @NonNull TextView instructionReg, @NonNull EditText mobilePhoneReg,
      @NonNull TextView noRegistrationReg, @NonNull Button showContractTextViewRegister) {
    this.rootView = rootView;
    this.abortReg = abortReg;
    this.confirmReg = confirmReg;
    this.emailReg = emailReg;
    this.headlineReg = headlineReg;
    this.hintReg = hintReg;
    this.instructionReg = instructionReg;
    this.mobilePhoneReg = mobilePhoneReg;
    this.noRegistrationReg = noRegistrationReg;
    this.showContractTextViewRegister = showContractTextViewRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent is used only to create layout parameters; adding
    // the view is left to the branch below.
    View root = inflater.inflate(R.layout.activity_activities_registration, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its ID.
    int id;
    // Each lookup sets id first, so when a check breaks out of this labeled block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.abortReg;
      Button abortReg = (Button) ViewBindings.findChildViewById(rootView, id);
      if (abortReg == null) {
        break missingId;
      }

      id = R.id.confirmReg;
      Button confirmReg = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmReg == null) {
        break missingId;
      }

      id = R.id.emailReg;
      // A view under this ID that is not an EditText makes the cast throw ClassCastException, not
      // the missing-view exception.
      EditText emailReg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailReg == null) {
        break missingId;
      }

      id = R.id.headlineReg;
      TextView headlineReg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineReg == null) {
        break missingId;
      }

      id = R.id.hintReg;
      TextView hintReg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintReg == null) {
        break missingId;
      }

      id = R.id.instructionReg;
      TextView instructionReg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionReg == null) {
        break missingId;
      }

      id = R.id.mobilePhoneReg;
      EditText mobilePhoneReg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneReg == null) {
        break missingId;
      }

      id = R.id.noRegistrationReg;
      TextView noRegistrationReg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRegistrationReg == null) {
        break missingId;
      }

      id = R.id.showContractTextViewRegister;
      Button showContractTextViewRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showContractTextViewRegister == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityActivitiesRegistrationBinding((LinearLayout) rootView, abortReg,
          confirmReg, emailReg, headlineReg, hintReg, instructionReg, mobilePhoneReg,
          noRegistrationReg, showContractTextViewRegister);
    }
    // If mobilePhoneReg and showContractTextViewRegister are both absent, only mobilePhoneReg is
    // reported, because it is looked up earlier and stops the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
