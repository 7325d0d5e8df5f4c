package com.evvitor.mobilepos.network

import android.os.Handler
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.MainApplication
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.OrderFullData
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository

fun handleTips(
    webserver: Webserver,
    fullOrder: OrderFullData?,
    order: Order,
    total: Double,
    tenderType: String,
    transType: String,
    requestId: Int?,
    posTip: Double?,
) {
    // This throws ClassCastException if the current activity is not a MainActivity.
    val activity = MainApplication.currentActivity() as MainActivity
    // Only the exact string "true" turns on per-product tips.
    val perProductTip = SettingRepository.getExisting().getSetting("tip_dialog_per_product") == "true"

    if (perProductTip) {
        // get all tip type products in the order
        val tipProducts = fullOrder!!.itemList!!.filter {
            // Any item whose name contains "tip" in any letter case counts as a tip product.
            it.item!!.name.lowercase().contains("tip")
        }

        if (tipProducts.isEmpty()) {
            // no tip product found, so just do the transaction
            webserver.isDialogRunning = false
            webserver.doTransaction(
                order,
                total,
                tenderType,
                transType,
                posTip,
                requestId,
            )
        } else {
            // show the tip dialog for the first tip product
            var tip1 = tipProducts.first()
            // Dialogs are chained: the next tip dialog opens only from the previous one's
            // callback, so tips are asked for one product at a time.
            val dialog1 = webserver.customTipDialog(activity, order, total, tenderType, transType, requestId, tip1.item!!, callback = { t1Value ->
                if (tipProducts.size == 1) {
                    // only one tip product, fee calculated and do the transaction
                    var tipTotal = t1Value
                    var feeTotal = 0.00
                    val ccMethod = PaymentMethodRepository.getExisting().getMethodFromCache("cc")
                    // The fee is recalculated only when the cached "cc" method has fee set to
                    // exactly "true".
                    if (ccMethod?.getParam("fee") == "true") {
                        val feePercentage = ccMethod.getParam("fee_percentage")?.toDoubleOrNull() ?: 0.0
                        val feeProductId = ccMethod.getParam("fee_productid")?.toIntOrNull()
                        // When the card fee is on, the order must contain the fee product;
                        // otherwise this lookup throws.
                        val feeProduct = fullOrder.itemList!!.find { feeProductId != null && it.item!!.product_id == feeProductId }!!
                        val oldFeeValue = feeProduct.item!!.total // the current fee product value in the order
                        // Back out the pre-fee amount from the fee line's price, e.g. price 3.00
                        // at 3% gives 100.00. With a 10.00 tip, the new fee is 3.30. If the line's
                        // total is also 3.00, feeTotal is 0.30.
                        val preFeeTotal = (feeProduct.item!!.price / feePercentage) * 100.0 // the total amount before fee was added
                        val newTotal = tipTotal+preFeeTotal // new total amount with the new tip added
                        val feeValue = Utils().roundMoney((newTotal*feePercentage)/100.0) // round the new fee to money precision
                        feeTotal = feeValue - oldFeeValue  // get the fee difference
                    }
                    // The amount passed on is the tips plus only the change in fee, not the whole
                    // fee.
                    val amnt = tipTotal+feeTotal
                    // Key 0 carries the fee delta. toMap keeps the last value for a repeated key,
                    // so tip products that share a product_id collapse into one entry.
                    val items = arrayOf(
                        tip1.item!!.product_id to t1Value,
                        0 to feeTotal
                    )

                    webserver.doTransaction(
                        order,
                        total,
                        tenderType,
                        transType,
                        amnt,
                        requestId,
                        items.toMap(),
                    )
                } else {
                    // get the second tip product
                    var tip2 = tipProducts[1]
                    val dialog2 = webserver.customTipDialog(activity, order, total, tenderType, transType, requestId, tip2.item!!, callback = { t2Value ->
                        if (tipProducts.size == 2) {
                            // only two tip products, fee calculated and do the transaction
                            var tipTotal = t1Value+t2Value
                            var feeTotal = 0.00
                            val ccMethod = PaymentMethodRepository.getExisting().getMethodFromCache("cc")
                            if (ccMethod?.getParam("fee") == "true") {
                                val feePercentage = ccMethod.getParam("fee_percentage")?.toDoubleOrNull() ?: 0.0
                                val feeProductId = ccMethod.getParam("fee_productid")?.toIntOrNull()
                                val feeProduct = fullOrder.itemList!!.find { feeProductId != null && it.item!!.product_id == feeProductId }!!
                                val oldFeeValue = feeProduct.item!!.total // the current fee product value in the order
                                // Same pre-fee derivation as the single-tip case, now applied to
                                // the sum of both tips.
                                val preFeeTotal = (feeProduct.item!!.price / feePercentage) * 100.0 // the total amount before fee was added
                                val newTotal = tipTotal+preFeeTotal // new total amount with the new tip added
                                val feeValue = Utils().roundMoney((newTotal*feePercentage)/100.0) // round the new fee to money precision
                                feeTotal = feeValue - oldFeeValue  // get the fee difference
                            }
                            val amnt = tipTotal+feeTotal
                            val items = arrayOf(
                                tip1.item!!.product_id to t1Value,
                                tip2.item!!.product_id to t2Value,
                                0 to feeTotal
                            )
                            webserver.doTransaction(
                                order,
                                total,
                                tenderType,
                                transType,
                                amnt,
                                requestId,
                                items.toMap(),
                            )
                        } else {
                            // get the third tip product
                            var tip3 = tipProducts[2]
                            val dialog3 = webserver.customTipDialog(activity, order, total, tenderType, transType, requestId, tip3.item!!, callback = { t3Value ->
                                // three tip products, fee calculated and do the transaction
                                var tipTotal = t1Value+t2Value+t3Value
                                var feeTotal = 0.00
                                val ccMethod = PaymentMethodRepository.getExisting().getMethodFromCache("cc")
                                if (ccMethod?.getParam("fee") == "true") {
                                    val feePercentage = ccMethod.getParam("fee_percentage")?.toDoubleOrNull() ?: 0.0
                                    val feeProductId = ccMethod.getParam("fee_productid")?.toIntOrNull()
                                    val feeProduct = fullOrder.itemList!!.find { feeProductId != null && it.item!!.product_id == feeProductId }!!
                                    val oldFeeValue = feeProduct.item!!.total // the current fee product value in the order
                                    val preFeeTotal = (feeProduct.item!!.price / feePercentage) * 100.0 // the total amount before fee was added
                                    val newTotal = tipTotal+preFeeTotal // new total amount with the new tip added
                                    val feeValue = Utils().roundMoney((newTotal*feePercentage)/100.0) // round the new fee to money precision
                                    feeTotal = feeValue - oldFeeValue  // get the fee difference
                                }
                                val amnt = tipTotal+feeTotal
                                val items = arrayOf(tip1.item!!.product_id to t1Value, tip2.item!!.product_id to t2Value, tip3.item!!.product_id to t3Value, 0 to feeTotal)
                                webserver.doTransaction(order, total, tenderType, transType, amnt, requestId, items.toMap())
                            })
                            dialog3.show()
                            // tip_timeout is in seconds, and a non-numeric value throws when it is
                            // parsed.
                            val timeout = SettingRepository.getExisting().getSetting("tip_timeout")
                            if (!timeout.isNullOrEmpty()) {
                                // The no-argument Handler binds to the calling thread's Looper, so
                                // this must run on a thread that has one.
                                val handler = Handler()
                                handler.postDelayed({
                                    // The delayed dismiss checks that the flow is still running
                                    // and the dialog is still showing, so it does nothing once the
                                    // dialog has already closed.
                                    if (webserver.isDialogRunning && dialog3.isShowing()) {
                                        dialog3.dismiss()
                                    }
                                }, timeout.toLong() * 1000)
                            }
                        }
                    })
                    dialog2.show()
                    val timeout = SettingRepository.getExisting().getSetting("tip_timeout")
                    if (!timeout.isNullOrEmpty()) {
                        val handler = Handler()
                        handler.postDelayed({
                            if (webserver.isDialogRunning && dialog2.isShowing()) {
                                dialog2.dismiss()
                            }
                        }, timeout.toLong() * 1000)
                    }
                }
            })
            dialog1.show()
            val timeout = SettingRepository.getExisting().getSetting("tip_timeout")
            if (!timeout.isNullOrEmpty()) {
                val handler = Handler()
                handler.postDelayed({
                    if (webserver.isDialogRunning && dialog1.isShowing()) {
                        dialog1.dismiss()
                    }
                }, timeout.toLong() * 1000)
            }
        }
    } else {
        // per order tip
        val dialog = webserver.customTipDialog(activity, order, total, tenderType, transType, requestId)
        dialog.show()
        val timeout = SettingRepository.getExisting().getSetting("tip_timeout")
        if (!timeout.isNullOrEmpty()) {
            val handler = Handler()
            handler.postDelayed({
                if (webserver.isDialogRunning && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }, timeout.toLong() * 1000)
        }
    }
}
