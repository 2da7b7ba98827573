/*
 * Collects stateless one-line adapters over unrelated APIs. They cover text checks on an EditText,
 * a compare-and-set on a MutableStateFlow, and reading and building Bouncy Castle ASN.1 values.
 * Others handle navigation directions, string resources, encoding settings, map writes, Koin
 * definitions and a Sentry ObjectWriter. The object has no fields, so no call depends on an
 * earlier one. Several functions mutate the objects passed in, such as builders, vectors, maps,
 * views and promises.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.account.pages.savingsRules.selection.screen

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import de.talrato.c24.ActionFactoryKt
import de.talrato.c24.payment.contact.amount.viewmodel.ContactAmountViewModel
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.valvidex.sdk.IDnowSDK
import de.valvidex.sdk.network.IDnowRestClient
import de.valvidex.sdk.network.Network_RESTCalls
import de.valvidex.sdk.util.Util_Strings
import fm.liveswitch.EncodingInfo
import fm.liveswitch.HashMapExtensions
import fm.liveswitch.IntegerExtensions
import fm.liveswitch.JsonSerializer
import fm.liveswitch.ManagedConcurrentDictionary
import fm.liveswitch.NullableInteger
import fm.liveswitch.NullableLong
import fm.liveswitch.Promise
import fm.liveswitch.Size
import fm.liveswitch.StringBuilderExtensions
import fm.liveswitch.StringExtensions
import fm.liveswitch.sdp.rtp.MapAttribute
import io.sentry.ILogger
import io.sentry.ObjectWriter
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Path
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.util.Arrays
import org.koin.core.registry.ScopeRegistry

object SavingsRuleSelectionHelpers {
    /**
     * Matching is case-sensitive on the current text, and an empty search text always matches.
     */
    fun containsText(editText: EditText, text: String) = editText.text.toString().contains(text)

    /**
     * Replaces the flow's value with a new JointAccountBottomSheetUiState only if the current
     * value equals state, and returns whether it did. For example, if the flow holds A and state
     * is A, it returns true. If state is B, it returns false and the flow is unchanged.
     */
    fun emitJointAccountState(
        since: JointAccountBottomSheetUiState,
        isActive: Boolean,
        viewModel: MutableStateFlow<Any?>,
        state: Any?
    ) = viewModel.compareAndSet(
        state,
        JointAccountBottomSheetUiState(isActive)
    )

    /**
     * Fails if the index is out of range or the element at it is not an octet string.
     */
    fun getOctetStringAt(sequence: ASN1Sequence, index: Int) =
        ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets

    /**
     * Same lookup as getOctetStringAt, but the returned array is a fresh clone, so writing to it
     * never alters the sequence's data.
     */
    fun getOctetStringCopyAt(asn1Sequence: ASN1Sequence, index: Int) =
        Arrays.clone(ASN1OctetString.getInstance(asn1Sequence.getObjectAt(index)).octets)

    /**
     * intValueExact throws instead of truncating when the ASN.1 integer does not fit in an Int.
     */
    fun getIntegerAt(sequence: ASN1Sequence, index: Int) =
        ASN1Integer.getInstance(sequence.getObjectAt(index)).intValueExact()

    /**
     * The action ID comes from sessionId, and the directions carry no arguments.
     */
    fun createNavAction(destinationId: ActionFactoryKt, sessionId: Int): androidx.navigation.ActionOnlyNavDirections =
        androidx.navigation.ActionOnlyNavDirections(sessionId)

    /**
     * Looks up the REST calls bound to baseUri. The application context is read from the IDnowSDK
     * singleton on every call.
     */
    fun getRestCalls(manager: IDnowRestClient, baseUri: String): Network_RESTCalls =
        manager.getCallsForEndpoint(baseUri, IDnowSDK.getInstance().appContext)

    /**
     * Only bitrate and frame rate are set; all other EncodingInfo fields keep their defaults.
     */
    fun createEncodingInfo(framerate: Double, bitrate: Int) = EncodingInfo().let {
        it.bitrate = bitrate
        it.frameRate = framerate
        return@let it
    }

    /**
     * Must run inside composition while a replaceable group is open. It closes that group and
     * opens a new one keyed by since. The State is then read inside the new group, which
     * subscribes the current scope to that State's changes.
     */
    fun getState(since: Int, composer: Composer, viewModel: State<*>): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(since)
        return viewModel.value
    }

    /**
     * Appends the result of formatting id with store and load to text. It returns currentId as a
     * string, so currentId 7 gives "7".
     */
    fun appendFormatted(currentId: Int, id: String, store: String, load: String, text: StringBuilder): String {
        StringBuilderExtensions.append(text, StringExtensions.format(id, store, load))
        return IntegerExtensions.toString(currentId)
    }

    /**
     * Each of these three resolves the string resource whose ID arrives as length through the
     * given view model's application.
     */
    fun getStringFromContactViewModel(viewModel: ContactAmountViewModel, length: Int, format: String): String = viewModel.app.getString(length)
    fun getStringFromMoneyTransferViewModel(viewModel: MoneyTransferOverviewViewModel, length: Int, format: String): String = viewModel.app.getString(length)
    fun getStringFromWebAppViewModel(viewModel: ScaWebAppOverviewViewModel, length: Int, format: String): String = viewModel.app.getString(length)

    /**
     * Yields key followed by the exception's toString, for example "read: java.io.IOException:
     * closed".
     */
    fun exceptionToString(key: String, value: IOException) = StringBuilder(key)
        .append(value)
        .toString()

    /**
     * Yields key followed by the path's string form.
     */
    fun pathToString(key: String, value: Path): String = StringBuilder(key).append(value).toString()

    /**
     * Mutates seq and returns its whole contents, so a builder holding "size=" plus a 3-element
     * sequence gives "size=3". Repeated calls keep appending.
     */
    fun appendSequenceSize(sequence: ASN1Sequence, seq: StringBuilder): String = seq.append(sequence.size()).toString()

    /**
     * Like appendSequenceSize, but appends the tag number of the tagged object.
     */
    fun appendTagNumber(sequence: ASN1TaggedObject, seq: StringBuilder) = seq.append(sequence.tagNo).toString()

    /**
     * Writes the serialized value into data under key. It then returns the result of
     * HashMapExtensions.getItem for parameters, which is a separate map unless the caller passes
     * the same one twice.
     */
    fun putNullableInteger(
        value: NullableInteger,
        data: HashMap<Any, Any>,
        key: String,
        parameters: HashMap<Any, Any>,
    ): HashMap<Any, Any> {
        HashMapExtensions.set(data, key, JsonSerializer.serializeInteger(value))
        return HashMapExtensions.getItem(parameters)
    }

    /**
     * Same as putNullableInteger, but for a NullableLong serialized with serializeLong.
     */
    fun putNullableLong(
        value: NullableLong,
        data: HashMap<Any, Any>,
        key: String,
        parameters: HashMap<Any, Any>,
    ): HashMap<Any, Any> {
        HashMapExtensions.set(data, key, JsonSerializer.serializeLong(value))
        return HashMapExtensions.getItem(parameters)
    }

    /**
     * Adds s to parameter1, then builds a DER sequence from parameter2. The new element shows up
     * in the result only when both arguments are the same vector.
     */
    fun appendOctetStringToSequence(parameter1: ASN1EncodableVector, s: ASN1OctetString, parameter2: ASN1EncodableVector): DERSequence {
        parameter1.add(s)
        return DERSequence(parameter2)
    }

    /**
     * Same as appendOctetStringToSequence, but takes a DEROctetString.
     */
    fun appendDerOctetStringToSequence(parameter1: ASN1EncodableVector, s: DEROctetString, parameter2: ASN1EncodableVector): DERSequence {
        parameter1.add(s)
        return DERSequence(parameter2)
    }

    /**
     * Builds a KoinDefinition from the module and the factory instance factory. It returns the
     * root scope qualifier from ScopeRegistry.
     */
    fun registerFactory(keyToCheck: org.koin.core.module.Module, name: org.koin.core.instance.FactoryInstanceFactory<*>): org.koin.core.qualifier.StringQualifier {
        org.koin.core.definition.KoinDefinition(keyToCheck, name)
        return ScopeRegistry.rootScopeQualifier
    }

    /**
     * Same as registerFactory, but for a single instance factory.
     */
    fun registerSingle(keyToCheck: org.koin.core.module.Module, name: org.koin.core.instance.SingleInstanceFactory<*>): org.koin.core.qualifier.StringQualifier {
        org.koin.core.definition.KoinDefinition(keyToCheck, name)
        return ScopeRegistry.rootScopeQualifier
    }

    /**
     * Replaces any earlier size on info with a new Size of the given width and height.
     */
    fun setEncodingSize(frameWidth: Int, frameHeight: Int, info: EncodingInfo) { info.size = Size(frameWidth, frameHeight) }

    /**
     * Assigns the string that getStringWithDefault resolves for text and id, using context;
     * setTextViewText does the same for a TextView.
     */
    fun setButtonText(id: Int, context: Context, text: String, buttonText: Button) { buttonText.text = Util_Strings.getStringWithDefault(context, text, id) }
    fun setTextViewText(id: Int, context: Context, text: String, textView: TextView) { textView.text = Util_Strings.getStringWithDefault(context, text, id) }
    /**
     * Resolves the string through the given IDnowSDK instance instead of Util_Strings.
     */
    fun setTextViewTextFromSdk(id: Int, sdk: IDnowSDK, context: Context, text: String, textView: TextView) { textView.text = sdk.getStringWithDefault(context, text, id) }

    /**
     * Stores a new MapAttribute built from localId, name and type under key via addOrUpdate.
     */
    fun addMapAttribute(localId: Int, name: String, type: Int, attribute: ManagedConcurrentDictionary<String, MapAttribute>, key: String) { attribute.addOrUpdate(key, MapAttribute(localId, name, type)) }

    /**
     * Rejects the promise with a plain Exception carrying message.
     */
    fun rejectWithMessage(message: String, promise: Promise<*>) { promise.reject(Exception(message)) }

    @Throws(IOException::class)
    fun writeMapValue(context: Map<String, Any>, key: String, writer: ObjectWriter, name: String, logger: ILogger) {
        // A missing key yields null, which is still written as the value.
        val value = context[key]
        // The name must be written before its value so the pair stays together in the output.
        writer.name(name)
        writer.value(logger, value)
    }
}
