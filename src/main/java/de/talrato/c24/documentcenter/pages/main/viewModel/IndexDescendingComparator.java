package de.talrato.c24.documentcenter.pages.main.viewModel;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

// Orders indices by their distance from the end of the list, so higher indices come first.
public final class IndexDescendingComparator implements Comparator {
   public final List items;

   public IndexDescendingComparator(List items) {
      this.items = items;
   }

   @Override
   public int compare(Object a, Object b) {
      // With 5 items, indices 1 and 3 map to 4 and 2, so index 3 sorts first.
      return ComparisonsKt.compareValues(this.items.size() - ((Number) a).intValue(), this.items.size() - ((Number) b).intValue());
   }
}
