/*
 * Wraps the progressbar_bank_dialog_switcher layout. Its LinearLayout root doubles as
 * overlayProgressView and contains one TextView for info text. bind needs only one lookup, so it
 * throws directly instead of using a labelled block.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class ProgressbarBankDialogSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout overlayProgressView;

  @NonNull
  public final TextView progressViewInfoTextview;

  private ProgressbarBankDialogSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overlayProgressView, @NonNull TextView progressViewInfoTextview) {
    this.rootView = rootView;
    this.overlayProgressView = overlayProgressView;
    this.progressViewInfoTextview = progressViewInfoTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBankDialogSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBankDialogSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the layout root. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progressbar_bank_dialog_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBankDialogSwitcherBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the text view is searched for.
    LinearLayout overlayProgressView = (LinearLayout) rootView;

    int id = R.id.progress_view_info_textview;
    TextView progressViewInfoTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (progressViewInfoTextview == null) {
      // Builds the message from the full resource name of progress_view_info_textview, the only
      // view this binding requires.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressbarBankDialogSwitcherBinding((LinearLayout) rootView, overlayProgressView,
        progressViewInfoTextview);
  }
}
