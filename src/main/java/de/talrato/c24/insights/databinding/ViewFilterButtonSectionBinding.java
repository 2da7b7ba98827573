/*
 * Inflates the filter button section, a LinearLayout with an account filter button and a time-span
 * filter button, each paired with its own text view, and binds those four views. inflate always
 * adds the section to parent, so parent must be non-null. It then requires all four children and
 * throws with the resource name of the first one absent.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ViewFilterButtonSectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout accountFilterButton;

  public final TextView accountFilterButtonText;

  public final LinearLayout timeSpanFilterButton;

  public final TextView timeSpanFilterButtonText;

  private ViewFilterButtonSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountFilterButton, @NonNull TextView accountFilterButtonText,
      @NonNull LinearLayout timeSpanFilterButton, @NonNull TextView timeSpanFilterButtonText) {
    this.rootView = rootView;
    this.accountFilterButton = accountFilterButton;
    this.accountFilterButtonText = accountFilterButtonText;
    this.timeSpanFilterButton = timeSpanFilterButton;
    this.timeSpanFilterButtonText = timeSpanFilterButtonText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewFilterButtonSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attach false plus the unconditional addView gives the section layout parameters from parent
    // while still attaching it; no flag lets a caller skip attachment.
    View rootView = inflater.inflate(R.layout.view_filter_button_section, parent, false);
    parent.addView(rootView);
    // id records which lookup is running; if accountFilterButtonText is absent, the message names
    // it and neither time-span view is searched. The section stays in parent after such a failure,
    // since addView already ran.
    int id;
    missingId: {
      id = R.id.accountFilterButton;
      LinearLayout accountFilterButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountFilterButton == null) {
        break missingId;
      }

      id = R.id.accountFilterButtonText;
      TextView accountFilterButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountFilterButtonText == null) {
        break missingId;
      }

      id = R.id.timeSpanFilterButton;
      LinearLayout timeSpanFilterButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeSpanFilterButton == null) {
        break missingId;
      }

      id = R.id.timeSpanFilterButtonText;
      TextView timeSpanFilterButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSpanFilterButtonText == null) {
        break missingId;
      }

      return new ViewFilterButtonSectionBinding((LinearLayout) rootView, accountFilterButton,
          accountFilterButtonText, timeSpanFilterButton, timeSpanFilterButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
