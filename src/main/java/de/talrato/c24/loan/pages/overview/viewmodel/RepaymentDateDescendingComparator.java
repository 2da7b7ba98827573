/*
 * Orders Repayment objects newest date first. It parses both getDate strings with yyyy-MM-dd and
 * passes right before left to compareValues, which reverses the order. If a parse gives null, that
 * repayment sorts last.
 */
package de.talrato.c24.loan.pages.overview.viewmodel;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.DateParser;
import de.talrato.c24.loan.data.response.Repayment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RepaymentDateDescendingComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(DateParser.parseDate(((Repayment) right).getDate(), "yyyy-MM-dd"), DateParser.parseDate(((Repayment) left).getDate(), "yyyy-MM-dd"));
    }
}
