package de.talrato.c24.account.pages.savingsRules.data.overview;

import java.util.List;
import java.util.concurrent.Callable;

public final class SavingsRuleInsertListCallable implements Callable<List<Long>> {
	public final List entities;

	public final SavingsRuleDao_Impl dao;

	public SavingsRuleInsertListCallable(SavingsRuleDao_Impl savingsRuleDao_Impl, List list) {
		this.dao = savingsRuleDao_Impl;
		this.entities = list;
	}

	@Override
	public final List<Long> call() {
		// All entities are inserted in one transaction. An exception rolls back the whole list,
		// while conflicting rows are skipped without one.
		dao.__db.beginTransaction();
		try {
			List<Long> insertAndReturnIdsList = dao.__insertAdapterOfSavingsRuleEntity.insertAndReturnIdsList(this.entities);
			dao.__db.setTransactionSuccessful();
			return insertAndReturnIdsList;
		} finally {
			dao.__db.endTransaction();
		}
	}
}
