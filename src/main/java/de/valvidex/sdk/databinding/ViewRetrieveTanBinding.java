/*
 * Binds the view_retrieve_tan layout to final, typed fields: the RelativeLayout root and twelve
 * required children, including two EditTexts, two RelativeLayout containers and two ImageViews.
 * Either inflate overload builds the tree and passes the root to bind, and bind can also be given
 * a tree inflated elsewhere. bind resolves each child by id in declaration order and constructs
 * the binding only after every lookup has returned a view, so a half-filled instance never exists.
 * A missing child ends the lookups and surfaces as a NullPointerException naming that id.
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

/**
 * The constructor is private, so instances come only from bind and each public field refers to a
 * view inside the tree whose root getRoot returns.
 */
public final class ViewRetrieveTanBinding implements ViewBinding {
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

  /**
   * Typed ImageView, not CheckBox; bind casts the view under emailCheckBox to ImageView, so a
   * CheckBox in the layout there would fail with ClassCastException. phoneCheckBox follows the
   * same rule.
   */
  @NonNull
  public final ImageView emailCheckBox;

  @NonNull
  public final RelativeLayout identCodeByEmailContainer;

  @NonNull
  public final RelativeLayout identCodeBySMSContainer;

  /**
   * Bound from the id mobile_number_textview; the field uses its camel-case form, as
   * retrieveTanContent and verifyInfoTextview do for their snake-case ids.
   */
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

  private ViewRetrieveTanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button buttonRetrieveTan,
      @NonNull EditText editTextInsertEmail, @NonNull EditText editTextInsertMobileNr,
      @NonNull ImageView emailCheckBox,
      @NonNull RelativeLayout identCodeByEmailContainer,
      @NonNull RelativeLayout identCodeBySMSContainer,
      @NonNull TextView mobileNumberTextview, @NonNull ImageView phoneCheckBox,
      @NonNull TextView retrieveTanContent, @NonNull TextView textRequestIdentCode,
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
  public static ViewRetrieveTanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetrieveTanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return parent
    // instead of the layout root and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.view_retrieve_tan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent reaches addView and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetrieveTanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomButtonLayout;
      // findChildViewById looks only among descendants of rootView, so the root itself never
      // matches one of these ids.
      LinearLayout bottomButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.buttonRetrieveTan;
      Button buttonRetrieveTan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrieveTan == null) {
        break missingId;
      }

      id = R.id.editTextInsertEmail;
      EditText editTextInsertEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextInsertEmail == null) {
        break missingId;
      }

      id = R.id.editTextInsertMobileNr;
      EditText editTextInsertMobileNr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextInsertMobileNr == null) {
        break missingId;
      }

      id = R.id.emailCheckBox;
      ImageView emailCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.identCodeByEmailContainer;
      RelativeLayout identCodeByEmailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (identCodeByEmailContainer == null) {
        break missingId;
      }

      id = R.id.identCodeBySMSContainer;
      RelativeLayout identCodeBySMSContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (identCodeBySMSContainer == null) {
        break missingId;
      }

      id = R.id.mobile_number_textview;
      TextView mobileNumberTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextview == null) {
        break missingId;
      }

      id = R.id.phoneCheckBox;
      ImageView phoneCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckBox == null) {
        break missingId;
      }

      id = R.id.retrieve_tan_content;
      TextView retrieveTanContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retrieveTanContent == null) {
        break missingId;
      }

      id = R.id.textRequestIdentCode;
      TextView textRequestIdentCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRequestIdentCode == null) {
        break missingId;
      }

      id = R.id.verify_info_textview;
      TextView verifyInfoTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoTextview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast can still throw
      // ClassCastException if bind was handed a view that is not a RelativeLayout.
      return new ViewRetrieveTanBinding((RelativeLayout) rootView, bottomButtonLayout,
          buttonRetrieveTan, editTextInsertEmail, editTextInsertMobileNr, emailCheckBox,
          identCodeByEmailContainer, identCodeBySMSContainer, mobileNumberTextview, phoneCheckBox,
          retrieveTanContent, textRequestIdentCode, verifyInfoTextview);
    }
    // id names the lookup that failed, for example R.id.emailCheckBox when the four lookups before
    // it found views; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
