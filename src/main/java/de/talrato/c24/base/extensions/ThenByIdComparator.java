/*
 * Wraps a comparator and breaks its ties by TransactionFields id, ascending, with null ids first
 * under compareValues. Chained after the date and amount comparators, it gives equal-dated,
 * equal-amount transactions a repeatable order instead of leaving them in input order.
 */
package de.talrato.c24.base.extensions;

import java.util.Comparator;

import de.talrato.c24.base.data.transaction.TransactionFields;
import kotlin.comparisons.ComparisonsKt;

public final class ThenByIdComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      int result = this.comparator.compare(first, second);
      return result == 0
              ? ComparisonsKt.compareValues(((TransactionFields) first).getId(),
              ((TransactionFields) second).getId()) : result;
   }

   public ThenByIdComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   public final Comparator comparator;
}
