/*
 * Koin module that declares one scope per SSO fragment class and fills it with a ScopeDSL block
 * holding that fragment's view model registration. Each block is a separate top-level value that
 * names its own factory, so the view model definitions live apart from this list. The fragment
 * class is the scope key that the block is attached to.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment
import de.talrato.c24.sso.pages.auth.login.SsoLoginFragment
import de.talrato.c24.sso.pages.auth.result.SsoResultFragment
import de.talrato.c24.sso.pages.auth.setupsso.SetupSSOFragment
import de.talrato.c24.sso.pages.auth.webview.SsoWebViewFragment
import de.talrato.c24.sso.pages.configuration.infobottomsheet.InfoLayoutBottomSheetFragment
import de.talrato.c24.sso.pages.configuration.settings.SsoSettingsFragment
import org.koin.dsl.module

/**
 * Registers views with viewModels. This allows for autowired viewModel into Views
 */
val SsoFragmentsModule = module {
    // Auth
    scope<SsoIntroFragment>(IntroViewModelScope)
    scope<SetupSSOFragment>(SetupSsoViewModelScope)
    scope<SsoWebViewFragment>(WebViewViewModelScope)
    // Configuration
    scope<SsoSettingsFragment>(SettingsViewModelScope)
    scope<SsoLoginFragment>(LoginViewModelScope)
    scope<SsoResultFragment>(ResultViewModelScope)
    // The bottom sheet fragment gets a scope in the same way as the full-screen fragments, keyed
    // by its own class.
    scope<InfoLayoutBottomSheetFragment>(InfoBottomSheetViewModelScope)
}
