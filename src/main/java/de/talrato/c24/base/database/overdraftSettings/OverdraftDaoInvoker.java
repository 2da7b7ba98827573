/*
 * Function1 that performs one stored insert call when it is invoked with a Continuation. The kind
 * code chosen at construction decides which DAO type the target is cast to, what the argument is
 * cast to, and whether InsertRetryStore.insert or insertAll is called. Callers pair a target DAO
 * and an argument with the matching kind, then pass the object wherever a one-argument function
 * taking a Continuation is expected. The value of the insert call is returned unchanged. A kind
 * that does not match the actual target or argument types fails with ClassCastException at invoke
 * time, not at construction.
 */
package de.talrato.c24.base.database.overdraftSettings;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.notifications.data.NotificationSettingsDaoImpl;
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity;
import de.talrato.c24.base.pockets.data.PocketDao_Impl;
import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.data.PocketStatementDaoImpl;
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity;
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoImpl;
import de.talrato.c24.base.database.user.TaxInformationDaoImpl;
import de.talrato.c24.base.database.user.UserAccountDaoImpl;
import de.talrato.c24.base.database.user.UserAccountEntity;
import de.talrato.c24.base.database.user.UserTaxInformationEntity;
import de.talrato.c24.base.database.userProfile.UserProfileEntity;
import de.talrato.c24.base.database.userProfile.UserProfileRoomDao;
import de.talrato.c24.documentcenter.data.DocumentDaoImpl;
import de.talrato.c24.documentcenter.data.DocumentEntity;
import de.talrato.c24.globalsearch.data.GlobalSearchDao;
import de.talrato.c24.globalsearch.data.GlobalSearchFeaturesEntity;
import de.talrato.c24.globalsearch.data.GlobalSearchHistoryDaoImpl;
import de.talrato.c24.globalsearch.data.GlobalSearchHistoryEntity;
import de.talrato.c24.helpcenter.data.database.ArticleDaoImpl;
import de.talrato.c24.helpcenter.data.database.HelpCenterStateDaoImpl;
import de.talrato.c24.helpcenter.data.database.SectionDaoImpl;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;
import de.talrato.c24.insights.database.AnalysisPartnerEntity;
import de.talrato.c24.insights.database.AnalysisPartnerTransactionDao;
import de.talrato.c24.insights.database.AnalysisPartnerTransactionsEntity;
import de.talrato.c24.insights.database.BudgetDatabaseDao;
import de.talrato.c24.insights.database.BudgetOverviewDaoImpl;
import de.talrato.c24.insights.database.CashFlowDao;
import de.talrato.c24.insights.database.CategoryCashFlowDao;
import de.talrato.c24.insights.database.CategoryCashFlowEntity;
import de.talrato.c24.insights.database.CategoryTransactionDao;
import de.talrato.c24.insights.database.CategoryTransactionsEntity;
import de.talrato.c24.insights.database.ContractEntityDaoImpl;
import de.talrato.c24.insights.database.ContractTransactionDaoImpl;
import de.talrato.c24.insights.database.PartnerDao;
import de.talrato.c24.insights.database.RecurringTransactionsEntity;
import de.talrato.c24.insights.database.RecurringTxDao;
import de.talrato.c24.insights.database.UserCashFlowEntity;
import de.talrato.c24.insights.database.VerticalOverviewDataEntity;
import de.talrato.c24.insights.database.VerticalsOverviewDaoImpl;
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDaoImpl;
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDaoImpl;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class OverdraftDaoInvoker implements Function1 {
    /**
     * Selects a branch in invoke. Values 0 to 28 name specific DAO and entity pairs, and every
     * other value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Declared as InsertRetryStore and narrowed to the concrete DAO class of the chosen branch.
     */
    public final InsertRetryStore target;
    /**
     * Either a List for the insertAll branches or one entity for the insert branches; it is cast,
     * not checked, before use.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, kind, unlike the field order. For example,
     * new OverdraftDaoInvoker(pocketDao, pocketEntity, 8) stores one pocket when invoked.
     */
    public OverdraftDaoInvoker(final InsertRetryStore target, final Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Stores the argument through the DAO selected by kind
    @Override
    public Object invoke(final Object arg) {
        // The single invoke argument must be the coroutine Continuation; any other type throws
        // ClassCastException before the switch is reached.
        Continuation continuation = (Continuation) arg;
        switch (this.kind) {
            case 0:
                // Kind 0 stores a list of overdraft settings in bulk through
                // OverdraftSettingsDaoImpl.
                return InsertRetryStore.insertAll((OverdraftSettingsDaoImpl) this.target, (List) this.argument, continuation);
            case 1:
                // Kinds 1 to 5 each store one entity: tin countries, user account, tax
                // information, user profile and push notification settings.
                return InsertRetryStore.insert((MandatoryTinCountryDaoImpl) this.target, (MandatoryTinCountriesEntity) this.argument, continuation);
            case 2:
                return InsertRetryStore.insert((UserAccountDaoImpl) this.target, (UserAccountEntity) this.argument, continuation);
            case 3:
                return InsertRetryStore.insert((TaxInformationDaoImpl) this.target, (UserTaxInformationEntity) this.argument, continuation);
            case 4:
                return InsertRetryStore.insert((UserProfileRoomDao) this.target, (UserProfileEntity) this.argument, continuation);
            case 5:
                return InsertRetryStore.insert((NotificationSettingsDaoImpl) this.target, (PushNotificationsSettingsEntity) this.argument, continuation);
            case 6:
                // Kinds 6 and 7 bulk-insert pocket statements and pockets. Kind 8 reuses the
                // pocket DAO for a single PocketEntity, so 7 and 8 differ only in list versus
                // single argument.
                return InsertRetryStore.insertAll((PocketStatementDaoImpl) this.target, (List) this.argument, continuation);
            case 7:
                return InsertRetryStore.insertAll((PocketDao_Impl) this.target, (List) this.argument, continuation);
            case 8:
                return InsertRetryStore.insert((PocketDao_Impl) this.target, (PocketEntity) this.argument, continuation);
            case 9:
                // Kinds 9 and 10 follow the same pattern for documents: 9 takes a list and 10 a
                // single DocumentEntity.
                return InsertRetryStore.insertAll((DocumentDaoImpl) this.target, (List) this.argument, continuation);
            case 10:
                return InsertRetryStore.insert((DocumentDaoImpl) this.target, (DocumentEntity) this.argument, continuation);
            case 11:
                // Kinds 11 and 12 each store a single global-search entry, feature data and
                // history respectively.
                return InsertRetryStore.insert((GlobalSearchDao) this.target, (GlobalSearchFeaturesEntity) this.argument, continuation);
            case 12:
                return InsertRetryStore.insert((GlobalSearchHistoryDaoImpl) this.target, (GlobalSearchHistoryEntity) this.argument, continuation);
            case 13:
                // Kinds 13 and 14 bulk-insert help-center articles and sections, and kind 15
                // stores the single help-center state.
                return InsertRetryStore.insertAll((ArticleDaoImpl) this.target, (List) this.argument, continuation);
            case 14:
                return InsertRetryStore.insertAll((SectionDaoImpl) this.target, (List) this.argument, continuation);
            case 15:
                return InsertRetryStore.insert((HelpCenterStateDaoImpl) this.target, (HelpCenterStateEntity) this.argument, continuation);
            case 16:
                // Kinds 16 to 21 cover insights entities: analysis partner, partner transactions,
                // budgets as a list at 18, budget overview, category cash flow and category
                // transactions. All except 18 store a single entity.
                return InsertRetryStore.insert((PartnerDao) this.target, (AnalysisPartnerEntity) this.argument, continuation);
            case 17:
                return InsertRetryStore.insert((AnalysisPartnerTransactionDao) this.target, (AnalysisPartnerTransactionsEntity) this.argument, continuation);
            case 18:
                return InsertRetryStore.insertAll((BudgetDatabaseDao) this.target, (List) this.argument, continuation);
            case 19:
                return InsertRetryStore.insert((BudgetOverviewDaoImpl) this.target, (BudgetOverviewEntity) this.argument, continuation);
            case 20:
                return InsertRetryStore.insert((CategoryCashFlowDao) this.target, (CategoryCashFlowEntity) this.argument, continuation);
            case 21:
                return InsertRetryStore.insert((CategoryTransactionDao) this.target, (CategoryTransactionsEntity) this.argument, continuation);
            case 22:
                // Kind 22 stores one ContractEntity and kind 23 a list, both through the same
                // ContractEntityDaoImpl. This is the reverse order of the pocket and document
                // pairs.
                return InsertRetryStore.insert((ContractEntityDaoImpl) this.target, (ContractEntity) this.argument, continuation);
            case 23:
                return InsertRetryStore.insertAll((ContractEntityDaoImpl) this.target, (List) this.argument, continuation);
            case 24:
                // Kinds 24 to 27 store a single contract transaction, recurring transactions, user
                // cash flow and verticals overview data.
                return InsertRetryStore.insert((ContractTransactionDaoImpl) this.target, (ContractTransactionsEntity) this.argument, continuation);
            case 25:
                return InsertRetryStore.insert((RecurringTxDao) this.target, (RecurringTransactionsEntity) this.argument, continuation);
            case 26:
                return InsertRetryStore.insert((CashFlowDao) this.target, (UserCashFlowEntity) this.argument, continuation);
            case 27:
                return InsertRetryStore.insert((VerticalsOverviewDaoImpl) this.target, (VerticalOverviewDataEntity) this.argument, continuation);
            case 28:
                // Kind 28 bulk-inserts investments through MyInvestmentsDaoImpl.
                return InsertRetryStore.insertAll((MyInvestmentsDaoImpl) this.target, (List) this.argument, continuation);
            // Reached for 29 and for every value outside 0 to 28, for example -1 or 42. An unknown
            // kind is therefore not rejected but treated as a list of joint account invitations.
            default:
                return InsertRetryStore.insertAll((JointAccountInvitationDaoImpl) this.target, (List) this.argument, continuation);
        }
    }
}
