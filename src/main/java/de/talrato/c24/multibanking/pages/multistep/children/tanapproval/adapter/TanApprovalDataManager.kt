/*
 * Turns a TanApproval plus screen state into the ordered DiffItem list that the TAN approval
 * adapter renders. buildAdapterList always begins with a title item, followed by one selection
 * item per labelled TAN type. It appends the method-specific items from setupTanMethod only when
 * the approval carries a TAN with a type. That step adds a flicker or photo item depending on the
 * method string, then always a TAN input item, and optionally a hint info tile. The class keeps no
 * state, and each call builds a fresh list.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.TanApproval
import de.talrato.c24.multibanking.base.data.TanType
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.FlickerTanDelegate.FlickerTanData
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.PhotoTanDelegate.PhotoTanData
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanInputDelegate.TanInputData
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanSelectionDelegate.TanSelectionData
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanTitleDelegate.TanTitleData
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.TanMethodEnum

class TanApprovalDataManager {

    @SuppressWarnings("LongParameterList")
    fun buildAdapterList(
        sessionId: String?,
        middlewareUrl: String,
        photoTanPath: String?,
        tanApproval: TanApproval,
        density: Float,
        dataSize: Int,
        hintVisibility: Boolean = false,
        tanInput: CharSequence? = null,
        loginTanHint: String? = null,
        isError: Boolean = false,
        inputHintText: String? = null,
        simpleTitle: String? = null,
        preselectedType: TanType? = null
    ): MutableList<DiffItem> {

        val tanApprovalList = mutableListOf<DiffItem>()

        val tan = tanApproval.tan
        val method = tan?.type
        // Only this flag reaches the selection items; the preselected type's value itself is not
        // used.
        val defaultTanType = preselectedType == null

        tanApprovalList.add(TanTitleData(inputHintText, simpleTitle))
        tanApprovalList.addAll(setupTanOptions(tanApproval, defaultTanType))
        // A TAN whose type is null gets no method items, leaving just the title and the options.
        if (tanApproval.tan != null && method != null) {
            tanApprovalList.addAll(
                setupTanMethod(
                    sessionId,
                    middlewareUrl,
                    photoTanPath,
                    tanApproval,
                    method,
                    density,
                    dataSize,
                    hintVisibility,
                    tanInput,
                    loginTanHint,
                    isError
                )
            )
        }
        return tanApprovalList
    }

    @SuppressWarnings("Detekt.LongParameterList")
    private fun setupTanMethod(
        sessionId: String?,
        docUri: String,
        photoTanPath: String?,
        tanApproval: TanApproval,
        method: String,
        density: Float,
        dataSize: Int,
        tanInputHintVisibility: Boolean,
        tanInput: CharSequence?,
        loginTanHint: String?,
        isError: Boolean
    ): MutableList<DiffItem> {

        val tanApprovalList = mutableListOf<DiffItem>()

        // Fallback icon for flicker TAN and for any type string not matched below.
        var iconResId = R.drawable.pfm_bankaccount_36x36

        if (method == TanMethodEnum.FLICKER_TAN.type) {
            val flickerTanData = tanApproval.tan?.flickerTanData
            // When the flicker payload is missing, no flicker item is added, but the input item
            // below still is.
            if (flickerTanData != null) {
                tanApprovalList.add(
                    FlickerTanData(
                        flickerTanData,
                        dataSize,
                        density,
                        !isError
                    )
                )
            }
        } else if (method == TanMethodEnum.PHOTO_TAN.type) {
            // docUri here is the middlewareUrl passed in by buildAdapterList.
            val photoTanData = PhotoTanData(
                sessionId,
                docUri,
                photoTanPath,
                tanApproval.tan?.photoTanUrl,
                !isError
            )
            tanApprovalList.add(photoTanData)

            iconResId = R.drawable.pfm_photo_tan
        } else if (method == TanMethodEnum.M_TAN.type) {
            iconResId = R.drawable.m_tan
        }

        // Added for every method and placed after any flicker or photo item, so the input always
        // follows the TAN view. Like those items, it receives the negation of isError.
        val tanInputData = TanInputData(
            iconResId,
            tanApproval.tan?.errorMessage,
            tanInput,
            loginTanHint,
            !isError
        )
        tanApprovalList.add(tanInputData)

        if (tanInputHintVisibility) {
            val inboundData = TanInfoTileType.InputInfo

            // The tile is still added when the hint or its description is null, just with null
            // detail text.
            val text: String? = tanApproval.tan?.hint?.description

            val tileInfoData = InfoTileData(
                detailText = text,
                title = "Hinweis",
                icon = FontAwesomeIcon.INFO_CIRCLE,
                type = inboundData
            )

            tanApprovalList.add(tileInfoData)
        }

        return tanApprovalList
    }

    private fun setupTanOptions(
        tanApproval: TanApproval,
        preselectedType: Boolean,
    ): MutableList<DiffItem> {

        val tanApprovalList = mutableListOf<DiffItem>()

        // The guard also keeps applyCornerTypes from running on an absent or empty type list.
        if (tanApproval.tanTypes.isNullOrEmpty().not()) {
            tanApproval.tanTypes?.forEach { tanType ->
                tanType.label?.let {
                    val data = TanSelectionData(it, tanType, preselectedType)
                    tanApprovalList.add(data)
                }
            }
            // Runs once, on the complete option list rather than per item.
            tanApprovalList.applyCornerTypes()
        }

        return tanApprovalList
    }
}
