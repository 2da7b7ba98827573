/*
 * Inserts the whole list through the insert adapter in one transaction and returns one row id per
 * entity, in input order. Any exception skips setTransactionSuccessful, so the finally rolls back
 * every row.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import java.util.List;
import java.util.concurrent.Callable;

public final class SavingsRuleInsertListCallable implements Callable<List<Long>> {
	public final List entities;

	public final SavingsRuleDao2 dao;

	public SavingsRuleInsertListCallable(SavingsRuleDao2 savingsRuleDao2, List list) {
		this.dao = savingsRuleDao2;
		this.entities = list;
	}

	@Override
	public final List<Long> call() {
		dao.__db.beginTransaction();
		try {
			List<Long> insertAndReturnIdsList = dao.insertAdapter.insertAndReturnIdsList(this.entities);
			dao.__db.setTransactionSuccessful();
			return insertAndReturnIdsList;
		} finally {
			dao.__db.endTransaction();
		}
	}
}
