/*
 * Converts ResolvePaymentBody to and from a JSON object with the keys recipient, iban, bic and
 * amount, then purpose. fromJson collects values in any key order into local variables and rejects
 * a JSON null for every field but bic. When a bic key was read, it builds the object through the
 * ordinary constructor. Otherwise it uses the Kotlin defaults constructor, which is looked up by
 * reflection and kept in constructorRef. toJson writes all five keys in a fixed order.
 */
package net.melviren.android.bank.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResolvePaymentBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResolvePaymentBody>() {
  /**
   * selectName returns a key's index in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipient", "iban", "bic", "amount", "purpose")

  /**
   * Both adapters come from the same String lookup; the non-null fields are enforced by the checks
   * in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipient")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bic")

  /**
   * Filled on the first reflective read; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResolvePaymentBody>? = null

  /**
   * 40 is the exact length of GeneratedJsonAdapter(ResolvePaymentBody): 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResolvePaymentBody").append(')')
      }

  override fun fromJson(reader: JsonReader): ResolvePaymentBody {
      var recipient: String? = null
      var iban: String? = null
      var bic: String? = null
      var amount: String? = null
      var purpose: String? = null
      // Bit 2 (value 4) stands for bic, the third constructor parameter. It starts set and is
      // cleared once a bic key is read: -1 and 4.inv() gives 0xFFFFFFFB, which is -5.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
              // Unknown keys are skipped together with their value, so extra fields in the input
              // do not fail parsing.
              reader.skipName()
              reader.skipValue()
              }
          0 -> {
              // A JSON null here throws a JsonDataException at once; a repeated key keeps its last
              // value.
              recipient = this.stringAdapter.fromJson(reader)
              if (recipient == null) {
                  throw Util.unexpectedNull("recipient", "recipient", reader)
                  }
              }
          1 -> {
              iban = this.stringAdapter.fromJson(reader)
              if (iban == null) {
                  throw Util.unexpectedNull("iban", "iban", reader)
                  }
              }
          2 -> {
              // JSON null is accepted here, so an explicit null and an absent key both leave bic
              // null but take different construction paths.
              bic = this.nullableStringAdapter.fromJson(reader)
              mask = mask and 0x00000004.inv()
              }
          3 -> {
              amount = this.stringAdapter.fromJson(reader)
              if (amount == null) {
                  throw Util.unexpectedNull("amount", "amount", reader)
                  }
              }
          4 -> {
              purpose = this.stringAdapter.fromJson(reader)
              if (purpose == null) {
                  throw Util.unexpectedNull("purpose", "purpose", reader)
                  }
              }
        }
      }
      reader.endObject()
      if (mask == 0xFFFFFFFB.toInt()) {
          // Every defaulted parameter was read, so the primary constructor is used directly
          if (recipient == null) {
              throw Util.missingProperty("recipient", "recipient", reader)
              }
          if (iban == null) {
              throw Util.missingProperty("iban", "iban", reader)
              }
          if (amount == null) {
              throw Util.missingProperty("amount", "amount", reader)
              }
          if (purpose == null) {
              throw Util.missingProperty("purpose", "purpose", reader)
              }
          return ResolvePaymentBody(
              recipient = recipient,
              iban = iban,
              bic = bic,
              amount = amount,
              purpose = purpose
          )
      }
      // With no bic key, bit 2 is still set, which tells the defaults constructor to apply the
      // declared default for bic.
      val localConstructor: Constructor<ResolvePaymentBody> = this.constructorRef ?:
          ResolvePaymentBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // These checks catch required keys that never appeared and throw a missing-property
      // JsonDataException.
      if (recipient == null) {
          throw Util.missingProperty("recipient", "recipient", reader)
      }
      if (iban == null) {
          throw Util.missingProperty("iban", "iban", reader)
      }
      if (amount == null) {
          throw Util.missingProperty("amount", "amount", reader)
      }
      if (purpose == null) {
          throw Util.missingProperty("purpose", "purpose", reader)
      }
      return localConstructor.newInstance(recipient, iban, bic, amount, purpose, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ResolvePaymentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("recipient")
    this.stringAdapter.toJson(writer, value_.recipient)
    writer.name("iban")
    this.stringAdapter.toJson(writer, value_.iban)
    writer.name("bic")
    // A null bic goes through the nullable adapter, so the writer's serializeNulls setting decides
    // whether it appears in the output.
    this.nullableStringAdapter.toJson(writer, value_.bic)
    writer.name("amount")
    this.stringAdapter.toJson(writer, value_.amount)
    writer.name("purpose")
    this.stringAdapter.toJson(writer, value_.purpose)
    writer.endObject()
  }
}
