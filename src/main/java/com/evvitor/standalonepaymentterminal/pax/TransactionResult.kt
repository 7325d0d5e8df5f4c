/*
 * Mutable holder for a payment's result, PaymentResponse and message; all are nullable.
 */
package com.evvitor.standalonepaymentterminal.pax

import com.pax.poslink.PaymentResponse

class TransactionResult(
  var result: String? = null,
  var response: PaymentResponse? = null,
  var msg: String? = null,
)
