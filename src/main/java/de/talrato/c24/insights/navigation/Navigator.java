/*
 * Declares the navigation contract for the insights screens: each method opens one destination and
 * returns nothing. Destinations include contract detail, edit, delete, withdraw and transactions,
 * the budget screens, and various transaction lists. Callers pass only identifiers, titles or data
 * objects, and the implementing class decides how each destination is shown.
 */
package de.talrato.c24.insights.navigation;

import de.talrato.c24.base.data.Entity;
import de.talrato.c24.insights.data.budgets.BudgetData;
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType;
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface Navigator {
  void navigateToAddContractBottomSheet(boolean flag);

  void navigateToAmountRaisedBottomSheet(String contractId, String previousAmount, String currentAmount);

  void navigateToAnalysisDistributionDetailFragment();

  void navigateToArchivedContracts();

  /**
   * Budget creation, category selection and icon selection all take a whole BudgetData object,
   * while budget detail takes only a budget id.
   */
  void navigateToBudgetCategorySelection(BudgetData budgetData);

  void navigateToBudgetCreation(BudgetData budgetData);

  void navigateToBudgetCreationFromDashboard();

  void navigateToBudgetDetail(String budgetId);

  void navigateToBudgetIconSelection(BudgetData budgetData);

  void navigateToBudgetOverview();

  void navigateToCompareDslBottomSheet();

  void navigateToContractDelete(String contractId);

  /**
   * Besides the contract id, a ContractDetailActionTypeLoading value is handed on to the detail
   * destination.
   */
  void navigateToContractDetail(String contractId, ContractDetailActionTypeLoading actionTypeLoading);

  void navigateToContractDraftDetails(String draftId);

  void navigateToContractEdit(String contractId);

  void navigateToContractTransactions(String contractId);

  void navigateToContractWithdraw(String contractId);

  void navigateToExcludedTransactions(Entity entity);

  void navigateToLinkContract(String id);

  void navigateToRecurringTransactions(RecurringTransactionType type, String id);

  void navigateToSubCategoryDetailsFragment(Entity entity);

  void navigateToTopCompaniesFragment(String id);

  void navigateToVerticalTransactions(List items, String title);
}
