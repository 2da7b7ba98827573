/*
 * Orders Number arguments by intValue(), so 2.9 and 2.1 compare equal; a non-Number argument
 * throws ClassCastException.
 */
package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IntComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Number) left).intValue(), ((Number) right).intValue());
    }
}
