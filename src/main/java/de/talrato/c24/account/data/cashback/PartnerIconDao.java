/*
 * Abstract InsertRetryStore that adds observeIcon, a Flow selected by a String key.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class PartnerIconDao extends InsertRetryStore {
  public abstract Flow observeIcon(String key);
}
