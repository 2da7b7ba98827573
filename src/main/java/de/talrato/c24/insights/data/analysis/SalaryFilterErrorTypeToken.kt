/*
 * Gson type token used by FetchCashFlowJob to parse salary-filter error bodies.
 */
package de.talrato.c24.insights.data.analysis

import com.google.gson.reflect.TypeToken
import de.talrato.c24.insights.data.analysis.error.SalaryFilterErrorResponse

internal class SalaryFilterErrorTypeToken : TypeToken<SalaryFilterErrorResponse>()
