/*
 * Gives typed access to the views of the activity_account_login layout: two text inputs, three
 * buttons and four text views under a LinearLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by its ID and only then calls the private
 * constructor, so an instance exists only when all nine children were found. The fields are final
 * and set once, so a binding keeps the same view objects for its whole lifetime.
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

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abortAccount;

  @NonNull
  public final TextView cantRemember;

  @NonNull
  public final Button confirmAccount;

  @NonNull
  public final EditText emailAccount;

  @NonNull
  public final TextView headlineAccount;

  @NonNull
  public final TextView hintAccount;

  @NonNull
  public final TextView instructionAccount;

  @NonNull
  public final EditText passwordAccount;

  @NonNull
  public final Button showContractTextViewLogin;

  /**
   * Private so that bind is the only way to build an instance; bind has already checked every
   * argument for null.
   */
  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button abortAccount, @NonNull TextView cantRemember,
      @NonNull Button confirmAccount, @NonNull EditText emailAccount,
      @NonNull TextView headlineAccount, @NonNull TextView hintAccount,
      @NonNull TextView instructionAccount, @NonNull EditText passwordAccount,
      @NonNull Button showContractTextViewLogin) {
    this.rootView = rootView;
    this.abortAccount = abortAccount;
    this.cantRemember = cantRemember;
    this.confirmAccount = confirmAccount;
    this.emailAccount = emailAccount;
    this.headlineAccount = headlineAccount;
    this.hintAccount = hintAccount;
    this.instructionAccount = instructionAccount;
    this.passwordAccount = passwordAccount;
    this.showContractTextViewLogin = showContractTextViewLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attach to false lets the inflater take layout parameters
    // from the parent without adding the view, which happens separately below.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the ID that was just searched.
    missingId: {
      id = R.id.abortAccount;
      // If a view with this ID exists but has another class, the cast throws ClassCastException
      // instead of reaching the missing-ID path.
      Button abortAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (abortAccount == null) {
        break missingId;
      }

      id = R.id.cantRemember;
      TextView cantRemember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cantRemember == null) {
        break missingId;
      }

      id = R.id.confirmAccount;
      Button confirmAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmAccount == null) {
        break missingId;
      }

      id = R.id.emailAccount;
      EditText emailAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailAccount == null) {
        break missingId;
      }

      id = R.id.headlineAccount;
      TextView headlineAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineAccount == null) {
        break missingId;
      }

      id = R.id.hintAccount;
      TextView hintAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintAccount == null) {
        break missingId;
      }

      id = R.id.instructionAccount;
      TextView instructionAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionAccount == null) {
        break missingId;
      }

      id = R.id.passwordAccount;
      EditText passwordAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordAccount == null) {
        break missingId;
      }

      id = R.id.showContractTextViewLogin;
      Button showContractTextViewLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showContractTextViewLogin == null) {
        break missingId;
      }

      // Assumes the root itself is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, abortAccount, cantRemember,
          confirmAccount, emailAccount, headlineAccount, hintAccount, instructionAccount,
          passwordAccount, showContractTextViewLogin);
    }
    // If both hintAccount and passwordAccount are absent, the lookup order stops at hintAccount,
    // so only that ID's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
