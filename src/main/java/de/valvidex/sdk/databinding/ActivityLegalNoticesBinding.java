/*
 * Binds the activity_legal_notices layout, whose RelativeLayout root holds a progress bar, a web
 * view and a text view. Both inflate overloads end in bind, which looks up the three children in
 * order and builds the binding only once all of them are found. The root is cast to RelativeLayout
 * only after the lookups, so a tree with another root type fails with a ClassCastException.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ActivityLegalNoticesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar licensesFragmentIndeterminateProgress;

  @NonNull
  public final WebView licensesFragmentWebView;

  @NonNull
  public final TextView textView;

  private ActivityLegalNoticesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar licensesFragmentIndeterminateProgress,
      @NonNull WebView licensesFragmentWebView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.licensesFragmentIndeterminateProgress = licensesFragmentIndeterminateProgress;
    this.licensesFragmentWebView = licensesFragmentWebView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this line with a null parent, so the root is inflated
    // without parent layout parameters and is never attached.
    View root = inflater.inflate(R.layout.activity_legal_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalNoticesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first missing child: if the web view is absent, the text view is never
    // searched and the exception names the web view's id.
    missingId: {
      id = R.id.licensesFragmentIndeterminateProgress;
      ProgressBar licensesFragmentIndeterminateProgress = ViewBindings.findChildViewById(rootView, id);
      if (licensesFragmentIndeterminateProgress == null) {
        break missingId;
      }

      id = R.id.licensesFragmentWebView;
      WebView licensesFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (licensesFragmentWebView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityLegalNoticesBinding((RelativeLayout) rootView,
          licensesFragmentIndeterminateProgress, licensesFragmentWebView, textView);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the last id
    // tried, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
