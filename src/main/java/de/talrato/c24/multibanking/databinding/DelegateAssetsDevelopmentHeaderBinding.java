/*
 * Binds the card and the AssetsDevelopmentHeaderView of the delegate_assets_development_header
 * layout to typed fields. Either inflate builds the tree and calls bind on its root, or a caller
 * binds an existing tree. bind looks up cardView, then intradayLayout, and builds the instance
 * only when both are present.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.pages.account.security.AssetsDevelopmentHeaderView;

public final class DelegateAssetsDevelopmentHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as AssetsDevelopmentHeaderView, so the view that carries this id in the layout must be
   * of that class, or bind fails on the cast.
   */
  @NonNull
  public final AssetsDevelopmentHeaderView intradayLayout;

  private DelegateAssetsDevelopmentHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView,
      @NonNull AssetsDevelopmentHeaderView intradayLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.intradayLayout = intradayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAssetsDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAssetsDevelopmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. The root is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.delegate_assets_development_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAssetsDevelopmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.intradayLayout;
      AssetsDevelopmentHeaderView intradayLayout = (AssetsDevelopmentHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (intradayLayout == null) {
        break missingId;
      }

      return new DelegateAssetsDevelopmentHeaderBinding((FrameLayout) rootView, cardView,
          intradayLayout);
    }
    // Reached after a failed lookup, with id holding that lookup's id; the resource name in the
    // message shows which of the two views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
