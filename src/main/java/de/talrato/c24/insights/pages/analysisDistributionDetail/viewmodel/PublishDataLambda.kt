package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.insights.database.UserCashFlowEntity

// publish user cash data to live data
class PublishDataLambda(val viewModel: AnalysisDistributionDetailViewModel) : (UserCashFlowEntity?) -> Unit {
    /**
     * Null is passed on unchanged, because AnalysisDataObserver accepts a null entity.
     */
    override fun invoke(data: UserCashFlowEntity?) {
        viewModel.result.postValue(data)
    }
}
