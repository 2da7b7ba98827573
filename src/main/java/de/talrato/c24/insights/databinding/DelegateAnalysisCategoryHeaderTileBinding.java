/*
 * Inflates a category header tile whose root is a MaterialCardView and binds its amount text,
 * caret, icon background, FontAwesome start icon and title. inflate never adds the view to parent:
 * parent serves only for layout parameters, so the caller must attach getRoot() itself. Six
 * children are looked up in order, and the first one not found ends inflation with an exception
 * naming it.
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

public final class DelegateAnalysisCategoryHeaderTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amount;

  public final ImageView caretView;

  public final ImageView iconBackground;

  public final FontAwesome startIcon;

  public final TextView title;

  /**
   * rootLayout is a required child checked by inflate, yet the binding keeps no field for it.
   */
  private DelegateAnalysisCategoryHeaderTileBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurrableTextView amount, @NonNull ImageView caretView,
      @NonNull ImageView iconBackground, @NonNull LinearLayout rootLayout,
      @NonNull FontAwesome startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.caretView = caretView;
    this.iconBackground = iconBackground;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateAnalysisCategoryHeaderTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Because attach is false, parent may be null; the inflater then creates the root without
    // layout parameters taken from a parent.
    View rootView = inflater.inflate(R.layout.delegate_analysis_category_header_tile, parent, false);
    // Each step writes id before its lookup, so when a check breaks out, id still names the view
    // that failed. For example, a layout lacking caretView throws after amount was found, citing
    // caretView.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.caretView;
      ImageView caretView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caretView == null) {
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

      return new DelegateAnalysisCategoryHeaderTileBinding((MaterialCardView) rootView, amount,
          caretView, iconBackground, rootLayout, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
