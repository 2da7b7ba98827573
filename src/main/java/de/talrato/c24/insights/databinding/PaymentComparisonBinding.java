/*
 * Binds an already inflated payment comparison view: a LinearLayout root with a
 * BottomSheetGrappleView, a ctaButton, and old and new payment blocks that each have a layout, a
 * title and an amount. bind resolves eight child IDs in order and constructs the binding only when
 * all are present, exposing the button and both amount text views. A missing child ends binding
 * with an exception that names that ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

@SuppressWarnings("javadoc")
public final class PaymentComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView newPaymentAmount;

  @NonNull
  public final TextView oldPaymentAmount;

  /**
   * Callable only from bind, so each argument has passed its null check before arriving here.
   */
  private PaymentComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetGrappleView bottomSheetHandle, @NonNull Button ctaButton,
      @NonNull TextView newPaymentAmount, @NonNull LinearLayout newPaymentLayout,
      @NonNull TextView newPaymentTitle, @NonNull TextView oldPaymentAmount,
      @NonNull LinearLayout oldPaymentLayout, @NonNull TextView oldPaymentTitle) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.newPaymentAmount = newPaymentAmount;
    this.oldPaymentAmount = oldPaymentAmount;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order the IDs are listed, and id is updated before each search, so the first
   * absent view decides the message. Example: if bottomSheetHandle and ctaButton resolve but
   * newPaymentAmount does not, the break leaves id at R.id.newPaymentAmount and the later views
   * are never searched.
   */
  @NonNull
  public static PaymentComparisonBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomSheetHandle;
      BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.newPaymentAmount;
      TextView newPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentAmount == null) {
        break missingId;
      }

      id = R.id.newPaymentLayout;
      LinearLayout newPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentLayout == null) {
        break missingId;
      }

      id = R.id.newPaymentTitle;
      TextView newPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentTitle == null) {
        break missingId;
      }

      id = R.id.oldPaymentAmount;
      TextView oldPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (oldPaymentAmount == null) {
        break missingId;
      }

      id = R.id.oldPaymentLayout;
      LinearLayout oldPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPaymentLayout == null) {
        break missingId;
      }

      id = R.id.oldPaymentTitle;
      TextView oldPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPaymentTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new PaymentComparisonBinding((LinearLayout) rootView, bottomSheetHandle, ctaButton,
          newPaymentAmount, newPaymentLayout, newPaymentTitle, oldPaymentAmount, oldPaymentLayout,
          oldPaymentTitle);
    }
    // getResourceName converts the failing numeric ID into a readable resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
