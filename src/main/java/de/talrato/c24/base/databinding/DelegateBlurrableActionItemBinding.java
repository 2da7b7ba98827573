/*
 * Inflates the delegate_blurrable_action_item layout, whose root is a MaterialCardView, and
 * exposes the BlurrableActionItemView found inside it. inflate adds the root to parent when asked,
 * then looks up the one required child and throws a NullPointerException naming its resource when
 * it is absent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.BlurrableActionItemView;

public final class DelegateBlurrableActionItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BlurrableActionItemView blurrableActionItem;

  private DelegateBlurrableActionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurrableActionItemView blurrableActionItem) {
    this.rootView = rootView;
    this.blurrableActionItem = blurrableActionItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBlurrableActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_blurrable_action_item, parent, false);
    // Attaching happens only when asked; parent is nullable, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The resource ID is blurrableActionItemView while the field is blurrableActionItem; the
      // missing-view message reports the resource ID, not the field.
      id = R.id.blurrableActionItemView;
      BlurrableActionItemView blurrableActionItem = ViewBindings.findChildViewById(root, id);
      if (blurrableActionItem == null) {
        break missingId;
      }

      return new DelegateBlurrableActionItemBinding((MaterialCardView) root, blurrableActionItem);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
