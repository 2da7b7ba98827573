/*
 * Builds the tile title adapter delegate in the same shape as the skeleton one: singleton inflater
 * wrapped for binding, block over a shared setup, fresh matcher, common parent inflater.
 */
package de.talrato.c24.base.delegates.tileTitle;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class TileTitleDelegates {
   public static final TileTitleDelegates instance = new TileTitleDelegates();

   private TileTitleDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
      InflateTileTitleBinding inflater = InflateTileTitleBinding.INSTANCE;
      BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
      TileTitleBindingInit block = new TileTitleBindingInit(CreateTileTitleDelegate.INSTANCE);
      // A new matcher per call; it decides which DiffItem entries use this delegate.
      TileTitleItemMatcher matcher = new TileTitleItemMatcher();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, matcher, block, ViewBindingParentInflater.INSTANCE);
   }
}
