package de.talrato.c24.loan.pages.paymentHoliday.viewModel;

import java.util.Comparator;

public final class IntComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both values must be Numbers and are cut to int before comparing.
        return kotlin.comparisons.a_2.b(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
