/*
 * Inflates the view_title_and_explanation layout as its own LinearLayout, adds it to the caller's
 * parent, and binds a plain title plus two HtmlTextView fields, application and explanation. The
 * static inflate resolves the three ids beneath the new root in order. It returns a binding whose
 * root is that LinearLayout, or throws naming the first id that is missing.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class TitleAndExplanationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HtmlTextView application;

  @NonNull
  public final HtmlTextView explanation;

  @NonNull
  public final TextView title;

  private TitleAndExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView application, @NonNull HtmlTextView explanation,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.application = application;
    this.explanation = explanation;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleAndExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so the returned view is the layout's top LinearLayout and not parent;
    // the next line then attaches it to parent.
    View root = inflater.inflate(R.layout.view_title_and_explanation, parent, false);
    parent.addView(root);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // Looked up in the order application, explanation, title, so with both HtmlTextViews missing
      // the message names application.
      id = R.id.application;
      HtmlTextView application = ViewBindings.findChildViewById(root, id);
      if (application == null) {
        break missingId;
      }

      id = R.id.explanation;
      HtmlTextView explanation = ViewBindings.findChildViewById(root, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new TitleAndExplanationBinding((LinearLayout) root, application, explanation, title);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
