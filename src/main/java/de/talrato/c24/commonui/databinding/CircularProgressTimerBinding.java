/*
 * Inflates the circular progress timer layout as its own FrameLayout, adds it to the caller's
 * ViewGroup and binds a Chronometer, a separate TextView and a CircularProgressIndicator. The root
 * is the inflated view. All three children must exist, or inflate throws with the name of the
 * first missing one.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class CircularProgressTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Platform Chronometer widget; the binding only exposes it and starts nothing.
   */
  @NonNull
  public final Chronometer chronometer;

  /**
   * A plain TextView bound next to the Chronometer; nothing here links the two.
   */
  @NonNull
  public final TextView chronometerTextView;

  @NonNull
  public final CircularProgressIndicator progress;

  private CircularProgressTimerBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chronometer, @NonNull TextView chronometerTextView,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.chronometerTextView = chronometerTextView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot false makes root the return value; the addView that follows attaches it.
    View root = inflater.inflate(R.layout.circular_progress_timer, parent, false);
    parent.addView(root);
    int id;
    // Lookup order is chronometer, chronometerTextView, then progress. If only progress is
    // missing, id ends as R.id.progress and the message names it.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(root, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.chronometerTextView;
      TextView chronometerTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (chronometerTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // root is cast to FrameLayout to match the field and the getRoot type; another top element
      // type throws ClassCastException.
      return new CircularProgressTimerBinding((FrameLayout) root, chronometer, chronometerTextView,
          progress);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
