/*
 * Checked exception that carries the plan-change error payload in a public final field, which may
 * be null when no errors were supplied.
 */
package de.talrato.c24.account.data.accountPlanChange.repository;

import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeErrors;

import org.jetbrains.annotations.Nullable;

public final class AccountPlanChangeException extends Exception {
    public final AccountPlanChangeErrors errors;

    public AccountPlanChangeException(@Nullable AccountPlanChangeErrors errors) {
        this.errors = errors;
    }
}
