/*
 * Offers two ways to get the binding. inflate creates the view tree from the layout and hands its
 * root to bind, while bind alone attaches to an existing tree. bind looks up the icon, detail text
 * and link text in that order, and throws naming the first id that is not found. The root must be
 * a MaterialCardView.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

/**
 * Binding for the interest center one-click hint card: the partner logo, the hint text and the
 * link text below it. The root is a MaterialCardView.
 */
public final class DelegateInterestCenterOneClickHintBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoDetailText;

  @NonNull
  public final TextView infoLinkText;

  private DelegateInterestCenterOneClickHintBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon, @NonNull TextView infoDetailText, @NonNull TextView infoLinkText) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoDetailText = infoDetailText;
    this.infoLinkText = infoLinkText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateInterestCenterOneClickHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card itself rather than parent. The card is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_interest_center_one_click_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind keeps one lookup path for freshly inflated and pre-existing views alike.
    return bind(root);
  }

  @NonNull
  public static DelegateInterestCenterOneClickHintBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current step. If infoDetailText is missing, for example, the
    // exception names R.id.infoDetailText.
    missingId: {
      id = R.id.icon;
      // findChildViewById is generic, so the result is typed by assignment without an explicit
      // cast.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoDetailText;
      TextView infoDetailText = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailText == null) {
        break missingId;
      }

      id = R.id.infoLinkText;
      TextView infoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (infoLinkText == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found; a root of another type
      // throws ClassCastException here.
      return new DelegateInterestCenterOneClickHintBinding((MaterialCardView) rootView, icon,
          infoDetailText, infoLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
