package de.talrato.c24.pages.more.multibankinginfo;

import de.talrato.c24.base.lifecycle.ConsumableValue;
import de.talrato.c24.base.navigation.NavigationUtils2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultibankingInfoMessageCollector implements FlowCollector {
    public final MultibankingInfoFragment fragment;

    public MultibankingInfoMessageCollector(MultibankingInfoFragment multibankingInfoFragment) {
        this.fragment = multibankingInfoFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Throws ClassCastException if the flow emits anything other than a ConsumableValue
        // holding a String.
        ConsumableValue consumableValue = (ConsumableValue) value;
        // Mark the event as consumed before showing its message
        consumableValue.consumed = true;
        String message = (String) consumableValue.value;
        // Only the fragment and the message are given; the remaining arguments keep their defaults.
        NavigationUtils2.showSnackbar(this.fragment, message);
        return Unit.INSTANCE;
    }
}
