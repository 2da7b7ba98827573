/*
 * Forwards each DailyPaymentOrderLimit emitted by a flow into the transfer settings of the
 * fragment's view model. emit never suspends: it returns Unit.INSTANCE at once, so collection
 * moves straight on to the next value.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview;

import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DailyLimitCollector implements FlowCollector<DailyPaymentOrderLimit> {
    public final PocketMoneyTransferOverviewFragment fragment;

    public DailyLimitCollector(PocketMoneyTransferOverviewFragment pocketMoneyTransferOverviewFragment) {
        this.fragment = pocketMoneyTransferOverviewFragment;
    }

    @Override
    public final Object emit(DailyPaymentOrderLimit dailyPaymentOrderLimit, Continuation<? super Unit> continuation) {
        PocketMoneyTransferViewModel pocketMoneyTransferViewModel = this.fragment.getTransferViewModel();
        if (pocketMoneyTransferViewModel != null) {
            // Only the fifth argument carries data; the limit goes alone with the other four
            // settings null, and nothing is sent while the fragment has no view model.
            pocketMoneyTransferViewModel.updateTransferSettings(null, null, null, null, dailyPaymentOrderLimit);
        }
        return Unit.INSTANCE;
    }
}
