/*
 * Builds the skeleton tile adapter delegate from a singleton binding inflater, a block wrapping
 * the shared CreateSkeletonDelegate setup, a fresh matcher and the common parent inflater.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class TileSkeletonDelegates {
   public static final TileSkeletonDelegates instance = new TileSkeletonDelegates();

   private TileSkeletonDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
      InflateSkeletonBinding inflater = InflateSkeletonBinding.INSTANCE;
      BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
      // The setup is a singleton shared by every delegate this method returns.
      SkeletonBindingInit block = new SkeletonBindingInit(CreateSkeletonDelegate.INSTANCE);
      // The matcher decides which DiffItem entries this delegate renders.
      SkeletonItemMatcher matcher = new SkeletonItemMatcher();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, matcher, block, ViewBindingParentInflater.INSTANCE);
   }
}
