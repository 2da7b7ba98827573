/*
 * Compares two PhysicalCardDataEntity objects by getId() through compareValues, which ranks a null
 * id before any non-null one; other argument types fail the cast.
 */
package de.talrato.c24.base.data.banking.card;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders physical cards by their id.
public final class PhysicalCardDataComparator implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      return ComparisonsKt.compareValues(((PhysicalCardDataEntity) t).getId(), ((PhysicalCardDataEntity) t1).getId());
   }
}
