/*
 * DAO contract for selling propositions: delete the rows whose type is outside a given list, and
 * observe all rows as a Flow.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class SellingPropositionsDao extends InsertRetryStore {
  public abstract void deleteNotIn(ArrayList arrayList);

  public abstract Flow observeAll();
}
