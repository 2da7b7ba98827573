/*
 * Registers the security feature's network pieces in a Koin module: an OkHttp Cache and eight
 * service interfaces, each a singleton built by its own definition object. Because they are
 * singletons, Koin creates each on first lookup and hands the same instance to every later
 * request, including the repository definitions that ask for these services.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.pairing.PairingService
import de.talrato.c24.security.data.passwordchange.PasswordChangeService
import de.talrato.c24.security.data.passwordreset.PasswordResetService
import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeService
import de.talrato.c24.security.data.pinchange.PinChangeService
import de.talrato.c24.security.data.pinreset.PinResetService
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeService
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetService
import okhttp3.Cache
import org.koin.core.module.Module

public object SecurityServicesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // apply lets the registrations call the module's single function directly. The module is
        // changed in place and nothing is returned.
        module.apply {
            single<Cache>(definition = NetworkCacheFactory)
            single<PasswordChangeService>(definition = PasswordChangeServiceDefinition2)
            single<PasswordResetService>(definition = PasswordResetServiceDefinition2)
            single<PhoneNumberChangeService>(definition = PhoneNumberChangeServiceDefinition)
            single<PinChangeService>(definition = PinChangeServiceDefinition2)
            single<PinResetService>(definition = PinResetServiceProvider)
            single<UnpairedPinResetService>(definition = UnpairedPinResetServiceProvider)
            single<UnpairedPhoneNumberChangeService>(definition = UnpairedPhoneNumberChangeServiceProvider)
            single<PairingService>(definition = PairingServiceProvider)
        }
    }
}
