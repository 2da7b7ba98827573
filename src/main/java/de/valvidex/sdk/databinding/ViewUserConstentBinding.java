/*
 * Binds the view_user_constent layout, a RelativeLayout root with a headline text, a body text and
 * a confirm button, to typed final fields. The inflate overloads build the layout and pass the
 * root to bind. bind resolves the three children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it fails to find.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewUserConstentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eSignUserConsentBody;

  @NonNull
  public final Button eSignUserConsentConfirm;

  @NonNull
  public final TextView eSignUserConsentHeadline;

  private ViewUserConstentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eSignUserConsentBody, @NonNull Button eSignUserConsentConfirm,
      @NonNull TextView eSignUserConsentHeadline) {
    this.rootView = rootView;
    this.eSignUserConsentBody = eSignUserConsentBody;
    this.eSignUserConsentConfirm = eSignUserConsentConfirm;
    this.eSignUserConsentHeadline = eSignUserConsentHeadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserConstentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserConstentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that the view handed
    // to bind is the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_user_constent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserConstentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view; the
    // first absent view in the order body, confirm, headline is the one reported.
    missingId: {
      id = R.id.eSignUserConsentBody;
      TextView eSignUserConsentBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSignUserConsentBody == null) {
        break missingId;
      }

      id = R.id.eSignUserConsentConfirm;
      Button eSignUserConsentConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (eSignUserConsentConfirm == null) {
        break missingId;
      }

      id = R.id.eSignUserConsentHeadline;
      TextView eSignUserConsentHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSignUserConsentHeadline == null) {
        break missingId;
      }

      // Casting rootView assumes a RelativeLayout root, and each child cast above throws
      // ClassCastException if the layout declares a different widget type under that ID.
      return new ViewUserConstentBinding((RelativeLayout) rootView, eSignUserConsentBody,
          eSignUserConsentConfirm, eSignUserConsentHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
