/*
 * Binds an overdraft card whose root is a MaterialCardView holding a title, a limit title, a
 * blurrable amount text and an OverdraftSeekBarView separated by a Barrier. inflate creates the
 * layout, attaches it to the given parent, and then hands the root to bind. bind searches for five
 * required IDs and treats the root itself as the limit box. A missing ID aborts with a
 * NullPointerException naming it. Only the root, the amount text and the seek bar are kept as
 * fields.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class OverdraftAvailableDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BlurrableTextView overdraftActiveLimitAmount;

  @NonNull
  public final OverdraftSeekBarView overdraftChangeDispoLimitSeekBar;

  /**
   * overdraftLimitBox is the same object as rootView. Besides the root, only the amount text and
   * the seek bar are stored.
   */
  private OverdraftAvailableDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull TextView overdraftActiveBoxTitle,
      @NonNull BlurrableTextView overdraftActiveLimitAmount,
      @NonNull TextView overdraftActiveLimitTitle, @NonNull MaterialCardView overdraftLimitBox,
      @NonNull OverdraftSeekBarView overdraftChangeDispoLimitSeekBar) {
    this.rootView = rootView;
    this.overdraftActiveLimitAmount = overdraftActiveLimitAmount;
    this.overdraftChangeDispoLimitSeekBar = overdraftChangeDispoLimitSeekBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdraftAvailableDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with attachToRoot set to false lets the inflated card take layout params from
    // parent without being added yet. The following addView then attaches it, so parent must be
    // non-null and every call attaches the card.
    View root = inflater.inflate(R.layout.overdraft_available_delegate, parent, false);
    parent.addView(root);
    // bind runs after addView. If an ID is missing, the exception is thrown while the card is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static OverdraftAvailableDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.overdraftActiveBoxTitle;
      TextView overdraftActiveBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (overdraftActiveBoxTitle == null) {
        break missingId;
      }

      id = R.id.overdraftActiveLimitAmount;
      BlurrableTextView overdraftActiveLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (overdraftActiveLimitAmount == null) {
        break missingId;
      }

      id = R.id.overdraftActiveLimitTitle;
      TextView overdraftActiveLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (overdraftActiveLimitTitle == null) {
        break missingId;
      }

      // The limit box is the root card itself, so it is cast rather than searched for.
      // findChildViewById looks only below the root and would not find it. id is not changed here,
      // so this step can never be the one reported as missing.
      MaterialCardView overdraftLimitBox = (MaterialCardView) rootView;

      id = R.id.overdraftChangeDispoLimitSeekBar;
      OverdraftSeekBarView overdraftChangeDispoLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (overdraftChangeDispoLimitSeekBar == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and the overdraftLimitBox parameters.
      return new OverdraftAvailableDelegateBinding((MaterialCardView) rootView, barrier, overdraftActiveBoxTitle, overdraftActiveLimitAmount, overdraftActiveLimitTitle, overdraftLimitBox, overdraftChangeDispoLimitSeekBar);
    }
    // Reached only after a break, with id left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
