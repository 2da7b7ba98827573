/*
 * Inflates a maintenance tile whose root is a MaterialCardView and resolves seven required
 * children. They are a description shown by an HtmlTextView, an icon, an icon background, a text
 * container, two subtitles and a title. Lookups run in a fixed order, and the first absent id ends
 * inflation with a NullPointerException carrying its resource name. The resulting object exposes
 * the card and the text and icon views as final fields, set once in the private constructor.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import androidx.viewbinding.ViewBindings;

public final class DelegateMaintenanceTileBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The card returned by getRoot, typed so callers can set card properties without a cast.
   */
  public final MaterialCardView rootView;

  public final HtmlTextView description;

  public final AppCompatImageView fontAwesomeIcon;

  public final TextView subtitle1;

  public final TextView subtitle2;

  public final TextView title;

  private DelegateMaintenanceTileBinding(
      @androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull HtmlTextView description,
      @androidx.annotation.NonNull AppCompatImageView fontAwesomeIcon,
      @androidx.annotation.NonNull AppCompatImageView iconBackground,
      @androidx.annotation.NonNull LinearLayout maintenanceText,
      @androidx.annotation.NonNull TextView subtitle1,
      @androidx.annotation.NonNull TextView subtitle2,
      @androidx.annotation.NonNull TextView title
  ) {
    this.rootView = rootView;
    this.description = description;
    this.fontAwesomeIcon = fontAwesomeIcon;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateMaintenanceTileBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.delegate_maintenance_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // With seven checks, the reported id is the earliest missing one. For example, a layout
    // lacking both title and subtitle1 yields subtitle1, the fifth lookup.
    missingId: {
      id = R.id.description;
      HtmlTextView description = ViewBindings.findChildViewById(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.fontAwesomeIcon;
      AppCompatImageView fontAwesomeIcon = ViewBindings.findChildViewById(root, R.id.fontAwesomeIcon);
      if (fontAwesomeIcon == null) {
        break missingId;
      }

      // iconBackground and maintenanceText must exist too. A layout lacking either fails at this
      // point, after description and fontAwesomeIcon were already found.
      id = R.id.iconBackground;
      AppCompatImageView iconBackground = ViewBindings.findChildViewById(root, R.id.iconBackground);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.maintenanceText;
      LinearLayout maintenanceText = ViewBindings.findChildViewById(root, R.id.maintenanceText);
      if (maintenanceText == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(root, R.id.subtitle1);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(root, R.id.subtitle2);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting root to MaterialCardView comes last, so a different root type shows up as
      // ClassCastException only once all seven children were found.
      return new DelegateMaintenanceTileBinding((MaterialCardView) root, description, fontAwesomeIcon, iconBackground,
          maintenanceText, subtitle1, subtitle2, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
