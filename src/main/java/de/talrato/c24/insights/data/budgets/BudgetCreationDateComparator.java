/*
 * Orders BudgetEntity objects by creation date, oldest first, parsing each entity's creationDate
 * string as an ISO date-time on every comparison. A missing date, or one that fails to parse,
 * becomes null and sorts before every valid date. A parse failure is logged with the raw string
 * each time that budget is compared.
 */
package de.talrato.c24.insights.data.budgets;

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.Comparator;

public final class BudgetCreationDateComparator implements Comparator {
    /**
     * Used only as the owner argument of the parse-failure log call.
     */
    public final BudgetRepositoryImpl repository;

    public BudgetCreationDateComparator(BudgetRepositoryImpl budgetRepositoryImpl) {
        this.repository = budgetRepositoryImpl;
    }

    @Override
    public final int compare(Object first, Object second) {
        BudgetRepositoryImpl repository = this.repository;
        BudgetEntity firstEntity = (BudgetEntity) first;
        LocalDateTime secondDate = null;
        LocalDateTime firstDate;
        try {
            firstDate = firstEntity.getCreationDate() == null ? null : LocalDateTime.parse(firstEntity.getCreationDate(), DateTimeFormatter.ISO_DATE_TIME);
        } catch (DateTimeParseException e) {
            AccountScreenUtils.logInfo(repository, "[BudgetRepositoryImpl] DateTimeParseException for creationDate: " + firstEntity.getCreationDate());
            // Assigned here because firstDate has no initial value; secondDate starts as null, so
            // its catch needs no assignment.
            firstDate = null;
        }
        BudgetEntity secondEntity = (BudgetEntity) second;
        try {
            secondDate = secondEntity.getCreationDate() == null ? null : LocalDateTime.parse(secondEntity.getCreationDate(), DateTimeFormatter.ISO_DATE_TIME);
        } catch (DateTimeParseException e) {
            AccountScreenUtils.logInfo(repository, "[BudgetRepositoryImpl] DateTimeParseException for creationDate: " + secondEntity.getCreationDate());
        }
        // compareValues ranks null below any date, so two budgets without usable dates compare as
        // equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstDate, secondDate);
    }
}
