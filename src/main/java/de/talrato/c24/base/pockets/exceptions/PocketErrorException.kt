package de.talrato.c24.base.pockets.exceptions

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.pockets.data.LimitCheckResult

/**
 * Exception carrying a pocket error.
 */
class PocketErrorException(val error: LimitCheckResult) : BaseResponseException()
