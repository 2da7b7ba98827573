/*
 * Orders AccountCountry objects by name using compareValues, which ranks a null name before any
 * non-null one.
 */
package de.talrato.c24.pages.profile.settings.countryselect.viewmodel;

import de.talrato.c24.base.data.AccountCountry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountCountryComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AccountCountry)first).getName(), ((AccountCountry)second).getName());
    }
}
