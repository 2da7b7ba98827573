/*
 * Inflates the custom time range layout into the caller's ViewGroup and checks for seven views: a
 * Barrier, an error text, a middle separator, and start and end date fields each with its
 * TextInputLayout. Only the error text and the two date edit fields are kept as fields; the others
 * are only checked for presence. parent becomes the root, so the layout's views sit directly in
 * the caller's container.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class CustomTimeRangeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView customTimeRangeError;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputEditText startDate;

  /**
   * barrier, dateMiddleSeparator and both TextInputLayouts arrive as arguments but are not stored.
   */
  private CustomTimeRangeBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView customTimeRangeError, @NonNull View dateMiddleSeparator,
      @NonNull TextInputEditText endDate, @NonNull TextInputLayout endDateLayout,
      @NonNull TextInputEditText startDate, @NonNull TextInputLayout startDateLayout) {
    this.rootView = rootView;
    this.customTimeRangeError = customTimeRangeError;
    this.endDate = endDate;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching inflate adds the views to parent, and the seven lookups below search parent
    // for them.
    inflater.inflate(R.layout.custom_time_range, parent);
    int id;
    missingId: {
      // A Barrier is a virtual ConstraintLayout helper, yet it is still required by id: without it
      // in the layout, inflate throws.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(parent, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.customTimeRangeError;
      TextView customTimeRangeError = (TextView) ViewBindings.findChildViewById(parent, id);
      if (customTimeRangeError == null) {
        break missingId;
      }

      id = R.id.dateMiddleSeparator;
      // The separator is found as a plain View with no cast, so a view of any type with this id
      // passes.
      View dateMiddleSeparator = ViewBindings.findChildViewById(parent, id);
      if (dateMiddleSeparator == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextInputEditText endDate = (TextInputEditText) ViewBindings.findChildViewById(parent, id);
      if (endDate == null) {
        break missingId;
      }

      // endDate is looked up before its enclosing layout, so if both are missing the message names
      // endDate.
      id = R.id.endDateLayout;
      TextInputLayout endDateLayout = (TextInputLayout) ViewBindings.findChildViewById(parent, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextInputEditText startDate = (TextInputEditText) ViewBindings.findChildViewById(parent, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      TextInputLayout startDateLayout = (TextInputLayout) ViewBindings.findChildViewById(parent, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // Arguments follow the lookup order; only four of them reach fields.
      return new CustomTimeRangeBinding(parent, barrier, customTimeRangeError, dateMiddleSeparator,
          endDate, endDateLayout, startDate, startDateLayout);
    }
    // id is the first id whose lookup returned null, for example R.id.startDateLayout when only
    // that last lookup fails.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
