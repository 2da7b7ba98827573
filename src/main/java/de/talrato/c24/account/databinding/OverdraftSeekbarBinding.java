/*
 * Inflates the overdraft seek bar view, attaches it to the given parent and binds its minimum
 * label, maximum label and multi-progress seek bar. Lookups run in maximum, minimum, bar order and
 * the first missing one ends in a NullPointerException naming its ID.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.multiProgressSeekBar.MultiProgressSeekBar;

@SuppressWarnings("all")
public final class OverdraftSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurrableTextView maxValueText;

  @NonNull
  public final TextView minValueText;

  @NonNull
  public final MultiProgressSeekBar seekBar;

  private OverdraftSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurrableTextView maxValueText, @NonNull TextView minValueText,
      @NonNull MultiProgressSeekBar seekBar) {
    this.rootView = rootView;
    this.maxValueText = maxValueText;
    this.minValueText = minValueText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdraftSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating detached returns the layout's own root rather than parent, and the addView that
    // follows attaches it; because attaching happens before any lookup, the root stays in parent
    // even when a lookup below throws.
    View rootView = inflater.inflate(R.layout.view_overdraft_seekbar, parent, false);
    parent.addView(rootView);
    int id;
    missingId: {
      id = R.id.valueSeekBarMaxTextView;
      BlurrableTextView maxValueText = ViewBindings.findChildViewById(rootView, id);
      if (maxValueText == null) {
        break missingId;
      }

      id = R.id.valueSeekBarMinTextView;
      TextView minValueText = ViewBindings.findChildViewById(rootView, id);
      if (minValueText == null) {
        break missingId;
      }

      id = R.id.valueSeekBarView;
      MultiProgressSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new OverdraftSeekbarBinding((ConstraintLayout) rootView, maxValueText, minValueText,
          seekBar);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.valueSeekBarView when only the seek
    // bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
