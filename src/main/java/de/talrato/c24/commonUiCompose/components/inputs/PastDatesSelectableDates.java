/*
 * Limits a Material 3 date picker to instants before now and leaves every year open.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.material3.SelectableDates;

import java.time.Instant;

public final class PastDatesSelectableDates implements SelectableDates {
    @Override // androidx.compose.material3.SelectableDates
    public final boolean isSelectableDate(long utcTimeMillis) {
        // The comparison is strict and reads the clock on each call, so the current instant is
        // excluded and the cutoff moves forward with time.
        return utcTimeMillis < Instant.now().toEpochMilli();
    }

    @Override // androidx.compose.material3.SelectableDates
    public final boolean isSelectableYear(int year) {
        return true;
    }
}
