/*
 * Subclassing TypeToken keeps ZipCodeErrorResponse as a type Gson can read at runtime.
 */
package de.talrato.c24.base.pages.generic.addressV2.viewModel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse

class ZipCodeErrorTypeToken : TypeToken<ZipCodeErrorResponse>()
