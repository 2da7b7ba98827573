/*
 * Enables or disables the transfer amount binding's next button from each boolean a flow emits,
 * and completes each emission at once with Unit.INSTANCE.
 */
package de.talrato.c24.payment.pages.directpayment.account;

import de.talrato.c24.payment.databinding.TransferAmountBinding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DirectPaymentEnabledCollector implements FlowCollector {
    public final TransferAmountBinding2 $binding;

    public DirectPaymentEnabledCollector(TransferAmountBinding2 transferAmountBinding) {
        this.$binding = transferAmountBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A null or non-Boolean emission fails the unboxing or the cast.
        this.$binding.nextButton.setEnabled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
