/*
 * Builds the network card adapter delegate from an inflater, matcher, binding block and parent
 * inflater, threading the caller's NetworkCallback into the block through its factory.
 */
package de.talrato.c24.base.delegates.network;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class NetworkDelegates {
   public static final NetworkDelegates instance = new NetworkDelegates();

   private NetworkDelegates() {
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createNetworkDelegate(NetworkCallback networkCallback) {
      CardNetworkInflater inflater = CardNetworkInflater.INSTANCE;
      // Each call wraps the given callback in a new factory, so delegates made with different
      // callbacks stay independent.
      CardNetworkDelegateFactory factory = new CardNetworkDelegateFactory(networkCallback);
      BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
      CardNetworkBindingBlock block = new CardNetworkBindingBlock(factory);
      CardNetworkMatcher matcher = new CardNetworkMatcher();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, matcher, block, ViewBindingParentInflater.INSTANCE);
   }
}
