/*
 * Holds display text for a web-app SCA confirmation: receiver, amount and note, optional booking
 * date, mandate and creditor references, and visibility flags for the execution and SDD
 * information groups.
 */
package de.talrato.c24.sca.pages.webapp.overview.viewmodel

data class WebAppScaData(val receiverName : String,
						 val receiverIban : String,
						 val receiverBic : String,
						 val amount : String,
						 val note : String,
						 val bookingDate : String? = null,
						 val mandateReference : String? = null,
						 val creditorReference : String? = null,
						 val isExecutionGroupVisible : Boolean,
						 val isSddInformationGroupVisible : Boolean)
