/*
 * Declares one Koin scope per fragment class, named by a qualifier derived from that class, so
 * each fragment's view model definitions live only inside its own scope. Some scopes take a
 * ViewModelScope value and others take the instance lambda of a module object such as
 * HostDownModule; both are scope blocks that run against the named scope.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.archived.ArchivedHintsFragment
import de.talrato.c24.platform.hints.current.CurrentHintsFragment
import de.talrato.c24.platform.legalcommunication.LegalCommunicationFragment
import de.talrato.c24.platform.maintenance.hostdown.HostDownFragment
import de.talrato.c24.platform.notnativefeature.pinverification.NotNativeFeaturePinVerificationFragment
import de.talrato.c24.platform.notnativefeature.webview.NotNativeFeatureWebViewFragment
import de.talrato.c24.platform.pages.feedback.FeedbackFragment
import de.talrato.c24.platform.pages.notificationcenter.NotificationCenterFragment
import de.talrato.c24.platform.pages.notificationcenter.NotificationSingleContentFragment
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesBottomSheetFragment
import de.talrato.c24.platform.releasenotes.pages.note.ReleaseNotePageFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Each entry pairs a fragment's type qualifier with the definitions that fragment's scope offers;
 * adding a fragment means adding one more scope call inside instance.
 */
object FragmentModule {

    /**
     * Kept as a Module receiver lambda rather than a built module, so the caller decides which
     * module these scope declarations join; nothing is registered until the lambda runs.
     */
    val instance: Module.() -> Unit = {
        scope(named<ArchivedHintsFragment>(), ArchivedHintsViewModelScope)
        scope(named<CurrentHintsFragment>(), CurrentHintsViewModelScope)
        scope(named<NotNativeFeatureWebViewFragment>(), WebViewViewModelScope)
        scope(
            named<NotNativeFeaturePinVerificationFragment>(),
            PinVerificationViewModelScope
        )
        scope(named<FeedbackFragment>(), FeedbackViewModelScope)

        // BottomSheet
        scope(
            named<ReleaseNotesBottomSheetFragment>(),
            ReleaseNotesBottomSheetModule.instance
        )

        scope(
            named<ReleaseNotePageFragment>(),
            ReleaseNotePageModule.instance
        )

        scope(
            named<HostDownFragment>(),
            HostDownModule.instance
        )

        scope(
            named<LegalCommunicationFragment>(),
            LegalCommunicationModule.instance
        )

        scope(
            named<NotificationCenterFragment>(),
            NotificationCenterViewModelScope
        )
        scope(
            named<NotificationSingleContentFragment>(),
            NotificationDetailViewModelScope
        )
    }
}
