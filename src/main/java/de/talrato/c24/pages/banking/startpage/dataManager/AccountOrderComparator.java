/*
 * Orders BankAccount objects ascending by getBankAccountTypeIndex(); compareValues ranks a null
 * index first, and arguments that are not BankAccount throw ClassCastException.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountOrderComparator implements Comparator {
    
    @Override
    public final int compare(Object o, Object o_0) {
        return ComparisonsKt.compareValues(((BankAccount) o).getBankAccountTypeIndex(), ((BankAccount) o_0).getBankAccountTypeIndex());
    }
}
