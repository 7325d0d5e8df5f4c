package com.evvitor.standalonepaymentterminal.pax

import com.pax.poslink.PaymentResponse

/**
 * Every field is nullable and defaults to null, so each one needs a null check.
 */
class TransactionResult(
  var result: String? = null,
  var response: PaymentResponse? = null,
  var msg: String? = null,
)
