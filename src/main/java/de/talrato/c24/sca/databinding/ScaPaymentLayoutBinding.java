/*
 * Gives typed access to the views of the sca_payment_layout card: sender and receiver details,
 * transfer amount and note, booking and execution information, mandate reference, and start and
 * end dates. inflate is the entry point: it inflates the layout against a parent, attaches the
 * result to that parent, and hands it to the private bind. bind resolves every required child id
 * in order and throws on the first one absent. A successful result exposes final, non-null view
 * references, and getRoot returns the card itself.
 */
package de.talrato.c24.sca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;

public final class ScaPaymentLayoutBinding implements ViewBinding {
  /**
   * The root card created by inflate; by the time a binding exists, it is already a child of the
   * parent passed to inflate.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingDateTitle;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView execution;

  @NonNull
  public final Chip executionChip;

  @NonNull
  public final LinearLayout executionGroup;

  @NonNull
  public final TextView executionTitle;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final TextView mandateReference;

  @NonNull
  public final TextView mandateReferenceTitle;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView overviewReceiverBic;

  @NonNull
  public final TextView overviewReceiverIban;

  @NonNull
  public final TextView overviewReceiverName;

  @NonNull
  public final TextView overviewSenderBic;

  @NonNull
  public final LinearLayoutCompat overviewSenderGroup;

  @NonNull
  public final TextView overviewSenderIban;

  @NonNull
  public final TextView overviewSenderName;

  @NonNull
  public final TextView overviewTransferAmount;

  @NonNull
  public final TextView overviewTransferNote;

  @NonNull
  public final LinearLayout sddInformationGroup;

  @NonNull
  public final TextView startDate;

  /**
   * Private and reached only from bind, after bind has confirmed that every argument was found;
   * the references are assigned as given.
   */
  private ScaPaymentLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountNameTitle, @NonNull TextView amountTitle,
      @NonNull TextView bookingDate, @NonNull TextView bookingDateTitle, @NonNull TextView endDate,
      @NonNull LinearLayout endDateLayout, @NonNull TextView endTitle, @NonNull TextView execution,
      @NonNull Chip executionChip, @NonNull LinearLayout executionGroup,
      @NonNull TextView executionTitle, @NonNull LinearLayout frequencyLayout,
      @NonNull TextView mandateReference, @NonNull TextView mandateReferenceTitle,
      @NonNull TextView noteTitle, @NonNull TextView overviewReceiverBic,
      @NonNull TextView overviewReceiverIban, @NonNull TextView overviewReceiverName,
      @NonNull TextView overviewSenderBic, @NonNull LinearLayoutCompat overviewSenderGroup,
      @NonNull TextView overviewSenderIban, @NonNull TextView overviewSenderName,
      @NonNull TextView overviewTransferAmount, @NonNull TextView overviewTransferNote,
      @NonNull TextView receiverTitle, @NonNull LinearLayout sddInformationGroup,
      @NonNull TextView startDate, @NonNull LinearLayout startDateLayout,
      @NonNull TextView startTitle) {
    this.rootView = rootView;
    this.bookingDate = bookingDate;
    this.bookingDateTitle = bookingDateTitle;
    this.endDate = endDate;
    this.execution = execution;
    this.executionChip = executionChip;
    this.executionGroup = executionGroup;
    this.executionTitle = executionTitle;
    this.frequencyLayout = frequencyLayout;
    this.mandateReference = mandateReference;
    this.mandateReferenceTitle = mandateReferenceTitle;
    this.noteTitle = noteTitle;
    this.overviewReceiverBic = overviewReceiverBic;
    this.overviewReceiverIban = overviewReceiverIban;
    this.overviewReceiverName = overviewReceiverName;
    this.overviewSenderBic = overviewSenderBic;
    this.overviewSenderGroup = overviewSenderGroup;
    this.overviewSenderIban = overviewSenderIban;
    this.overviewSenderName = overviewSenderName;
    this.overviewTransferAmount = overviewTransferAmount;
    this.overviewTransferNote = overviewTransferNote;
    this.sddInformationGroup = sddInformationGroup;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Takes the parent as required, because the card is both measured against it and attached to it
   * here. Callers must not add the root to a parent again afterwards: a view can have only one
   * parent, so a second addView throws IllegalStateException.
   */
  @NonNull
  public static ScaPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so inflate returns the card itself rather than the parent, while the
    // parent still supplies layout params from the card's layout attributes.
    View root = inflater.inflate(R.layout.sca_payment_layout, parent, false);
    // The card is attached before bind runs. If bind throws for a missing view, the card stays in
    // the parent's hierarchy.
    parent.addView(root);
    return bind(root);
  }

  /**
   * Private, so this binding is only obtainable through inflate. Each findChildViewById call
   * searches the descendants of rootView and returns null when no view has the id. The result is
   * implicitly cast to the declared variable type, so a view declared with a different class in
   * the layout raises ClassCastException rather than the missing-id exception below.
   */
  @NonNull
  private static ScaPaymentLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, once a lookup breaks out, it still names the id that
    // failed.
    int id;
    // Lookups run in the order written, and the first null leaves the block. If bookingDate and
    // endDate are both absent, the break happens at bookingDate, and only that id appears in the
    // message.
    missingId: {
      id = R.id.accountNameTitle;
      TextView accountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTitle == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.bookingDateTitle;
      TextView bookingDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTitle == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.endTitle;
      TextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.execution;
      TextView execution = ViewBindings.findChildViewById(rootView, id);
      if (execution == null) {
        break missingId;
      }

      id = R.id.executionChip;
      Chip executionChip = ViewBindings.findChildViewById(rootView, id);
      if (executionChip == null) {
        break missingId;
      }

      id = R.id.executionGroup;
      LinearLayout executionGroup = ViewBindings.findChildViewById(rootView, id);
      if (executionGroup == null) {
        break missingId;
      }

      id = R.id.executionTitle;
      TextView executionTitle = ViewBindings.findChildViewById(rootView, id);
      if (executionTitle == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.mandateReference;
      TextView mandateReference = ViewBindings.findChildViewById(rootView, id);
      if (mandateReference == null) {
        break missingId;
      }

      id = R.id.mandateReferenceTitle;
      TextView mandateReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mandateReferenceTitle == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.overviewReceiverBic;
      TextView overviewReceiverBic = ViewBindings.findChildViewById(rootView, id);
      if (overviewReceiverBic == null) {
        break missingId;
      }

      id = R.id.overviewReceiverIban;
      TextView overviewReceiverIban = ViewBindings.findChildViewById(rootView, id);
      if (overviewReceiverIban == null) {
        break missingId;
      }

      id = R.id.overviewReceiverName;
      TextView overviewReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (overviewReceiverName == null) {
        break missingId;
      }

      id = R.id.overviewSenderBic;
      TextView overviewSenderBic = ViewBindings.findChildViewById(rootView, id);
      if (overviewSenderBic == null) {
        break missingId;
      }

      id = R.id.overviewSenderGroup;
      LinearLayoutCompat overviewSenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (overviewSenderGroup == null) {
        break missingId;
      }

      id = R.id.overviewSenderIban;
      TextView overviewSenderIban = ViewBindings.findChildViewById(rootView, id);
      if (overviewSenderIban == null) {
        break missingId;
      }

      id = R.id.overviewSenderName;
      TextView overviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (overviewSenderName == null) {
        break missingId;
      }

      id = R.id.overviewTransferAmount;
      TextView overviewTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (overviewTransferAmount == null) {
        break missingId;
      }

      id = R.id.overviewTransferNote;
      TextView overviewTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (overviewTransferNote == null) {
        break missingId;
      }

      id = R.id.receiverTitle;
      TextView receiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitle == null) {
        break missingId;
      }

      id = R.id.sddInformationGroup;
      LinearLayout sddInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (sddInformationGroup == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.startTitle;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      // The cast requires the root element of sca_payment_layout to be a MaterialCardView; any
      // other root type throws ClassCastException here, after all the lookups have succeeded.
      return new ScaPaymentLayoutBinding((MaterialCardView) rootView, accountNameTitle, amountTitle,
          bookingDate, bookingDateTitle, endDate, endDateLayout, endTitle, execution, executionChip,
          executionGroup, executionTitle, frequencyLayout, mandateReference, mandateReferenceTitle,
          noteTitle, overviewReceiverBic, overviewReceiverIban, overviewReceiverName,
          overviewSenderBic, overviewSenderGroup, overviewSenderIban, overviewSenderName,
          overviewTransferAmount, overviewTransferNote, receiverTitle, sddInformationGroup,
          startDate, startDateLayout, startTitle);
    }
    // Resolves the failing id to its package-qualified name of the form package:id/entry, so the
    // message points to the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is retried or partially bound; the exception signals that the inflated layout lacks
    // a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
