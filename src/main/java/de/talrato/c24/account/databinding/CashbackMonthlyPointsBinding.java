/*
 * Inflates the monthly cashback points card and hands out typed references to its views. Both
 * inflate overloads go through the two-argument one, which inflates detached and verifies four
 * required children by ID before building the binding; the three-argument form attaches afterwards
 * on request. Any missing child ends in a NullPointerException that names its resource ID.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

@SuppressWarnings("all")
public final class CashbackMonthlyPointsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FontAwesome monthSign;

  @NonNull
  public final BlurrableTextView dateText;

  @NonNull
  public final BlurrableTextView pointsText;

  /**
   * The month icon frame is required by inflate but not kept; pointsCard is the root itself, so
   * cardView and rootView are the same object.
   */
  private CashbackMonthlyPointsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout cashbackMonthIcon, @NonNull MaterialCardView pointsCard,
      @NonNull FontAwesome monthSign, @NonNull BlurrableTextView dateText,
      @NonNull BlurrableTextView pointsText) {
    this.rootView = rootView;
    this.cardView = pointsCard;
    this.monthSign = monthSign;
    this.dateText = dateText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackMonthlyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
    // without adding the view; callers that want it attached go through the three-argument
    // overload.
    View rootView = inflater.inflate(R.layout.cashback_monthly_points_delegate, parent, false);
    int id;
    missingId: {
      id = R.id.cashbackMonthIcon;
      FrameLayout cashbackMonthIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashbackMonthIcon == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // MaterialCardView fails with a ClassCastException even when all children exist.
      MaterialCardView pointsCard = (MaterialCardView) rootView;

      id = R.id.current_month_sign;
      FontAwesome monthSign = ViewBindings.findChildViewById(rootView, id);
      if (monthSign == null) {
        break missingId;
      }

      id = R.id.dateText;
      BlurrableTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      BlurrableTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      return new CashbackMonthlyPointsBinding((MaterialCardView) rootView, cashbackMonthIcon,
          pointsCard, monthSign, dateText, pointsText);
    }
    // Reached only via break; id then holds the ID that was being searched, e.g. R.id.dateText
    // when the date text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching, then adds the root to parent when attachToParent is set.
   */
  public static CashbackMonthlyPointsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    CashbackMonthlyPointsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
