/*
 * Flow that collects its source through an AddressLookupFlow built from the downstream collector
 * and the view model, so each source value passes through that wrapper before reaching the caller.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelBoundFlow implements Flow {

    public final Flow source;

    /**
     * Handed to every AddressLookupFlow this flow creates, one per collect call.
     */
    public final PersonalInformationViewModel viewModel;

    public ViewModelBoundFlow(Flow source, PersonalInformationViewModel viewModel) {
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is created per collect call, so separate collections of this flow do not
        // share one.
        AddressLookupFlow addressLookupFlow = new AddressLookupFlow(collector, viewModel);
        Object collect = source.collect(addressLookupFlow, continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise Unit
        // signals that collection finished.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
