/*
 * Fills a Koin module with singletons for the security layer: a KeyStore, two
 * AsymmetricKeyManagers told apart by string qualifiers, a qualified CipherProcessor, the card
 * detail, deep link and byte encryptors, a SymmetricEncryptor and the KeyInvalidatedHandler. Each
 * single is created on first request and then shared for the life of the Koin application.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.encryption.ByteEncryptor
import de.talrato.c24.security.encryption.CipherProcessor
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.security.encryption.KeyInvalidatedHandler
import org.koin.dsl.bind
import de.talrato.c24.security.encryption.SymmetricEncryptor
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import de.talrato.c24.security.encryption.deeplinkpersonaldata.DeepLinkDataDecryptor
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import java.security.KeyStore

/**
 * Module content that provides encryptors and KeyStores as singletons.
 */
object SecurityKeysModuleDeclaration : (Module) -> Unit {
  /**
   * Both AsymmetricKeyManager entries have the same type, so callers must pass the matching
   * qualifier, device_pairing_key or device_card_data_key, to reach either one. SymmetricEncryptor
   * is served by the CardPinEncryptor definition. The last entry also binds KeyInvalidatedHandler
   * to KeyStorageProvider, so both types resolve to the same instance.
   */
  override fun invoke(module: Module) {
	// Definition of KeyStore
	module.single<KeyStore>(definition = AndroidKeyStoreDefinition)
	
	// Definition of AsymmetricKeyManager
	module.single<AsymmetricKeyManager>(StringQualifier("device_pairing_key"), definition = AsymmetricPairingEncryptionDefinition)
	
	// Definition of AsymmetricKeyManager
	module.single<AsymmetricKeyManager>(StringQualifier("device_card_data_key"), definition = CardDataEncryptionDefinition)
	
	// Definition of CipherProcessor
	module.single<CipherProcessor>(StringQualifier("device_card_data_helper"), definition = DeviceCardDataEncryptorDefinition.instance)
	
	// Definition of CardDetailEncryptor
	module.single<CardDetailEncryptor>(definition = CardDetailEncryptorDefinition.instance)
	
	// Definition of DeepLinkDataDecryptor
	module.single<DeepLinkDataDecryptor>(definition = DeeplinkPersonalDataEncryptorDefinition.instance)
	
	// Definition of ByteEncryptor
	module.single<ByteEncryptor>(definition = DevicePairingEncryptorDefinition.instance)
	
	// Definition of SymmetricEncryptor
	module.single<SymmetricEncryptor>(definition = CardPinEncryptorDefinition)
	
	// Definition of KeyStorageProvider
	module.single<KeyInvalidatedHandler>(definition = KeyInvalidatedHandlerDefinition) bind KeyStorageProvider::class
  }
}
