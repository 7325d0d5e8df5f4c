/*
 * Pairs an order with its orderlines and their modifiers; both start null.
 */
package com.evvitor.standalonepaymentterminal.db.entity

class OrderAndItems {

    var order: Order? = null

    var itemList: List<OrderlineAndModifiers>?=null
}
