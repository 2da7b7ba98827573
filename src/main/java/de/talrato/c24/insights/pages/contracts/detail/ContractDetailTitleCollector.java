/*
 * Collects values from a flow and writes each one as text into the binding's oldPaymentAmount
 * view. Each emit finishes at once with Unit.
 */
package de.talrato.c24.insights.pages.contracts.detail;

import de.talrato.c24.insights.databinding.PaymentComparisonBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContractDetailTitleCollector implements FlowCollector {
	public final PaymentComparisonBinding binding;

	@Override
	public final Object emit(Object value, Continuation continuation) {
		// A value that is not a String throws ClassCastException here, while null passes the cast.
		String text = (String) value;
		binding.oldPaymentAmount.setText(text);
		return Unit.INSTANCE;
	}

	public ContractDetailTitleCollector(PaymentComparisonBinding binding) {
		this.binding = binding;
	}
}
