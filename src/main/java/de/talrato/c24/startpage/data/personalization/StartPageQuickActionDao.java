/*
 * Abstract quick action store that adds one observable flow to the InsertRetryStore contract.
 */
package de.talrato.c24.startpage.data.personalization;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class StartPageQuickActionDao extends InsertRetryStore {
  public abstract Flow observeQuickActions();
}
