package de.talrato.android.sofortident.core.shared.utils.logger.domain.model

/**
 * A log message report with its category.
 */
data class LogMessageReport(
    val message: String,
    val category: Category
) {
    /**
     * Each category carries a lowercase name apart from its constant name.
     */
    enum class Category(val localName: String) {
        LIFECYCLE("lifecycle"),
        LOG("log")
    }
}
