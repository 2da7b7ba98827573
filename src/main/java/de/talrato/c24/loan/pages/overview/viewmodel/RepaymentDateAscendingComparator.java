/*
 * Orders Repayment objects oldest date first. It parses both getDate strings with the pattern
 * yyyy-MM-dd and compares them with compareValues. If a parse gives null, that repayment sorts
 * first, and an argument that is not a Repayment throws ClassCastException.
 */
package de.talrato.c24.loan.pages.overview.viewmodel;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.DateParser;
import de.talrato.c24.loan.data.response.Repayment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RepaymentDateAscendingComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(DateParser.parseDate(((Repayment) left).getDate(), "yyyy-MM-dd"), DateParser.parseDate(((Repayment) right).getDate(), "yyyy-MM-dd"));
    }
}
