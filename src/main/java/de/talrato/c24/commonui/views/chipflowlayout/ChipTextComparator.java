/*
 * Orders objects by their toString() text in natural String order; a null element throws on
 * toString().
 */
package de.talrato.c24.commonui.views.chipflowlayout;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChipTextComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(first.toString(), second.toString());
  }
}
