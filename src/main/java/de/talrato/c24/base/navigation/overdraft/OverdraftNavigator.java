/*
 * Suspending contract that opens an overdraft flow for an entry point, a list of arguments and a
 * flag.
 */
package de.talrato.c24.base.navigation.overdraft;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Navigator interface for overdraft-related flows.
 */
@Metadata
public interface OverdraftNavigator {

  Object navigate(OverdraftEntryPoint entryPoint, List args,
      boolean flag, Continuation continuation);
}
