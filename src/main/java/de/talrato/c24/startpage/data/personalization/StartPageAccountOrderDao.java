package de.talrato.c24.startpage.data.personalization;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

/*
 * Room DAO for the start page account order; the stored entries are observed as a flow.
 */
public abstract class StartPageAccountOrderDao extends InsertRetryStore {
  /**
   * Implemented by StartPageAccountOrderDaoImpl over the startpage_account_order table.
   */
  public abstract Flow observeAccountOrders();
}
