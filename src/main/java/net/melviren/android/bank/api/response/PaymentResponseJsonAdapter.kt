/*
 * Converts PaymentResponse to and from a JSON object with six keys: paidAt, recipient, iban, bic,
 * amount and purpose. Values are read in any key order into local variables. A JSON null for any
 * field but bic throws at once, and a required key that never appears throws after the object
 * ends. The object is built by its ordinary constructor when a bic key was read, and otherwise by
 * the Kotlin defaults constructor, which is cached in constructorRef. toJson writes the keys back
 * in the same order as options.
 */
package net.melviren.android.bank.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentResponse>() {
  /**
   * The branch numbers in fromJson are indices into this list, so paidAt is 0 and bic is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paidAt", "recipient", "iban", "bic", "amount", "purpose")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paidAt")

  /**
   * Used only for bic, the one field whose JSON null is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bic")

  @Volatile
  private var constructorRef: Constructor<PaymentResponse>? = null

  /**
   * 37 matches the length of GeneratedJsonAdapter(PaymentResponse): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentResponse {
      var paidAt: String? = null
      var recipient: String? = null
      var iban: String? = null
      var bic: String? = null
      var amount: String? = null
      var purpose: String? = null
      // Each set bit marks a constructor parameter to be filled by its default; only bit 3, for
      // bic in fourth position, is ever cleared.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
              // Skipping both the name and the value keeps the reader aligned on the next key when
              // the input carries fields this class lacks.
              reader.skipName()
              reader.skipValue()
              }
          0 -> {
              paidAt = this.stringAdapter.fromJson(reader)
              if (paidAt == null) {
                  throw Util.unexpectedNull("paidAt", "paidAt",
                      reader)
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
              bic = this.nullableStringAdapter.fromJson(reader)
              // -1 and 8.inv() is 0xFFFFFFF7, or -9, the value tested after the loop.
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
        }
      }
      reader.endObject()
      // Input with all six keys gives a mask of -9 and takes this branch; input without bic leaves
      // the mask at -1 and falls through.
      if (mask == 0xFFFFFFF7.toInt()) {
          // Every defaulted parameter was read, so the primary constructor is used directly
          if (paidAt == null) {
              throw Util.missingProperty("paidAt", "paidAt", reader)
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
          return PaymentResponse(
              paidAt = paidAt,
              recipient = recipient,
              iban = iban,
              bic = bic,
              amount = amount,
              purpose = purpose
          )
      }
      // The extra Int and marker parameter types pick out the defaults constructor, which applies
      // the declared default to each parameter whose mask bit is set.
      val localConstructor: Constructor<PaymentResponse> = this.constructorRef ?:
          PaymentResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (paidAt == null) {
          throw Util.missingProperty("paidAt", "paidAt", reader)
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
      // paidAt through purpose are non-null here. bic is passed as null, and because bit 3 is set
      // the constructor uses its default in its place.
      return localConstructor.newInstance(paidAt, recipient, iban, bic, amount, purpose, mask,
          null)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("paidAt")
    this.stringAdapter.toJson(writer, value_.paidAt)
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
    writer.endObject()
  }
}
