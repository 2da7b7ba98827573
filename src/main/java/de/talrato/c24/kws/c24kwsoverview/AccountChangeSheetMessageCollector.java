/*
 * Shows each message the flow emits as a snackbar on the overview sheet fragment, then returns
 * Unit at once without suspending.
 */
package de.talrato.c24.kws.c24kwsoverview;

import de.talrato.c24.base.navigation.NavigationUtils2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AccountChangeSheetMessageCollector implements FlowCollector {

    public final AccountChangeC24KWSSheetFragment fragment;

    public AccountChangeSheetMessageCollector(AccountChangeC24KWSSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be Strings; any other type fails the cast with a ClassCastException.
        this.fragment.showSnackbar((String) value, 0, false, 0);
        return Unit.INSTANCE;
    }
}
