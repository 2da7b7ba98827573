/*
 * Binds a LinearLayout-rooted layout that holds a content switcher and a WebView. inflate inflates
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind finds both
 * children by id and either returns a binding or throws an exception naming the one it could not
 * find.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

/**
 * Typed view binding for the {@link R.layout#fragment_multistep_web} layout.
 */
public final class FragmentMultistepWebBinding implements ViewBinding {

  /**
   * Reachable only through getRoot; no public field exposes the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentSwitcherView contentSwitcher;

  @NonNull
  public final WebView webView;

  private FragmentMultistepWebBinding(@NonNull LinearLayout rootView,
      @NonNull ContentSwitcherView contentSwitcher, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentSwitcher = contentSwitcher;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultistepWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMultistepWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_multistep_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultistepWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The content switcher is checked first, so if both children are missing, the error names
    // contentSwitcher.
    missingId: {
      id = R.id.contentSwitcher;
      ContentSwitcherView contentSwitcher = (ContentSwitcherView) ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a wrong root type shows
      // up only once both children were found.
      return new FragmentMultistepWebBinding((LinearLayout) rootView, contentSwitcher, webView);
    }
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
