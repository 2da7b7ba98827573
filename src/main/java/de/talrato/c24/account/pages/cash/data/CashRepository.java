/*
 * Declares the cash voucher data operations as suspending calls, each taking a Continuation and
 * returning Object, plus observable LiveData and Flow streams for vouchers, status, loading state
 * and confirmation results. It also extends NotificationDataSource.
 */
package de.talrato.c24.account.pages.cash.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.cash.CashType;
import de.talrato.c24.base.notifications.data.NotificationDataSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CashRepository extends NotificationDataSource {

    Object confirmCashVoucher(String accountNumber, String amount, String pin, Continuation continuation);

    /**
     * Returns a MutableLiveData, so holders can also post values to it, unlike the read-only
     * LiveData streams declared here.
     */
    MutableLiveData confirmationResultFlow();

    Object createCashVoucher(String Account, String amount, CashType type, Continuation continuation);

    Object deleteCashVoucher(String cashVoucherId, Continuation continuation);

    Object fetchCashVouchers(Continuation continuation);

    Object getCashVoucherBarCode(String cashVoucherId, Continuation continuation);

    Object loadCashVoucherConditions(Continuation continuation);

    /**
     * Returns a separate status stream for the given CashType, PayIn or PayOut.
     */
    LiveData observeCashVoucherStatus(CashType type);

    /**
     * A Flow rather than LiveData, so observers collect it from a coroutine.
     */
    Flow observeCashVouchers();

    LiveData observeLoadingState();

    Object refreshCashVouchers(Continuation continuation);

    Object requestConditions(Continuation continuation);

    Object requestStoresWithinBoundaries(CashMapBoundaries boundaries, CashType type, Continuation continuation);

    Object syncCashVouchers(Continuation continuation);
}
