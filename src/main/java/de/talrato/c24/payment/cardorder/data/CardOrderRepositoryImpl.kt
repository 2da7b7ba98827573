/*
 * Sends card-order requests through CardOrderService and turns their responses into results or
 * exceptions. Each call switches to the default dispatcher from CoroutineDispatchers and passes
 * the current token from TokenProvider as access. Design loading and order creation report failure
 * as null. submitCardOrder builds one PostCardOrderRequest from the order and its address, sends
 * it as a new order or a reorder by cardOrderType, and throws when the server rejects it.
 */
package de.talrato.c24.payment.cardorder.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.talrato.c24.base.data.card.CardReorderDesign
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.exceptions.CardOrderErrorResponse
import de.talrato.c24.payment.exceptions.CardOrderReason
import de.talrato.c24.payment.exceptions.CardOrderReasonException

import java.io.IOException

import kotlinx.coroutines.withContext

import timber.log.Timber

class CardOrderRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val cardOrderService: CardOrderService,
) : CardOrderRepository {

    override suspend fun requestCardDesigns(
        productId: String,
        globalUserId: String,
    ): List<CardReorderDesign>? = withContext(schedulerProvider.defaultDispatcher()) {
        val response = cardOrderService.requestCardDesigns(
            access = tokenReceiver.token,
            productId = productId,
            globalUserId = globalUserId,
        )
        // A failed response and a successful one with no body both give null, so callers cannot
        // tell them apart.
        if (response.isSuccessful) {
            response.body()?.map { it.toCardReorderDesign() }
        } else {
            null
        }
    }

    override suspend fun createCardOrder(
        cardOrder: CardOrder,
        productId: String,
    ): Long? = withContext(schedulerProvider.defaultDispatcher()) {
        // The HTTP status is not checked here: the result is null whenever no body is present. The
        // standard address is never updated on this path.
        return@withContext cardOrderService.orderCard(
            access = tokenReceiver.token,
            request = PostCardOrderRequest(
                cardType = cardOrder.cardType.value,
                subCardType = productId,
                cardLabel = cardOrder.cardLabel,
                design = cardOrder.cardDesign.design,
                updateStandardAddress = false,
            ),
        ).body()?.logicalCardId
    }


    override suspend fun submitCardOrder(cardOrder: CardOrder) {
        withContext(schedulerProvider.defaultDispatcher()) {
            val address = cardOrder.cardOrderAddress

            // This is the shared base that each branch copies and extends with its own fields.
            // With no address, every address field is null and updateStandardAddress is false.
            val postAddressRequest = PostCardOrderRequest(
                nameOnCard = cardOrder.initialCardName,
                street = address?.street,
                streetNumber = address?.streetNumber,
                additionalInformation = address?.additionalInformation,
                zipCode = address?.zipCode,
                city = address?.city,
                country = address?.country,
                design = cardOrder.cardDesign.design,
                updateStandardAddress = address?.isStandardAddress ?: false,
            )

            when (cardOrder.cardOrderType) {
                CardOrderType.Order -> {
                    val response = cardOrderService.orderCard(
                        access = tokenReceiver.token,
                        request = postAddressRequest.copy(
                            cardType = cardOrder.cardType.value,
                        )
                    )

                    // Only the status decides the outcome of a new order. The body of a successful
                    // response is not read, and every failure maps to UNKNOWN_REASON.
                    if (!response.isSuccessful) {
                        throw CardOrderReasonException(null, CardOrderReason.UNKNOWN_REASON)
                    }
                }

                CardOrderType.Reorder -> {
                    val response = cardOrderService.reorderCard(
                        access = tokenReceiver.token,
                        cardId = cardOrder.cardId,
                        request = postAddressRequest.copy(
                            reasonType = cardOrder.cardOrderReasonType,
                            reasonText = cardOrder.cardOrderReasonMessage,
                        )
                    )

                    val responseBody = response.body()
                    // A successful status still counts as a failure when the body reports result
                    // false. A null body or a null result passes.
                    if (response.isSuccessful && responseBody?.result == false) throw CardOrderReasonException(response.errorBody())

                    // Every 400 ends in an exception below. The order of checks is: a specific
                    // reason parsed from the error body, else UNKNOWN_REASON.
                    if (response.code() == 400) {
                        val exception = BaseResponseException(response.errorBody())
                        val cardOrderErrorTypeToken = CardOrderErrorTypeToken().type
                        var cardOrderError: CardOrderErrorResponse? = null
                        try {
                            cardOrderError =
                                Gson().fromJson(
                                    exception.responseBody?.string() ?: "",
                                    cardOrderErrorTypeToken
                                )
                        } catch (e: IOException) {
                            // A failure to read the body is only logged. cardOrderError stays
                            // null, and the code falls through to UNKNOWN_REASON.
                            Timber.e(e)
                        } catch (e: JsonSyntaxException) {
                            // When the top-level JSON is a string rather than an object, the
                            // reason is dropped and UNKNOWN_REASON is thrown. Any other syntax
                            // error propagates out of submitCardOrder.
                            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                                // discarding reason error
                            } else {
                                throw e
                            }
                        }

                        // If the parsed response carries errors, its card reason becomes the
                        // exception's reason.
                        cardOrderError?.errors?.let {
                            throw CardOrderReasonException(
                                response.errorBody(),
                                it.card
                            )
                        }

                        throw CardOrderReasonException(response.errorBody(), CardOrderReason.UNKNOWN_REASON)
                    }

                    // Any other non-success status, for example 500, raises the base exception
                    // without a reason. A successful reorder returns normally.
                    if (!response.isSuccessful) {
                        throw BaseResponseException(response.errorBody())
                    }
                }
            }
        }
    }

}
