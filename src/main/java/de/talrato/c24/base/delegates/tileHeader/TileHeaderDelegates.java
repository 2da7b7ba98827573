/*
 * Builds the header tile adapter delegate: a Kotlin-provided inflater function is wrapped for
 * binding, paired with a predicate choosing items and a block running the shared header setup.
 */
package de.talrato.c24.base.delegates.tileHeader;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class TileHeaderDelegates {
   public static final TileHeaderDelegates instance = new TileHeaderDelegates();

   private TileHeaderDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
      // Comes from a top-level getter and is shared across calls; the predicate and block are new
      // each time.
      kotlin.jvm.functions.Function3 inflater = HeaderInflaterKt.getHeaderInflater();
      BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
      HeaderBindingLambda block = new HeaderBindingLambda(HeaderDelegateSetupKt.getHeaderDelegateSetup());
      HeaderItemPredicate predicate = new HeaderItemPredicate();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, predicate, block, ViewBindingParentInflater.INSTANCE);
   }
}
