package de.talrato.c24.platform.legalcommunication.data;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders by start date, latest first.
public final class LegalCommunicationComparator implements Comparator {
    /**
     * The arguments are swapped (right before left), which orders the latest start date first.
     */
    @Override
    public final int compare(Object left, Object right) {
        // Dates are parsed again on every comparison. If parseDateLenient yields null,
        // compareValues ranks it lowest, so undated entries sort last.
        return ComparisonsKt.compareValues(FormatUtilsKt.parseDateLenient(((LegalCommunicationResponse) right).getStartDate()), FormatUtilsKt.parseDateLenient(((LegalCommunicationResponse) left).getStartDate()));
    }
}
