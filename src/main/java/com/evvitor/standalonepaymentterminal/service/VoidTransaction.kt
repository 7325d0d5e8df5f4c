/*
 * A PaxServiceMsg that identifies a payment to void by order, payment and reference.
 */
package com.evvitor.standalonepaymentterminal.service

import android.content.Context

class VoidTransaction(val context: Context, val orderId: Int, val paymentId: Int, val refNum: String): PaxServiceMsg()
