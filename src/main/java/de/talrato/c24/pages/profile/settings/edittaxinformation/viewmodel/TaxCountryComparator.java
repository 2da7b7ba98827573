/*
 * Orders AccountCountry objects by name. compareValues puts a null name before any non-null one
 * and treats two null names as equal. Both arguments must be AccountCountry, or the cast throws.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel;

import de.talrato.c24.base.data.AccountCountry;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TaxCountryComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        String name1 = ((AccountCountry) a).getName();
        String name2 = ((AccountCountry) b).getName();
        return ComparisonsKt.compareValues(name1, name2);
    }
}
