/*
 * Orders AccountCountry values by name.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel;

import de.talrato.c24.base.data.AccountCountry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountCountryComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // compareValues puts a null name before any non-null one; any object that is not an
        // AccountCountry throws ClassCastException.
        return ComparisonsKt.compareValues(((AccountCountry) left).getName(), ((AccountCountry) right).getName());
    }
}
