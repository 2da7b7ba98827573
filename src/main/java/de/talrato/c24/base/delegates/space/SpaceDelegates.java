/*
 * Builds an adapter delegate from a fresh matcher plus a shared binding factory, initializer and
 * parent inflater; it takes no callback.
 */
package de.talrato.c24.base.delegates.space;

public final class SpaceDelegates {
   public static final SpaceDelegates instance = new SpaceDelegates();

   private SpaceDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
      SpaceItemMatcher matcher = new SpaceItemMatcher();
      SpaceDelegateInitializer initializer = SpaceDelegateInitializer.INSTANCE;
      SpaceParentInflater layoutInflater = SpaceParentInflater.INSTANCE;
      SpaceBindingFactory binding = SpaceBindingFactory.INSTANCE;
      // Unlike the other factories here, the binding is passed unwrapped and the parent inflater
      // is a space-specific one.
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, matcher, initializer, layoutInflater);
   }
}
