package de.talrato.c24.insights.pages.analysisDashboard

class JsonProvider(private val fragment: AnalysisDashboardFragment) : () -> Any? {

    /**
     * requireContext() throws unless the fragment is attached to a context.
     */
    override fun invoke() = kotlinx.serialization.json.o.r(fragment.requireContext())
}
