/*
 * Declares the loan data operations: suspending loads and updates keyed by contractUuid, plus
 * Flows for watching one loan, the loan list and loan appearances. Several share names with
 * LoanService endpoints, but none takes an Authorization secret, and some take plain values where
 * the service takes request objects.
 */
package de.talrato.c24.loan.data.repositories;

import de.talrato.c24.base.pockets.data.PocketColor;
import de.talrato.c24.loan.data.response.InsuranceAction;
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface LoanRepository {
   Object loadLoanDetails(String contractUuid, Continuation $completion);

   Object refreshLoan(String contractUuid, Continuation $completion);

   Flow observeLoan(String contractUuid);

   Object fetchLoans(Continuation $completion);

   Object requestSpecialRepayment(String contractUuid, Continuation $completion);

   /**
    * dayOfMonth is a bare int here; the matching service call carries it inside a PutPayDayRequest
    * body.
    */
   Object putPayDay(String contractUuid, int dayOfMonth, Continuation $completion);

   Object cancelInsurance(String contractUuid, InsuranceAction insuranceUpdateType, Continuation $completion);

   /**
    * Like the other methods, this one takes a plain Continuation, so
    * implementations must accept that type.
    */
   Object requestCancelInsuranceInformation(String contractUuid, InsuranceAction insuranceUpdateType, Continuation $completion);

   Flow observeLoanList();

   Flow observeLoanAppearances();

   Object confirmExternalIban(String contractUuid, ConfirmExternalIbanRequest externalIbanRequest, Continuation $completion);

   /**
    * Takes name, color and icon as separate values, whereas the service's appearance endpoint
    * takes one LoanAppearance body.
    */
   Object updateLoanAppearance(String contractUuid, String name, PocketColor color, String icon, Continuation $completion);
}
