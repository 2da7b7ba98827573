/*
 * Declares paired fetch and observe operations for three data sets: the overview, one year and
 * month, and one account's transactions in a year and month.
 */
package de.talrato.c24.account.pages.interestCenter.data;

import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.LoadAccountContinuation;
import de.talrato.c24.account.pages.interestCenter.main.viewModel.LoadContinuation;
import de.talrato.c24.account.pages.interestCenter.month.viewModel.LoadMonthContinuation;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface InterestCenterRepository {

	/**
	 * Fetch methods take a continuation-typed object as their last argument and return Object. The
	 * matching observe methods take the same keys and return an untyped Flow.
	 */
	Object fetchAccountTransactions(String accountNumber, String year, String month, LoadAccountContinuation loadAccountContinuation);

	Object fetchMonth(String year, String month, LoadMonthContinuation loadMonthContinuation);

	Object fetchOverview(LoadContinuation loadContinuation);

	Flow observeAccountTransactions(String accountNumber, String year, String month);

	Flow observeMonth(String year, String month);

	Flow observeOverview();
}
