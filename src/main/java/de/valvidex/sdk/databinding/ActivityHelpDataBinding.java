/*
 * Binds the activity_help_data layout, a ScrollView root with one required TextView, to an object
 * exposing both. With only one child to check, bind tests it directly rather than using a labeled
 * block, and throws with that id's resource name when it is absent.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ActivityHelpDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView idDataText;

  private ActivityHelpDataBinding(@NonNull ScrollView rootView, @NonNull TextView idDataText) {
    this.rootView = rootView;
    this.idDataText = idDataText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_help_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDataBinding bind(@NonNull View rootView) {
    int id = R.id.id_data_text;
    // findChildViewById searches below rootView, so a missing view yields null. A view of another
    // class under this id throws ClassCastException at the cast instead.
    TextView idDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (idDataText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ScrollView cast runs only after the child was found, so a wrong root type surfaces as
    // ClassCastException rather than the missing-view error.
    return new ActivityHelpDataBinding((ScrollView) rootView, idDataText);
  }
}
