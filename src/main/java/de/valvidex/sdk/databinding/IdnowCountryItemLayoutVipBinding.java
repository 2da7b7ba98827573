/*
 * Binds the text view of the idnow_country_item_layout_vip layout, whose root is a LinearLayout.
 * Either inflate overload builds the tree and passes it to bind. bind also works on an already
 * inflated tree, and it throws NullPointerException naming country_item if that view is absent.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class IdnowCountryItemLayoutVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryItem;

  private IdnowCountryItemLayoutVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryItem) {
    this.rootView = rootView;
    this.countryItem = countryItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdnowCountryItemLayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The parameterless form inflates detached with no parent, leaving the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdnowCountryItemLayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idnow_country_item_layout_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdnowCountryItemLayoutVipBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup break past the return into the shared throw below, with id
    // still holding the looked-up ID.
    missingId: {
      id = R.id.country_item;
      TextView countryItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new IdnowCountryItemLayoutVipBinding((LinearLayout) rootView, countryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
