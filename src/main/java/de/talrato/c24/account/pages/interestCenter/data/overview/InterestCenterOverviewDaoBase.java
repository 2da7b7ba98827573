/*
 * Extends the InsertRetryStore contract with two overview operations: a suspend-style delete of
 * every year missing from a list, and a Flow of all overview rows.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class InterestCenterOverviewDaoBase extends InsertRetryStore {
  // Returns through the continuation like the other suspend-style DAO methods. The result is Unit.
  public abstract Object deleteYearsNotIn(ArrayList<String> years, Continuation<? super Unit> continuation);

  public abstract Flow<List<InterestCenterEntity>> observeOverview();
}
