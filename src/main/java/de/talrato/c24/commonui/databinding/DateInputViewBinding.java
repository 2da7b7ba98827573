/*
 * Holds typed references to the views of the date_input_view layout: a LinearLayoutCompat root
 * with day, month and year input fields, their TextInputLayout containers and an error text. The
 * static inflate method inflates the layout, adds it to the given parent, looks up each required
 * child by id in a fixed order, and passes the results to the private constructor. The first id
 * that cannot be found stops the lookups and becomes a NullPointerException naming that id.
 * Callers read the public final fields once inflate has returned, and the fields never change
 * after that.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;

public final class DateInputViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as the root local in
   * inflate, only cast.
   */
  public final LinearLayoutCompat rootView;

  public final TextInputLayout dayContainer;

  public final TextInputEditText dayInput;

  public final TextView errorText;

  public final TextInputLayout monthContainer;

  public final TextInputEditText monthInput;

  public final TextInputLayout yearContainer;

  public final TextInputEditText yearInput;

  /**
   * Only called from inflate after every lookup returned a view, so each field it sets is
   * non-null.
   */
  private DateInputViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputLayout dayContainer,
      @NonNull TextInputEditText dayInput, @NonNull TextView errorText, @NonNull LinearLayoutCompat inputArea,
      @NonNull TextInputLayout monthContainer, @NonNull TextInputEditText monthInput, @NonNull LinearLayoutCompat root,
      @NonNull TextInputLayout yearContainer, @NonNull TextInputEditText yearInput) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayInput = dayInput;
    this.errorText = errorText;
    this.monthContainer = monthContainer;
    this.monthInput = monthInput;
    this.yearContainer = yearContainer;
    this.yearInput = yearInput;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the inflater returns the layout's own root rather than
   * parent, and then attaches it by hand with addView. parent must therefore be non-null. The view
   * stays attached to parent even if a later lookup throws.
   */
  public static DateInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.date_input_view, parent, false);
    parent.addView(rootView);
    int id;
    // The id is set before each lookup so that a missing view can be reported by name.
    missingId: {
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when no view has the id.
      id = R.id.dayContainer;
      TextInputLayout dayContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.dayContainer);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.dayInput;
      TextInputEditText dayInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.dayInput);
      if (dayInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      // inputArea is required as well: a layout without it makes inflate throw here, even though
      // the day input views were already found.
      id = R.id.inputArea;
      LinearLayoutCompat inputArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.inputArea);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.monthContainer;
      TextInputLayout monthContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.monthContainer);
      if (monthContainer == null) {
        break missingId;
      }

      id = R.id.monthInput;
      TextInputEditText monthInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.monthInput);
      if (monthInput == null) {
        break missingId;
      }

      // The root is the inflated view itself, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.yearContainer;
      TextInputLayout yearContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.yearContainer);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.yearInput;
      TextInputEditText yearInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.yearInput);
      if (yearInput == null) {
        break missingId;
      }

      return new DateInputViewBinding((LinearLayoutCompat) rootView, dayContainer, dayInput, errorText, inputArea, monthContainer, monthInput, root, yearContainer, yearInput);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // dayContainer and dayInput are found but errorText is not, the message carries the full
    // package:id/errorText name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
