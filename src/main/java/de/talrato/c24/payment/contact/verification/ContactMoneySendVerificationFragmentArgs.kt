/*
 * Holds the four arguments of the verification screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn and throws as soon as one is missing or holds a forbidden null, so it
 * never returns a partly filled object. Equality and hashing cover all four values.
 */
package de.talrato.c24.payment.contact.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.contact.data.ContactBookItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of [ContactMoneySendVerificationFragment].
 */
public data class ContactMoneySendVerificationFragmentArgs(
  public val contactBookItem: ContactBookItem,
  public val secretType: SecretType,
  public val transactionUuid: String,
  public val transactionId: String?
) : NavArgs {
  /**
   * transactionId is nullable. Kotlin's hashCode on a null reference returns 0, so a null id adds
   * nothing to the 31-based sum.
   */
  public override fun hashCode(): Int {
    var result = contactBookItem.hashCode()
    result = 31 * result + secretType.hashCode()
    result = 31 * result + transactionUuid.hashCode()
    result = 31 * result + transactionId.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ContactMoneySendVerificationFragmentArgs

    if (contactBookItem != other.contactBookItem) return false
    if (secretType != other.secretType) return false
    if (transactionUuid != other.transactionUuid) return false
    if (transactionId != other.transactionId) return false

    return true
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactMoneySendVerificationFragmentArgs {
      // The class loader is set before any read so that Parcelable and Serializable values of app
      // classes can be resolved when the bundle is unparcelled.
      bundle.classLoader = ContactMoneySendVerificationFragmentArgs::class.java.classLoader
      val __contactBookItem : ContactBookItem?
      if (bundle.containsKey("contactBookItem")) {
        // Parcelable or Serializable types, enums included, are read raw with get and then cast.
        // Any other type throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ContactBookItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactBookItem::class.java)) {
          __contactBookItem = bundle.get("contactBookItem") as ContactBookItem?
        } else {
          throw UnsupportedOperationException(ContactBookItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like an absent key, but with a
        // different message.
        if (__contactBookItem == null) {
          throw IllegalArgumentException("Argument \"contactBookItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactBookItem\" is missing and does not have an android:defaultValue")
      }
      val __secretType : SecretType?
      if (bundle.containsKey("secretType")) {
        if (Parcelable::class.java.isAssignableFrom(SecretType::class.java) ||
            Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
          __secretType = bundle.get("secretType") as SecretType?
        } else {
          throw UnsupportedOperationException(SecretType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__secretType == null) {
          throw IllegalArgumentException("Argument \"secretType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secretType\" is missing and does not have an android:defaultValue")
      }
      val __transactionUuid : String?
      if (bundle.containsKey("transactionUuid")) {
        // Read with getString. A value under this key that is not a String yields null and is
        // rejected below.
        __transactionUuid = bundle.getString("transactionUuid")
        if (__transactionUuid == null) {
          throw IllegalArgumentException("Argument \"transactionUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionUuid\" is missing and does not have an android:defaultValue")
      }
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        // Unlike the other three arguments, transactionId may be null, but the key itself must be
        // present. A bundle without it throws.
        __transactionId = bundle.getString("transactionId")
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      // By this point the three required values are known to be non-null, so smart casts let them
      // pass to the constructor in declaration order.
      return ContactMoneySendVerificationFragmentArgs(__contactBookItem, __secretType,
          __transactionUuid, __transactionId)
    }
  }
}
