package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.fragment.app.Fragment

/**
 * Provide the analysisDistributionDetailFragment as the Fragment Instance
 */
internal fun AnalysisDistributionDetailFragment.fragmentProvider() = { this as Fragment }
