/*
 * Reads and writes ResolvePaymentResponse as a JSON object with seven keys, from requesterUri to
 * status. fromJson stores each recognized value in a local variable and skips unknown keys. It
 * throws a JsonDataException when a required field is null or absent. When a bic key was read, the
 * ordinary constructor is called. Otherwise the Kotlin defaults constructor, cached in
 * constructorRef after its first lookup, receives a mask that leaves bic at its default. toJson
 * emits every key in the order of options.
 */
package net.melviren.android.bank.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResolvePaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResolvePaymentResponse>() {
  /**
   * Order matters: selectName returns these indices, and the when in fromJson maps 3 to bic and 6
   * to status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requesterUri", "recipient", "iban", "bic", "amount", "purpose",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requesterUri")

  /**
   * Only bic reads and writes through this adapter, so only bic may hold a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bic")

  @Volatile
  private var constructorRef: Constructor<ResolvePaymentResponse>? = null

  /**
   * 44 is the exact length of GeneratedJsonAdapter(ResolvePaymentResponse): 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResolvePaymentResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ResolvePaymentResponse {
      var requesterUri: String? = null
      var recipient: String? = null
      var iban: String? = null
      var bic: String? = null
      var amount: String? = null
      var purpose: String? = null
      var status: String? = null
      // All bits start set, meaning every defaultable parameter takes its default; reading bic
      // clears bit 3 because bic is the fourth constructor parameter.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
              // An unknown key and its whole value, nested or not, are consumed so the loop
              // continues at the next key.
              reader.skipName()
              reader.skipValue()
              }
          0 -> {
              // A repeated key overwrites the earlier value; a JSON null throws immediately.
              requesterUri = this.stringAdapter.fromJson(reader)
              if (requesterUri == null) {
                  throw Util.unexpectedNull("requesterUri",
                      "requesterUri", reader)
                  }
              }
          1 -> {
              recipient = this.stringAdapter.fromJson(reader)
              if (recipient == null) {
                  throw Util.unexpectedNull("recipient", "recipient", reader)
                  }
              }
          2 -> {
              iban = this.stringAdapter.fromJson(reader)
              if (iban == null) {
                  throw Util.unexpectedNull("iban", "iban", reader)
                  }
              }
          3 -> {
              // The bit is cleared even when the value is JSON null, so an explicit "bic": null
              // still takes the direct constructor path.
              bic = this.nullableStringAdapter.fromJson(reader)
              mask = mask and 0x00000008.inv()
              }
          4 -> {
              amount = this.stringAdapter.fromJson(reader)
              if (amount == null) {
                  throw Util.unexpectedNull("amount", "amount", reader)
                  }
              }
          5 -> {
              purpose = this.stringAdapter.fromJson(reader)
              if (purpose == null) {
                  throw Util.unexpectedNull("purpose", "purpose", reader)
                  }
              }
          6 -> {
              status = this.stringAdapter.fromJson(reader)
              if (status == null) {
                  throw Util.unexpectedNull("status", "status",
                      reader)
                  }
              }
        }
      }
      reader.endObject()
      // 0xFFFFFFF7 is -1 with bit 3 cleared, that is -9.
      if (mask == 0xFFFFFFF7.toInt()) {
          // Every defaulted parameter was read, so the primary constructor is used directly
          if (requesterUri == null) {
              throw Util.missingProperty("requesterUri", "requesterUri", reader)
              }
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
          if (status == null) {
              throw Util.missingProperty("status", "status", reader)
              }
          return ResolvePaymentResponse(
              requesterUri = requesterUri,
              recipient = recipient,
              iban = iban,
              bic = bic,
              amount = amount,
              purpose = purpose,
              status = status
          )
      }
      // Reached only when bic never appeared; the lookup names seven String parameters followed by
      // the Int mask and the marker type.
      val localConstructor: Constructor<ResolvePaymentResponse> = this.constructorRef ?:
          ResolvePaymentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A required key absent from the input surfaces here as a missing-property error, checked in
      // constructor order.
      if (requesterUri == null) {
          throw Util.missingProperty("requesterUri", "requesterUri", reader)
      }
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
      if (status == null) {
          throw Util.missingProperty("status", "status", reader)
      }
      // The mask is still -1 here, so bit 3 tells the constructor to replace the null bic with its
      // default; the final null is the marker argument.
      return localConstructor.newInstance(requesterUri, recipient, iban, bic, amount, purpose,
          status, mask, null)
  }

  /**
   * Every key is always written. A null bic is passed to the nullable adapter, and the writer's
   * serializeNulls setting decides whether "bic": null is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: ResolvePaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("requesterUri")
    this.stringAdapter.toJson(writer, value_.requesterUri)
    writer.name("recipient")
    this.stringAdapter.toJson(writer, value_.recipient)
    writer.name("iban")
    this.stringAdapter.toJson(writer, value_.iban)
    writer.name("bic")
    this.nullableStringAdapter.toJson(writer, value_.bic)
    writer.name("amount")
    this.stringAdapter.toJson(writer, value_.amount)
    writer.name("purpose")
    this.stringAdapter.toJson(writer, value_.purpose)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
