/*
 * Inflates the view_retrieve_tan_half_size layout, or wraps a view already inflated from it, and
 * exposes the RelativeLayout root plus twelve child views as typed final fields. Either inflate
 * overload calls LayoutInflater, may add the result to a parent, and then hands the root to bind.
 * bind looks up every child by id, and it is the only caller of the private constructor. A binding
 * therefore exists only when all twelve children were found; otherwise bind throws before any
 * instance is created.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

/** View binding for the {@code view_retrieve_tan_half_size} in-app layout. */
public final class ViewRetrieveTanHalfSizeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete RelativeLayout type; bind casts the passed
   * root to this type only after every lookup succeeds, so a layout with a different root class
   * fails at that final cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button buttonRetrieveTan;

  @NonNull
  public final EditText editTextInsertEmail;

  @NonNull
  public final EditText editTextInsertMobileNr;

  @NonNull
  public final ImageView emailCheckBox;

  @NonNull
  public final RelativeLayout identCodeByEmailContainer;

  @NonNull
  public final RelativeLayout identCodeBySMSContainer;

  @NonNull
  public final TextView mobileNumberTextview;

  @NonNull
  public final ImageView phoneCheckBox;

  @NonNull
  public final TextView retrieveTanContent;

  @NonNull
  public final TextView textRequestIdentCode;

  @NonNull
  public final TextView verifyInfoTextview;

  /**
   * Private, so bind is the only way to get an instance; it just stores references and checks
   * nothing, relying on bind to have rejected every null.
   */
  private ViewRetrieveTanHalfSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button buttonRetrieveTan,
      @NonNull EditText editTextInsertEmail, @NonNull EditText editTextInsertMobileNr,
      @NonNull ImageView emailCheckBox,
      @NonNull RelativeLayout identCodeByEmailContainer,
      @NonNull RelativeLayout identCodeBySMSContainer,
      @NonNull TextView mobileNumberTextview, @NonNull ImageView phoneCheckBox,
      @NonNull TextView retrieveTanContent,
      @NonNull TextView textRequestIdentCode,
      @NonNull TextView verifyInfoTextview) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonRetrieveTan = buttonRetrieveTan;
    this.editTextInsertEmail = editTextInsertEmail;
    this.editTextInsertMobileNr = editTextInsertMobileNr;
    this.emailCheckBox = emailCheckBox;
    this.identCodeByEmailContainer = identCodeByEmailContainer;
    this.identCodeBySMSContainer = identCodeBySMSContainer;
    this.mobileNumberTextview = mobileNumberTextview;
    this.phoneCheckBox = phoneCheckBox;
    this.retrieveTanContent = retrieveTanContent;
    this.textRequestIdentCode = textRequestIdentCode;
    this.verifyInfoTextview = verifyInfoTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetrieveTanHalfSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without parent layout params and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetrieveTanHalfSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_retrieve_tan_half_size, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the new root
    // is already in the parent, and nothing removes it.
    return bind(root);
  }

  @NonNull
  public static ViewRetrieveTanHalfSizeBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one missing goes into the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the id whose lookup just failed; lookups run in a fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.bottomButtonLayout;
      // findChildViewById returns null when no descendant has the id; the cast to the declared
      // type happens at this assignment, so a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.buttonRetrieveTan;
      Button buttonRetrieveTan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrieveTan == null) {
        break missingId;
      }

      id = R.id.editTextInsertEmail;
      EditText editTextInsertEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextInsertEmail == null) {
        break missingId;
      }

      id = R.id.editTextInsertMobileNr;
      EditText editTextInsertMobileNr = ViewBindings.findChildViewById(rootView, id);
      if (editTextInsertMobileNr == null) {
        break missingId;
      }

      id = R.id.emailCheckBox;
      ImageView emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.identCodeByEmailContainer;
      RelativeLayout identCodeByEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (identCodeByEmailContainer == null) {
        break missingId;
      }

      id = R.id.identCodeBySMSContainer;
      RelativeLayout identCodeBySMSContainer = ViewBindings.findChildViewById(rootView, id);
      if (identCodeBySMSContainer == null) {
        break missingId;
      }

      id = R.id.mobile_number_textview;
      TextView mobileNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextview == null) {
        break missingId;
      }

      id = R.id.phoneCheckBox;
      ImageView phoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckBox == null) {
        break missingId;
      }

      id = R.id.retrieve_tan_content;
      TextView retrieveTanContent = ViewBindings.findChildViewById(rootView, id);
      if (retrieveTanContent == null) {
        break missingId;
      }

      id = R.id.textRequestIdentCode;
      TextView textRequestIdentCode = ViewBindings.findChildViewById(rootView, id);
      if (textRequestIdentCode == null) {
        break missingId;
      }

      id = R.id.verify_info_textview;
      TextView verifyInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoTextview == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, which is what makes every public
      // field non-null.
      return new ViewRetrieveTanHalfSizeBinding((RelativeLayout) rootView, bottomButtonLayout,
          buttonRetrieveTan, editTextInsertEmail, editTextInsertMobileNr, emailCheckBox,
          identCodeByEmailContainer, identCodeBySMSContainer, mobileNumberTextview, phoneCheckBox,
          retrieveTanContent, textRequestIdentCode, verifyInfoTextview);
    }
    // Example: if bottomButtonLayout and buttonRetrieveTan are found but editTextInsertEmail is
    // not, id equals R.id.editTextInsertEmail here, and its full package:id/editTextInsertEmail
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
