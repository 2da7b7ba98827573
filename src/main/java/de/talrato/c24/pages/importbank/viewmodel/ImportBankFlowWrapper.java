/*
 * Wraps an upstream flow so that every value it emits goes through a StatusFlowCollector, which is
 * given the import view model, before reaching the real collector.
 */
package de.talrato.c24.pages.importbank.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImportBankFlowWrapper implements Flow {
    public final Flow upstream;
    public final ImportBankViewModel viewModel;

    public ImportBankFlowWrapper(Flow upstream, ImportBankViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new StatusFlowCollector(collector, this.viewModel), continuation);
        // When collection suspends, the suspension marker is returned so the caller can resume
        // later; otherwise the call finishes with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
