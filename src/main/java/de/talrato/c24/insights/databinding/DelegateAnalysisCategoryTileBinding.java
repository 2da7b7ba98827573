/*
 * Inflates the plain category tile, a MaterialCardView holding an amount, icon background,
 * FontAwesome start icon and title, without the caret that the header tile carries. inflate looks
 * up five children in order and stops at the first absent one with an exception naming it;
 * otherwise it hands them to the private constructor. The returned root is not attached to parent.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateAnalysisCategoryTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amount;

  public final ImageView iconBackground;

  public final FontAwesome startIcon;

  public final TextView title;

  /**
   * rootLayout is passed in after inflate has confirmed it exists, but no field keeps it.
   */
  private DelegateAnalysisCategoryTileBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurrableTextView amount, @NonNull ImageView iconBackground,
      @NonNull LinearLayout rootLayout, @NonNull FontAwesome startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.iconBackground = iconBackground;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateAnalysisCategoryTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attach is false and no addView follows, so the caller must add getRoot() to a container. A
    // layout whose root is not a MaterialCardView fails at the cast in the return.
    View rootView = inflater.inflate(R.layout.delegate_analysis_category_tile, parent, false);
    // Holds the ID of the current lookup; once a check breaks, the ID is resolved to a resource
    // name for the exception.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startIcon;
      FontAwesome startIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DelegateAnalysisCategoryTileBinding((MaterialCardView) rootView, amount,
          iconBackground, rootLayout, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
