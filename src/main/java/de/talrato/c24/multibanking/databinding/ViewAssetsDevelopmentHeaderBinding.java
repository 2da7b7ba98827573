/*
 * Binds the view_assets_development_header layout to typed references: its ConstraintLayout root,
 * two BlurrableTextView amounts, two TextView labels and an AppCompatImageView info icon. Both
 * inflate overloads route into bind, and bind also accepts a view that is already inflated. bind
 * looks the five children up in a fixed order and stops at the first one missing. The private
 * constructor then gets all five non-null, so every public field can be used without null checks.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.multibanking.R;

public final class ViewAssetsDevelopmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurrableTextView absoluteAmount;

  @NonNull
  public final TextView absoluteLabel;

  @NonNull
  public final AppCompatImageView intradayInfoIcon;

  @NonNull
  public final BlurrableTextView relativeAmount;

  @NonNull
  public final TextView relativeLabel;

  private ViewAssetsDevelopmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurrableTextView absoluteAmount, @NonNull TextView absoluteLabel,
      @NonNull AppCompatImageView intradayInfoIcon,
      @NonNull BlurrableTextView relativeAmount, @NonNull TextView relativeLabel) {
    this.rootView = rootView;
    this.absoluteAmount = absoluteAmount;
    this.absoluteLabel = absoluteLabel;
    this.intradayInfoIcon = intradayInfoIcon;
    this.relativeAmount = relativeAmount;
    this.relativeLabel = relativeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetsDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetsDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is attached solely by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_assets_development_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetsDevelopmentHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Order matters only for error reporting: each step overwrites id before its lookup. Example:
    // if absoluteAmount and absoluteLabel resolve but intradayInfoIcon does not, the break leaves
    // id at R.id.intradayInfoIcon, relativeAmount and relativeLabel are never looked up, and the
    // exception names the icon.
    missingId: {
      id = R.id.absoluteAmount;
      BlurrableTextView absoluteAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (absoluteAmount == null) {
        break missingId;
      }

      id = R.id.absoluteLabel;
      TextView absoluteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (absoluteLabel == null) {
        break missingId;
      }

      id = R.id.intradayInfoIcon;
      AppCompatImageView intradayInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (intradayInfoIcon == null) {
        break missingId;
      }

      id = R.id.relativeAmount;
      BlurrableTextView relativeAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (relativeAmount == null) {
        break missingId;
      }

      id = R.id.relativeLabel;
      TextView relativeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relativeLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new ViewAssetsDevelopmentHeaderBinding((ConstraintLayout) rootView, absoluteAmount,
          absoluteLabel, intradayInfoIcon, relativeAmount, relativeLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points to
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
