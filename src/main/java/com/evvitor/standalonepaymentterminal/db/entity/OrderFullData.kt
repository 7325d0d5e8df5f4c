/*
 * Groups an order with its payments and orderlines; all three start null.
 */
package com.evvitor.standalonepaymentterminal.db.entity

class OrderFullData {

    var order: Order? = null

    var paymentList: List<Orderpayment>?=null

    var itemList: List<OrderlineAndModifiers>?=null

}
