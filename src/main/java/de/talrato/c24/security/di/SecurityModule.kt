/*
 * Registers the security feature's data sources, encryption key provider and video ident database
 * access with Koin, each bound to its interface type. Koin resolves an entry only when it is
 * requested, so the order of entries here does not matter.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.passwordchange.PasswordChangeDataSource
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeDataSource
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.data.pinchange.PinChangeDataSource
import de.talrato.c24.security.data.pinreset.PinResetDataSource
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.database.VideoIdentDatabaseAccess
import de.talrato.c24.security.encryption.EncryptionKeyProvider
import org.koin.dsl.module

/**
 * Module where Koin sets up the data, encryption and database dependencies of the security feature
 */
val SecurityModule = module {
    // Each single is created once, on first request, and then shared by every consumer for the
    // life of the Koin container.
    single<PinResetDataSource>(definition = PinResetServiceDefinition)
    single<PinChangeDataSource>(definition = PinChangeServiceDefinition)
    single<PasswordChangeDataSource>(definition = PasswordChangeServiceDefinition)
    single<PasswordResetDataSource>(definition = PasswordResetServiceDefinition)
    single<PhoneNumberChangeDataSource>(definition = PhoneNumberChangeRepositoryDefinition)
    // Unlike the entries around it, factory builds a fresh EncryptionKeyProvider on each
    // injection.
    factory<EncryptionKeyProvider>(definition = EncryptionFactoryDefinition)
    single<VideoIdentDatabaseAccess>(definition = DatabaseDefinition)
    // A null qualifier registers the default, unnamed binding, the same as leaving it out; the
    // next entry passes it by position.
    single<UnpairedPhoneNumberChangeDataSource>(
        qualifier = null,
        definition = UnpairedPhoneNumberChangeServiceFactory
    )
    single<UnpairedPinResetDataSource>(
        null,
        definition = UnpairedPinResetServiceFactory
    )
    single<PairingDataSource>(definition = PairingServiceDefinition)
}
