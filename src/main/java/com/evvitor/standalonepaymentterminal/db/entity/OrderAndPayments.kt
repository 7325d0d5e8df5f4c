/*
 * Pairs an order with its list of payments; both references start null.
 */
package com.evvitor.standalonepaymentterminal.db.entity

class OrderAndPayments {

    var order: Order? = null

    var paymentList: List<Orderpayment>?=null
}
