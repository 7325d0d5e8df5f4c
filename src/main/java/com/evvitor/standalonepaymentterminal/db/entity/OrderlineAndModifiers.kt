package com.evvitor.standalonepaymentterminal.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room result type: one Orderline plus every modifier whose order_item_id equals its id.
 */
class OrderlineAndModifiers {
    @Embedded
    var item: Orderline? = null
    @Relation(parentColumn = "id", entityColumn = "order_item_id", entity = OrderlineModifier::class)
    var modifierList: List<OrderlineModifier>? = null
}
