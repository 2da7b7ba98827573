package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

/**
 * navigateToPDFViewer under the argument names of the permission screen's PDF links; the analytics
 * page name goes in as the file name.
 */
internal fun AppNavigator.navigateToPDFViewer(
    filePath: String,
    linkUrl: String?,
    title: String,
    analyticsPageName: String?,
) = navigateToPDFViewer(absoluteFilePath = filePath, fallbackDownloadUrl = linkUrl, title = title, fileName = analyticsPageName)
