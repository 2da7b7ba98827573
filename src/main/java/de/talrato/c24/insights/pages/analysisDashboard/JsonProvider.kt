/*
 * Supplies Koin parameters holding the fragment's context; the fragment must be attached, because
 * requireContext throws otherwise.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import org.koin.core.parameter.parametersOf

class JsonProvider(private val fragment: AnalysisDashboardFragment) : () -> Any? {

    override fun invoke() = parametersOf(fragment.requireContext())
}
