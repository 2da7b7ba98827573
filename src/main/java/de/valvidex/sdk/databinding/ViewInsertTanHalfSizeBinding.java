/*
 * Binds the view_insert_tan_half_size layout, a RelativeLayout root, to ten public final fields:
 * two buttons, a separator view, an edit text, a LinearLayout and five text views. Each inflate
 * overload inflates the layout, adds the root to the parent only when asked, and passes the root
 * to bind. bind can also be given a root inflated elsewhere. It looks each child up once in a
 * fixed order and throws a NullPointerException naming the first ID that yields no view, so a
 * returned binding never holds a null field.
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

public final class ViewInsertTanHalfSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonForgotTan;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final EditText editTextInsertTan;

  @NonNull
  public final LinearLayout insertTanBottomLayout;

  @NonNull
  public final TextView textEnterIdentCode;

  @NonNull
  public final TextView textViewForgotTan;

  @NonNull
  public final TextView textViewInsertTanHint;

  @NonNull
  public final TextView textViewInsertTanHintCode;

  @NonNull
  public final TextView textViewRetrieveTanInfoModal;

  private ViewInsertTanHalfSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonForgotTan,
      @NonNull View buttonSeparator, @NonNull EditText editTextInsertTan,
      @NonNull LinearLayout insertTanBottomLayout, @NonNull TextView textEnterIdentCode,
      @NonNull TextView textViewForgotTan, @NonNull TextView textViewInsertTanHint,
      @NonNull TextView textViewInsertTanHintCode,
      @NonNull TextView textViewRetrieveTanInfoModal) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonForgotTan = buttonForgotTan;
    this.buttonSeparator = buttonSeparator;
    this.editTextInsertTan = editTextInsertTan;
    this.insertTanBottomLayout = insertTanBottomLayout;
    this.textEnterIdentCode = textEnterIdentCode;
    this.textViewForgotTan = textViewForgotTan;
    this.textViewInsertTanHint = textViewInsertTanHint;
    this.textViewInsertTanHintCode = textViewInsertTanHintCode;
    this.textViewRetrieveTanInfoModal = textViewRetrieveTanInfoModal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsertTanHalfSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsertTanHalfSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, if any, contributes only layout params, and the addView
    // below performs the actual attach.
    View root = inflater.inflate(R.layout.view_insert_tan_half_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsertTanHalfSizeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonForgotTan;
      Button buttonForgotTan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotTan == null) {
        break missingId;
      }

      id = R.id.buttonSeparator;
      // This lookup is not cast, so a view of any class with this ID satisfies it.
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.editTextInsertTan;
      EditText editTextInsertTan = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextInsertTan == null) {
        break missingId;
      }

      id = R.id.insertTanBottomLayout;
      // The cast to LinearLayout assumes the view under this ID has that class; another class
      // throws ClassCastException.
      LinearLayout insertTanBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insertTanBottomLayout == null) {
        break missingId;
      }

      id = R.id.textEnterIdentCode;
      TextView textEnterIdentCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterIdentCode == null) {
        break missingId;
      }

      id = R.id.textViewForgotTan;
      TextView textViewForgotTan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotTan == null) {
        break missingId;
      }

      id = R.id.textViewInsertTanHint;
      TextView textViewInsertTanHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInsertTanHint == null) {
        break missingId;
      }

      id = R.id.textViewInsertTanHintCode;
      TextView textViewInsertTanHintCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInsertTanHintCode == null) {
        break missingId;
      }

      id = R.id.textViewRetrieveTanInfoModal;
      TextView textViewRetrieveTanInfoModal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRetrieveTanInfoModal == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, since a root of another type fails this cast with
      // ClassCastException.
      return new ViewInsertTanHalfSizeBinding((RelativeLayout) rootView, buttonAccept,
          buttonForgotTan, buttonSeparator, editTextInsertTan, insertTanBottomLayout,
          textEnterIdentCode, textViewForgotTan, textViewInsertTanHint, textViewInsertTanHintCode,
          textViewRetrieveTanInfoModal);
    }
    // The message carries the full resource name in package:id/entry form, e.g. ending in
    // id/buttonForgotTan when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
