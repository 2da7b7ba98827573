package de.talrato.c24.base.data.analysisremoteappstorage.service

/**
 * Namespaces of the app storage on the server; each fills the `{namespace}` path segment of
 * [RemoteAppStorageService], named in camel case like the other app storage paths
 * (`customAccountOrder`, `customQuickActionOrder`).
 */
enum class RemoteStorageKeys(val namespace: String) {
    AnalysisNamespace("analysis"),
}
