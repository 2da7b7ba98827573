/*
 * Contract for a case's reference-payment steps: loading the page model, starting a payment,
 * fetching the payment status and sending a log message. Two of the four members are suspend
 * functions that return one ResultWrapper. The other two return Flows of ResultWrapper. Every
 * result holds either a value or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.repository;

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.PaymentConfirmation;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ReferencePaymentRepository {
  /**
   * The result is a single PaymentConfirmation or error. To check the status again, call the
   * method again.
   */
  @Nullable
  Object fetchPaymentStatus(@NotNull String caseId,
      @NotNull Continuation<? super ResultWrapper<PaymentConfirmation, BasicAppError>> $completion);

  /**
   * Success carries only Unit, so the caller learns whether the message was logged but gets no
   * other data.
   */
  @Nullable
  Object logFinTechMessage(@NotNull String caseId, @NotNull String message,
      @NotNull Continuation<? super ResultWrapper<Unit, BasicAppError>> $completion);

  @NotNull
  Flow<ResultWrapper<ReferencePaymentPageModel, BasicAppError>> getReferencePaymentPage(
      @NotNull String caseId);

  /**
   * A success holds a plain String. Its content is set by the implementation.
   */
  @NotNull
  Flow<ResultWrapper<String, BasicAppError>> initiatePayment(@NotNull String caseId);
}
