/*
 * Passes the whole entity list to the DAO's update adapter inside one transaction and returns
 * Unit. If handleMultiple throws, setTransactionSuccessful is skipped and the finally's
 * endTransaction rolls the batch back, so either every update lands or none does.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SavingsRuleBatchUpsertCallable implements Callable<Unit> {
	public final List entities;

	public final SavingsRuleDao2 dao;

	public SavingsRuleBatchUpsertCallable(SavingsRuleDao2 savingsRuleDao2, List list) {
		this.dao = savingsRuleDao2;
		this.entities = list;
	}

	@Override
	public final Unit call() {
		dao.__db.beginTransaction();
		try {
			dao.updateAdapter.handleMultiple(this.entities);
			dao.__db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.__db.endTransaction();
		}
	}
}
