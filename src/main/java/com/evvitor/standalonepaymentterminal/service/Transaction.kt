/*
 * Carries one payment on an order as a PaxServiceMsg. It holds the amount, the tender and
 * transaction types, an optional tip with a per-key breakdown, and card fields that default to
 * empty.
 */
package com.evvitor.standalonepaymentterminal.service

import com.evvitor.standalonepaymentterminal.db.entity.Order

class Transaction(
    val order: Order,
    var amount: Double,
    val tenderType: String,
    var transType:String,
    val partNo: String,
    var posTipAmount:Double? = null,
    var token: String = "",
    var expDate: String = "",
    var cardType: String = "",
    var authHref:String = "",
    var requestId:Int?=null,
    var posTipBreakdown:Map<Int,Double>? = null,
    ): PaxServiceMsg()
