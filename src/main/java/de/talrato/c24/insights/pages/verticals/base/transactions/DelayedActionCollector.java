/*
 * Collects Unit signals, and for each one schedules a ViewActionRunnable over the add-contract
 * binding to run on the main thread 500 ms later. emit returns at once without waiting, so signals
 * that arrive close together queue several delayed runs.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions;

import android.os.Handler;
import android.os.Looper;

import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable;
import de.talrato.c24.insights.databinding.AddContractBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelayedActionCollector implements FlowCollector {
    public final AddContractBinding binding;

    public DelayedActionCollector(AddContractBinding addContractBinding) {
        this.binding = addContractBinding;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        // Posting through the main looper makes the runnable run on the UI thread even when emit
        // is called elsewhere; each 500 ms delay counts from its own emit.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(this.binding, 2), 500L);
        return Unit.INSTANCE;
    }
}
