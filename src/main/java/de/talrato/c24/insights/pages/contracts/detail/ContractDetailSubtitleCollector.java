/*
 * Collects values from a flow and writes each one as text into the binding's newPaymentAmount
 * view. Each emit completes at once with Unit and never suspends.
 */
package de.talrato.c24.insights.pages.contracts.detail;

import de.talrato.c24.insights.databinding.PaymentComparisonBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContractDetailSubtitleCollector implements FlowCollector {
	public final PaymentComparisonBinding binding;

	@Override
	public final Object emit(Object value, Continuation continuation) {
		// A value that is not a String fails this cast with ClassCastException, while null passes
		// the cast.
		String text = (String) value;
		binding.newPaymentAmount.setText(text);
		return Unit.INSTANCE;
	}

	public ContractDetailSubtitleCollector(PaymentComparisonBinding binding) {
		this.binding = binding;
	}

}
