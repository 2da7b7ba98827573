/*
 * Builds the info tile adapter delegate; the caller's InfoClickHandler goes into a setup object
 * that the binding block runs, while an inflater and predicate decide view and item.
 */
package de.talrato.c24.base.delegates.tileInfo;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class TileInfoDelegates {
   public static final TileInfoDelegates instance = new TileInfoDelegates();

   private TileInfoDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(InfoClickHandler onInfoClickHandler) {
      kotlin.jvm.functions.Function3 inflater = InfoInflaterKt.getInfoInflater();
      // A new setup per call binds this handler, so separate delegates can route clicks
      // differently.
      InfoDelegateSetup setup = new InfoDelegateSetup(onInfoClickHandler);
      BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
      InfoBindingLambda block = new InfoBindingLambda(setup);
      InfoItemPredicate predicate = new InfoItemPredicate();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, predicate, block, ViewBindingParentInflater.INSTANCE);
   }
}
