/*
 * Binds the view_pdf_webview layout: a LinearLayout root holding a Spinner and a child of the
 * SDK's Util_CustomWebView type. inflate builds the tree and passes its root to bind, which looks
 * up the two children by id and throws NullPointerException naming the first one absent.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;
import de.valvidex.sdk.util.Util_CustomWebView;

public final class ViewPdfWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner documentSpinner;

  @NonNull
  public final LinearLayout webViewPDFViewContainer;

  @NonNull
  public final Util_CustomWebView webViewPdf;

  private ViewPdfWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner documentSpinner, @NonNull LinearLayout webViewPDFViewContainer,
      @NonNull Util_CustomWebView webViewPdf) {
    this.rootView = rootView;
    this.documentSpinner = documentSpinner;
    this.webViewPDFViewContainer = webViewPDFViewContainer;
    this.webViewPdf = webViewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, then attaches by hand; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_pdf_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdfWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.documentSpinner;
      Spinner documentSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (documentSpinner == null) {
        break missingId;
      }

      // The container field is the root itself rather than a child, so it gets no lookup or null
      // check, and webViewPDFViewContainer and getRoot() return the same object. This cast runs
      // before the webViewPdf lookup, so a root of another type fails with ClassCastException
      // first.
      LinearLayout webViewPDFViewContainer = (LinearLayout) rootView;

      id = R.id.webViewPdf;
      Util_CustomWebView webViewPdf = (Util_CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewPdf == null) {
        break missingId;
      }

      return new ViewPdfWebviewBinding((LinearLayout) rootView, documentSpinner,
          webViewPDFViewContainer, webViewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
