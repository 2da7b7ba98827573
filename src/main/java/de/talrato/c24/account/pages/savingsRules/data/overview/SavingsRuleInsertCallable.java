/*
 * Inserts one entity through the DAO's insert adapter inside a transaction and returns the new row
 * id. If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
 * rolls back.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

import java.util.concurrent.Callable;

public final class SavingsRuleInsertCallable implements Callable<Long> {
	public final SavingsRuleEntity entity;

	public final SavingsRuleDao2 dao;

	public SavingsRuleInsertCallable(SavingsRuleDao2 savingsRuleDao2, SavingsRuleEntity savingsRuleEntity) {
		this.dao = savingsRuleDao2;
		this.entity = savingsRuleEntity;
	}

	@Override
	public final Long call() {
		dao.__db.beginTransaction();
		try {
			Long id = dao.insertAdapter.insertAndReturnId(this.entity);
			dao.__db.setTransactionSuccessful();
			return id;
		} finally {
			dao.__db.endTransaction();
		}
	}
}
