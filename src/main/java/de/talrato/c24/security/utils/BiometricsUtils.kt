package de.talrato.c24.security.utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.SessionPreferences
import org.koin.core.component.KoinComponent
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import java.security.InvalidKeyException

private const val BIOMETRIC_SECRET_KEY_ALIAS = "biometricsSecretKey"

/**
 * Stateless helpers around a single AndroidKeyStore AES key stored under
 * BIOMETRIC_SECRET_KEY_ALIAS.
 */
object BiometricsUtils : KoinComponent {

    /**
     * Return the crypto key generated in the Android KeyStore when [generateBiometricKey] is called
     *
     */
    fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded with a null parameter before any entry can be read.
        keyStore.load(null)
        // A key that was never generated, or was deleted, fails with a RuntimeException here
        // instead of a failed cast below.
        if (!keyStore.isKeyEntry(BIOMETRIC_SECRET_KEY_ALIAS)){
            throw RuntimeException("Key not existing")
        }
        return keyStore.getKey(BIOMETRIC_SECRET_KEY_ALIAS, null) as SecretKey
    }

    fun deleteBiometricKey(){
        // Failures are only logged, so this never throws to the caller, even when no entry exists.
        try{
            with(KeyStore.getInstance("AndroidKeyStore")){
                load(null)
                deleteEntry(BIOMETRIC_SECRET_KEY_ALIAS)
            }
        }catch (ex: Exception){
            logInfo("BiometricsUtils - deleteBiometricKey error: ${ex.stackTraceToString()}")
        }

    }

    /**
     * Generates the biometric secret key in the Android KeyStore and records the outcome in
     * [biometricRepository]; on failure the key entry is deleted again.
     */
    fun generateBiometricKey(sdk: Int, biometricRepository: SessionPreferences){
        // Below API 24 no key is created and the preference is left untouched.
        if (sdk < Build.VERSION_CODES.N) return // This method is only available Api 24 and later
        try {
            val secretKey = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

            // CBC with PKCS7 padding must match the "AES/CBC/PKCS7Padding" transformation in
            // isBiometricKeyValid. The key can only be used after the user authenticates.
            val builder = (
                KeyGenParameterSpec.Builder(
                    BIOMETRIC_SECRET_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
            ).setInvalidatedByBiometricEnrollment(true)
                .build()

            secretKey.init(builder)

            secretKey.generateKey()
            // setDarkMode(true) records a successful generation. The catch block stores false and
            // removes any partly created entry.
            biometricRepository.setDarkMode(true)
        } catch (error: Exception) {
            logInfo("BiometricsUtils - Exception generating Biometrics Key: ${error.stackTraceToString()}")
            biometricRepository.setDarkMode(false)
            deleteBiometricKey()
        }
    }

    /**
     * Validate if there's a valid secret key by initialising an encryption cipher with it
     *
     *  @return false if the key is no longer valid
     */
    fun isBiometricKeyValid(sdk: Int, biometricManager: SessionPreferences) : Boolean{
        // Below API 24, or when biometrics were never configured, the key counts as valid without
        // being checked.
        if (sdk < Build.VERSION_CODES.N) return true // This method is only available Api 24 and later
        if (!biometricManager.isBiometricConfigured()) return true // Does not need to validate if it was not used even once.

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        try {
            // Initialising the cipher is the check: an invalidated key throws InvalidKeyException
            // and the method returns false.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        } catch (invalidKeyException: InvalidKeyException) {
            return false
        } catch (error: Exception){
            logInfo("BiometricsViewModel - Exception validating secret key - ${error.stackTraceToString()}")
            biometricManager.setDarkMode(false)
        }

        return true
    }
}
