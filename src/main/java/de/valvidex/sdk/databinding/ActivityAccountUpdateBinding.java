/*
 * Gives typed access to the views of the activity_account_update layout: one text input, three
 * buttons and three text views under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind looks up all seven children before it calls the private constructor,
 * so a returned binding never holds a missing view. Every field is final and assigned once.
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

public final class ActivityAccountUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abortUpdate;

  @NonNull
  public final Button confirmUpdate;

  @NonNull
  public final TextView continueIDnowAccount;

  @NonNull
  public final TextView headlineUpdate;

  @NonNull
  public final TextView instructionUpdate;

  @NonNull
  public final EditText phoneUpdate;

  @NonNull
  public final Button showContractTextViewUpdate;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ActivityAccountUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button abortUpdate, @NonNull Button confirmUpdate,
      @NonNull TextView continueIDnowAccount, @NonNull TextView headlineUpdate,
      @NonNull TextView instructionUpdate, @NonNull EditText phoneUpdate,
      @NonNull Button showContractTextViewUpdate) {
    this.rootView = rootView;
    this.abortUpdate = abortUpdate;
    this.confirmUpdate = confirmUpdate;
    this.continueIDnowAccount = continueIDnowAccount;
    this.headlineUpdate = headlineUpdate;
    this.instructionUpdate = instructionUpdate;
    this.phoneUpdate = phoneUpdate;
    this.showContractTextViewUpdate = showContractTextViewUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is decided by the flag below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_account_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUpdateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its ID.
    int id;
    // Breaking out of this block skips the return, so control reaches the exception only when a
    // lookup failed.
    missingId: {
      id = R.id.abortUpdate;
      Button abortUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (abortUpdate == null) {
        break missingId;
      }

      id = R.id.confirmUpdate;
      Button confirmUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmUpdate == null) {
        break missingId;
      }

      id = R.id.continueIDnowAccount;
      // The cast fails with ClassCastException if the view under this ID is not a TextView.
      TextView continueIDnowAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueIDnowAccount == null) {
        break missingId;
      }

      id = R.id.headlineUpdate;
      TextView headlineUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineUpdate == null) {
        break missingId;
      }

      id = R.id.instructionUpdate;
      TextView instructionUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionUpdate == null) {
        break missingId;
      }

      id = R.id.phoneUpdate;
      EditText phoneUpdate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneUpdate == null) {
        break missingId;
      }

      id = R.id.showContractTextViewUpdate;
      Button showContractTextViewUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showContractTextViewUpdate == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityAccountUpdateBinding((LinearLayout) rootView, abortUpdate, confirmUpdate,
          continueIDnowAccount, headlineUpdate, instructionUpdate, phoneUpdate,
          showContractTextViewUpdate);
    }
    // With continueIDnowAccount and phoneUpdate both missing, id still holds continueIDnowAccount,
    // because it is checked first, and getResourceName turns it into the full name that is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
