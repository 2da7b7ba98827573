/*
 * Orders ContractEntity objects by ascending main category index through compareValues, so
 * contracts that share an index keep their relative order under a stable sort.
 */
package de.talrato.c24.insights.data.contracts;

import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.Comparator;

public final class ContractComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ContractEntity) first).getMainCategoryIndex(), ((ContractEntity) second).getMainCategoryIndex());
    }
}
