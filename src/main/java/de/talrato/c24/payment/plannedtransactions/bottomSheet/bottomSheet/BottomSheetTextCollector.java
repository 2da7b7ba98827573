/*
 * Writes each string a flow emits into the bottom sheet's title label and completes the emission
 * immediately with Unit.INSTANCE.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet;

import de.talrato.c24.base.databinding.BottomSheetListBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BottomSheetTextCollector implements FlowCollector {
    public final BottomSheetListBinding $binding;

    public BottomSheetTextCollector(BottomSheetListBinding bottomSheetListBinding) {
        this.$binding = bottomSheetListBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String emission throws ClassCastException; null passes the cast and is handed to
        // setText as is.
        String str = (String) obj;
        this.$binding.titleLabel.setText(str);
        return Unit.INSTANCE;
    }
}
