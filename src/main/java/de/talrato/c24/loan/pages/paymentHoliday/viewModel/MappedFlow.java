/*
 * Wraps an upstream Flow so that collecting it makes upstream emit into a fresh
 * YearFilterCollector, built from the downstream collector and the view model. Nothing runs until
 * collect is called.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final PaymentHolidayViewModel viewModel;

    public MappedFlow(Flow upstream, PaymentHolidayViewModel paymentHolidayViewModel) {
        this.upstream = upstream;
        this.viewModel = paymentHolidayViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        YearFilterCollector mapCollector = new YearFilterCollector(collector, this.viewModel);
        Object collect = this.upstream.collect(mapCollector, continuation);
        // A COROUTINE_SUSPENDED result is handed back so the caller suspends and resumes later;
        // any other result means collection finished, reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
