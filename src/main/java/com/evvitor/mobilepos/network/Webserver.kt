/*
 * Runs a small HTTP server that lets the paired POS station drive this payment terminal: show or
 * hide a QR code, print, open the cash drawer, re-sync data, submit orders, and start, void,
 * adjust or batch-close card payments. Every request goes to handle, which first checks the
 * caller's address and then dispatches on the first URI segment. Requests that touch the screen
 * are posted to the main thread, and payments are launched on the IO dispatcher, so the HTTP reply
 * returns before they finish. When tipping is on and no tip arrives with a payment request, a tip
 * dialog is shown. The dialog's keypad input is built up digit by digit in processNewAction, using
 * the shared numDecimal counter, and the chosen tip either starts the payment through
 * doTransaction or is handed to a callback.
 */
package com.evvitor.mobilepos.network

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvitor.standalonepaymentterminal.DeviceManager
import com.evvitor.standalonepaymentterminal.MainActivity
import com.evvitor.standalonepaymentterminal.MainApplication
import com.evvitor.standalonepaymentterminal.R
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.pax.PaxConstants
import com.evvitor.standalonepaymentterminal.service.PaxServiceActor
import com.evvitor.standalonepaymentterminal.service.Print
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.NanoHTTPD
import org.nanohttpd.protocols.http.request.Method
import org.nanohttpd.protocols.http.response.Response
import org.nanohttpd.protocols.http.response.Status
import java.io.IOException
import kotlin.math.pow

/**
 * Binds the server to the given IP on port 9091. The constructor can throw IOException because
 * init starts listening at once.
 */
class Webserver @Throws(IOException::class) constructor(ip:String, val context: Context): NanoHTTPD(ip,9091) {
    /**
     * Guards against a second tip dialog. Set to true in the paymentstart branch just before the
     * dialog is launched, and reset to false by the dialog's dismiss listener.
     */
    var isDialogRunning:Boolean = false
    /**
     * Keypad state shared by customTipDialog and processNewAction in decimal-point mode. 0 means
     * whole dollars are being typed. 1 means the point was pressed and no decimal digit has been
     * typed yet. 2 and 3 mean one or two decimal digits have been typed.
     */
    var numDecimal = 0.0
    companion object {
        var DEFAULT_ALLOWED_HEADERS = "origin,accept,content-type"
        private const val ALLOWED_METHODS = "GET, POST, PUT, DELETE, OPTIONS, HEAD"
        /**
         * 42 * 60 * 60 = 151200 seconds, that is 42 hours.
         */
        private const val MAX_AGE = 42 * 60 * 60
    }

    init {
        // Starts listening with a 5000 ms socket read timeout on a non-daemon thread. This happens
        // during construction, before the handler below is installed.
        this.start(5000,false)

        // Routes every incoming session to handle below.
        this.setHTTPHandler {
            return@setHTTPHandler handle(it)
        }
    }

    /**
     * Every reply has HTTP status OK with a JSON body. Success or failure is signalled only by the
     * body's "result" field, and "message" carries the error text.
     */
    override fun handle(session: IHTTPSession): Response {
        // Wraps a JSON text into a fixed length response
        val fixedLenResponse = { text: String ->
            Response.newFixedLengthResponse(Status.OK, "application/json", text)
        }

        try {
            val files = HashMap<String, String>()
            // Parses the request body so that POST form fields show up in session.parameters next
            // to the query string. This must run before parameters is read.
            session.parseBody(files)

            val parms = session.parameters
            // Any other method, such as OPTIONS or PUT, falls through to the "Not found" reply at
            // the end.
            if(session.method == Method.GET || session.method == Method.POST) {
                // Only the POS station chosen for this terminal may command it
                if(session.remoteIpAddress != DeviceRepository.getExisting().currentPosStation?.int_addr)
                    // If no POS station is set, the right-hand side is null and never equals the
                    // caller's address, so every GET and POST is refused.
                    return fixedLenResponse(JSONObject(mapOf("result" to "error", "message" to "Not allowed")).toString())
                // For "/paymentstart/42" the split gives ["", "paymentstart", "42"], so the action
                // is uri[1]. A URI with no slash raises an exception, which the outer catch turns
                // into an error reply.
                val uri = session.uri.split("/")
                val action = if(uri.isNotEmpty()) uri[1] else ""

                val orderRepo = OrderRepository.getExisting()
                return when(action) {
                    "showqr" -> {
                        // Only the first "qr" value is encoded. Without a "qr" parameter the !!
                        // throws, and the catch below reports the error.
                        val qr = parms["qr"]!!
                        if(qr != null) {
                            if(qr.isNotEmpty()) {
                                val content = qr[0]
                                val encoder = BarcodeEncoder()
                                // Renders the content as a 320 x 216 pixel QR bitmap on the server
                                // thread; only the display step is moved to the UI thread.
                                val bitmap = encoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 320,216)
                                // Views may only be changed on the main thread, so the bitmap is
                                // handed to the current MainActivity there. The reply does not
                                // wait for it.
                                GlobalScope.launch(Dispatchers.Main) {
                                    (MainApplication.currentActivity() as MainActivity).setImgQr(bitmap)
                                }
                            }
                        }
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "hideqr" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            (MainApplication.currentActivity() as MainActivity).removeImgQr()
                        }
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "reload" -> {
                        val loader = Loader.getExisting()
                        // Syncs in a fixed order: payments first, then tickets for the current
                        // station's address (skipped when no station is set), then results.
                        loader.syncPayments()

                        val posStation = DeviceRepository.getExisting().currentPosStation
                        if(posStation != null) {
                            loader.syncTickets(posStation.int_addr)
                        }

                        loader.syncResults()
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "drawer" -> {

                        // A locally attached HP drawer takes priority; only without one is the
                        // open command sent through the PAX service.
                        if (DeviceManager.getInstance().hpCashDrawer() != null) {
                            DeviceManager.getInstance().openLocalHpDrawer(context)
                        } else {
                            val paxService = PaxServiceActor.getExisting()
                            paxService.sendOpenDrawer(context)
                        }

                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "print" -> {
                        val text = parms["text"]!!
                        if(text != null) {
                            if(text.isNotEmpty()) {
                                var finalText = text[0]
                                // Three trailing newlines are added so the printed text ends with
                                // blank lines.
                                finalText += "\n\n\n"
                                val paxService = PaxServiceActor.getExisting()
                                paxService.sendPrint(Print(finalText,context))
                            }
                        }
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "submit" -> {
                        val json = parms["order"]
                        if(json != null) {
                            if(json.size > 0) {
                                val rawOrder = json[0]
                                val order = JSONObject(rawOrder)
                                val orderId = order.getJSONObject("order").getInt("id")

                                // Stores the posted order under its own id, then reads it back
                                // from the repository. If it is not found, the !! throws and the
                                // caller gets an error reply.
                                Loader.getExisting().syncJsonOrder(orderId, order)

                                val ord = orderRepo.getOrder(orderId)!!
                                // Loads the order into the main screen and then submits it, in
                                // that order, on the UI thread.
                                GlobalScope.launch(Dispatchers.Main) {
                                    (MainApplication.currentActivity() as MainActivity).setupMain(ord)
                                    (MainApplication.currentActivity() as MainActivity).submitOrder(ord)
                                }
                            }
                        }
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "paymentstart" -> {
                        // Takes the order id from the path: "/paymentstart/42" gives 42. A missing
                        // or non-numeric id throws, and the catch returns the message as an error.
                        val orderId = session.uri.replace("/paymentstart/","").toIntOrNull() ?: throw Exception("Order ID is invalid")

                        val paxService = PaxServiceActor.getExisting()
                        // Only one PAX transaction may run at a time; a busy device is reported
                        // without changing anything.
                        if(paxService.isRunning()) {
                            return fixedLenResponse(JSONObject(mapOf("result" to "error","message" to "Device is busy")).toString())
                        }

                        val json = parms["order"]!!

                        val customAmount = parms["custom_amount"]

                        val tenderTypeArr = parms["tender_type"]
                        val transactionTypeArr = parms["transaction_type"]
                        val posTipArr = parms["pos_tip_amount"]
                        val requestIdArr = parms["request_id"]
                        // When this setting is "true" and no usable POS tip was posted, the tip
                        // dialog is shown instead of starting the payment at once.
                        val automaticTip = SettingRepository.getExisting().getSetting("custom_tip") == "true"

                        // An "order" parameter with no values is answered with success and does
                        // nothing; a missing parameter throws at the !! above.
                        if(json.isEmpty())
                            return fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())

                        val rawOrder = json[0]
                        val jsonOrder = JSONObject(rawOrder)

                        Loader.getExisting().syncJsonOrder(orderId, jsonOrder)
                        val ord = orderRepo.getOrderWithoutItems(orderId)!!
                        val activeOrder = orderRepo.getOrder(orderId)

                        var tenderType  =PaxConstants.TENDER_TYPE_CREDIT
                        var transType = PaxConstants.TRANS_TYPE_SALE
                        if(tenderTypeArr != null) {
                            if(tenderTypeArr.isNotEmpty()) {
                                tenderType = tenderTypeArr.firstOrNull() ?: PaxConstants.TENDER_TYPE_CREDIT
                            }
                        }

                        if(transactionTypeArr != null) {
                            if(transactionTypeArr.isNotEmpty()) {
                                transType = transactionTypeArr.firstOrNull() ?: PaxConstants.TRANS_TYPE_SALE
                            }
                        }

                        var posTip:Double? = null
                        if(posTipArr != null) {
                            if(posTipArr.isNotEmpty()) {
                                // A tip of exactly "0.0" or an unparsable value becomes null,
                                // which counts as "no tip given" for the dialog check below.
                                posTip = posTipArr.firstOrNull()?.takeIf{ it != "0.0" }?.toDoubleOrNull()
                            }
                        }

                        var requestId:Int? = null
                        if(requestIdArr != null) {
                            if(requestIdArr.isNotEmpty()) {
                                requestId = requestIdArr.firstOrNull()?.toIntOrNull()
                            }
                        }


                        val paidAmount  = OrderpaymentRepository.getExisting().totalPaid(ord.id)
                        val creditCount = OrderpaymentRepository.getExisting().countOrderPayments(ord.id, "cc")
                        // The amount due is never negative. Example: total 50.00 with 20.00 paid
                        // gives 30.00, while an overpaid order gives 0.0.
                        var leftToPay   = if(ord.total  > paidAmount) ord.total  - paidAmount else 0.0

                        if(customAmount != null && customAmount.isNotEmpty()) {
                            // A parsable custom_amount replaces the amount due, so "10" charges
                            // 10.00 even if 30.00 is left. An unparsable value keeps the amount
                            // due.
                            leftToPay = customAmount[0].toDoubleOrNull() ?: leftToPay
                        }

                        // Rejects anything under one cent, including a fully paid order with no
                        // custom amount.
                        if(leftToPay < 0.01) {
                            return fixedLenResponse(JSONObject(mapOf("result" to "error","message" to "Cannot start a 0 transaction")).toString())
                        }

                        if(posTip == null && automaticTip) {
                            // A second tip request while a dialog is open is refused. The flag is
                            // cleared only when that dialog is dismissed.
                            if(isDialogRunning){
                                return fixedLenResponse(JSONObject(mapOf("result" to "error","message" to "Showing tip dialog")).toString())
                            }else{
                                isDialogRunning =true
                            }
                            GlobalScope.launch(Dispatchers.Main) {
                                handleTips(this@Webserver, activeOrder, ord, leftToPay, tenderType,
                                    transType, requestId, posTip)
                            }
                        }else {
                            // Numbers split card payments: with two earlier "cc" payments the part
                            // suffix is "-2", and the first card payment has none.
                            var partNo = ""
                            if(creditCount != 0) {
                                partNo = "-" + creditCount
                            }

                            // The payment runs on the IO dispatcher, so the success reply below
                            // only means the payment was started, not that it was approved.
                            GlobalScope.launch(Dispatchers.IO) {
                                ord.pay(MainApplication.currentActivity() as MainActivity,ord, leftToPay, tenderType,
                                    transType, partNo,posTip,requestId)
                            }
                        }

                        // Reached both after launching the tip dialog and after launching the
                        // payment directly.
                        fixedLenResponse(JSONObject(mapOf("result" to "success")).toString())
                    }
                    "void" -> {
                        val payments = parms["payments"]!!
                        var result = "success"
                        var msg = ""

                        if(payments.isNotEmpty()) {
                            val rawPayments = payments[0]
                            val jsonPayments = JSONArray(rawPayments)

                            for (i in 0 until jsonPayments.length()) {
                                val jsonRec = jsonPayments.getJSONObject(i)
                                // Builds a payment record from each JSON element only to read its
                                // method, extra flags, order id and reference number for the void.
                                val rec = OrderpaymentRepository.getExisting().createNew().fromJSON(jsonRec)

                                // Only card payments ("cc" and "cc_auth") are voided on the
                                // terminal; every other method is skipped without error.
                                if (listOf("cc", "cc_auth").contains(rec.method_code)) {
                                    var tenderType = PaxConstants.TENDER_TYPE_CREDIT

                                    if (rec.getAdditional("is_ebt") == "true") {
                                        tenderType = PaxConstants.TENDER_TYPE_EBT
                                    }

                                    // Checked after the EBT flag, so a record marked both EBT and
                                    // debit is voided as debit.
                                    if (rec.getAdditional("is_debit") == "true") {
                                        tenderType = PaxConstants.TENDER_TYPE_DEBIT
                                    }

                                    val paxService = PaxServiceActor.getExisting()
                                    val txnResponse = paxService.doVoid(rec.order_id, rec.ref_num, tenderType)

                                    // A failed void does not stop the loop. The overall result
                                    // becomes "error" and each failure's message is added on its
                                    // own line.
                                    if (txnResponse.result != "Success") {
                                        result = "error"
                                        msg += txnResponse.msg + "\n"
                                    }
                                }

                            }
                        }

                        fixedLenResponse(JSONObject(mapOf("result" to result, "message" to msg)).toString())
                    }
                    "adjust" -> {
                        // ref_num and amount are required; if either is missing, the !! throws and
                        // the caller gets an error reply.
                        val refNum = parms["ref_num"]!![0]
                        val amount = parms["amount"]!![0].toDoubleOrNull()
                        if(amount == null)
                            return fixedLenResponse(JSONObject(mapOf("result" to "error", "message" to "Adjust amount invalid")).toString())

                        // part_no is optional and defaults to an empty suffix.
                        val partNo = parms["part_no"]?.first() ?: ""
                        val paxService = PaxServiceActor.getExisting()
                        val result = paxService.doAdjust(refNum, amount, partNo)

                        var out = "success"
                        var msg = ""
                        if(result.result != "Success") {
                            out = "error"
                            msg = result.msg+"\n"
                        }else{
                            // On success the message is itself a JSON string holding auth_code and
                            // host_code, with empty strings when the response lacks them.
                            msg = JSONObject(mapOf("auth_code" to (result.response?.AuthCode ?: ""), "host_code" to (result.response?.HostCode ?: ""))).toString()
                        }

                        fixedLenResponse(JSONObject(mapOf("result" to out,"message" to msg)).toString())
                    }
                    "closebatch" -> {
                        val paxService = PaxServiceActor.getExisting()
                        val result = paxService.doBatchClose()

                        var out = "success"
                        var msg = ""
                        if(result.result != "Success") {
                            out = "error"
                            msg = result.msg+"\n"
                        }

                        fixedLenResponse(JSONObject(mapOf("result" to out,"message" to msg)).toString())
                    }
                    else -> {
                        fixedLenResponse(JSONObject(mapOf("result" to "error", "message" to "Not found")).toString())
                    }
                }
            }

            // Reached only for methods other than GET and POST.
            return fixedLenResponse(JSONObject(mapOf("result" to "error", "message" to "Not found")).toString())
        }catch (e:Exception) {
            e.printStackTrace()
            // Any exception in a handler, such as a bad id, a missing parameter or invalid JSON,
            // becomes an error reply with the exception text instead of a dropped connection.
            return fixedLenResponse(JSONObject(mapOf("result" to "error", "message" to e.toString())).toString())
        }
    }

    /**
     * Builds the tip dialog but does not show it. With a null tipOrderLine, a chosen tip starts
     * the payment through doTransaction; otherwise the tip goes to callback, which must then be
     * non-null. Cancelling records an aborted payment, and any dismissal clears isDialogRunning.
     */
    fun customTipDialog(activity: MainActivity, order: Order, total: Double, tenderType: String,
                        transType: String, requestId: Int?, tipOrderLine: Orderline?=null,callback: ((tipAmount: Double) -> Unit)? = null): AlertDialog {
        // A new dialog's amount starts at $0, with no decimals typed yet
        numDecimal = 0.0

        val builder = MaterialAlertDialogBuilder(activity, R.style.MaterialDialogStyle)
        val inflater = activity.layoutInflater
        // A non-null product id selects callback mode for every button handler in this dialog.
        val productId: Int? = tipOrderLine?.product_id
        val dialogview = inflater.inflate(R.layout.dialog_tip, null)
        val tipButton1 = dialogview.findViewById<Button>(R.id.cc_tip_1)
        val tipButton2 = dialogview.findViewById<Button>(R.id.cc_tip_2)
        val tipButton3 = dialogview.findViewById<Button>(R.id.cc_tip_3)
        val customMsgTxt = dialogview.findViewById<TextView>(R.id.tip_custom_message)
        val customAmountEdit = dialogview.findViewById<EditText>(R.id.custom_amount)
        val customAmountMsg = dialogview.findViewById<TextView>(R.id.custom_amount_hardware_kb)
        val customAmountHardwareKb = dialogview.findViewById<TextView>(R.id.add_custom)
        val noTipButton = dialogview.findViewById<Button>(R.id.cc_no_tip)
        val customAddButton = dialogview.findViewById<Button>(R.id.add_custom)
        val settingRepo = SettingRepository.getExisting()
        // Settings that are missing or not numeric become null, and a null preset hides its button
        // below.
        val customTip1 = settingRepo.getSetting("custom_tip_1").toString().toDoubleOrNull()
        val customTip2 = settingRepo.getSetting("custom_tip_2").toString().toDoubleOrNull()
        val customTip3 = settingRepo.getSetting("custom_tip_3").toString().toDoubleOrNull()
        val whenBelow = settingRepo.getSetting("when_below_x").toString().toDoubleOrNull()
        val fixedTip1 = settingRepo.getSetting("fixed_amount_1").toString().toDoubleOrNull()
        val fixedTip2 = settingRepo.getSetting("fixed_amount_2").toString().toDoubleOrNull()
        val fixedTip3 = settingRepo.getSetting("fixed_amount_3").toString().toDoubleOrNull()
        val customMsg = settingRepo.getSetting("custom_msg").toString()
        val disableSoftKb = settingRepo.getSetting("disable_software_kb")=="true"
        val customTipInCents = settingRepo.getSetting("custom_tip_in_cents") == "true"

        if (customMsg.isNotEmpty()) {
            customMsgTxt.visibility = View.VISIBLE
            customMsgTxt.text = customMsg
        }

        if (tipOrderLine != null) {
            val tipProductMsg = dialogview.findViewById<TextView>(R.id.product_name)
            tipProductMsg.visibility = View.VISIBLE
            tipProductMsg.text = tipOrderLine.name
        }

        // Small orders get the fixed-amount presets. The threshold is compared with the order
        // total, while percentage tips below are computed from the total argument.
        if (whenBelow != null && whenBelow > 0 && order.total <= whenBelow) {
            if (fixedTip1 != null) {
                tipButton1.text = Utils().formatMoney(fixedTip1)
            } else {
                tipButton1.visibility = View.GONE
            }

            if (fixedTip2 != null) {
                tipButton2.text = Utils().formatMoney(fixedTip2)
            } else {
                tipButton2.visibility = View.GONE
            }

            if (fixedTip3 != null) {
                tipButton3.text = Utils().formatMoney(fixedTip3)
            } else {
                tipButton3.visibility = View.GONE
            }
        } else {

            if (customTip1 != null)
                // Example: total 40.00 with a setting of 15 shows the formatted 6.00 followed by
                // "(15.0%)".
                tipButton1.text = Utils().formatMoney(total * (customTip1 / 100)) + "($customTip1" + "%)"
            else
                tipButton1.visibility = View.GONE

            if (customTip2 != null)
                tipButton2.text = Utils().formatMoney(total * (customTip2 / 100)) + "($customTip2" + "%)"
            else
                tipButton2.visibility = View.GONE

            if (customTip3 != null)
                tipButton3.text = Utils().formatMoney(total * (customTip3 / 100)) + "($customTip3" + "%)"
            else
                tipButton3.visibility = View.GONE
        }

        // The neutral button only cancels the dialog; the cancel listener at the end records the
        // aborted payment.
        builder.setView(dialogview).setNeutralButton("Cancel payment") { dialog, _ ->
            dialog.cancel()
        }

        // Created before the handlers because each of them must dismiss this dialog.
        val tipDialog = builder.create()

        // Hardware-keyboard path: reads the amount typed into the on-screen display and pays, or
        // passes it to the callback, just like the preset buttons.
        val startCustomTransaction = {
            val tipAmnt = getAmountFromTxt(customAmountHardwareKb.text.toString())
            if (productId == null) {
                doTransaction(order, total, tenderType, transType, tipAmnt, requestId,null)
                tipDialog.dismiss()
            } else {
                tipDialog.dismiss()
                callback!!.invoke(tipAmnt)
            }
        }

        if (disableSoftKb) {
            // Installed only when the software keyboard is disabled, so that physical key presses
            // drive the keypad logic in processNewAction.
            tipDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event != null) {
                        // Acts on key release only, so each press is handled once.
                        if (event.action == KeyEvent.ACTION_UP) {
                            var buttonNumPress = -1
                            val keyNumber = event.keyCode
                            val keyUnicode = event.unicodeChar
                            Log.e("PAYTERM", "Unicode char: ${keyUnicode}")
                            // Any other key: unicode 46 or 0 -> DOT, a digit -> that digit; other keys are ignored.

                            when (keyNumber) {
                                KeyEvent.KEYCODE_DEL -> buttonNumPress = DeviceManager.BUTTON_DEL
                                KeyEvent.KEYCODE_FORWARD_DEL -> buttonNumPress = DeviceManager.BUTTON_DEL
                                KeyEvent.KEYCODE_ENTER -> buttonNumPress = DeviceManager.BUTTON_START
                                KeyEvent.KEYCODE_ESCAPE -> buttonNumPress = DeviceManager.BUTTON_CANCEL
                                KeyEvent.KEYCODE_BACK -> buttonNumPress = DeviceManager.BUTTON_CANCEL
                                else -> buttonNumPress = if (keyUnicode in 48..57) keyUnicode - 48 else if (keyUnicode == 0 || keyUnicode == 46) DeviceManager.BUTTON_DOT else -1
                            }

                            // Unmapped keys give -1 and are ignored.
                            if (buttonNumPress >= 0) {
                                Log.e("PAYTERM", "tipAmountHardwareKb not null")
                                processNewAction(buttonNumPress, customAmountHardwareKb, startCustomTransaction)
                                // The add button stays disabled while the display still shows a
                                // zero amount.
                                customAddButton.isEnabled = customAmountHardwareKb.text.toString() != "$0" && customAmountHardwareKb.text.toString() != "$0.00"
                            }
                        }
                    }
                    // Returning true consumes every key event, so keys never reach the dialog's
                    // default handling.
                    return true
                }
            })
        }
        // Together with setCancelable(false), the only way to cancel is the "Cancel payment"
        // button.
        tipDialog.setCanceledOnTouchOutside(false)
        tipDialog.setCancelable(false)

        // A fixed preset pays its stored amount. A percentage preset pays the rounded percentage
        // of total, for example 15 on 40.00 pays 6.00.
        tipButton1.setOnClickListener {
            val tip: Double?

            if (whenBelow != null && whenBelow > 0 && order.total <= whenBelow)
                tip = fixedTip1
            else
                tip = Utils().roundMoney(total * (customTip1!! / 100))

            if (productId == null) {
                doTransaction(order, total, tenderType, transType, tip, requestId)
                tipDialog.dismiss()
            } else {
                tipDialog.dismiss()
                // In callback mode, a null fixed preset fails at the !! even though its button was
                // hidden.
                callback!!.invoke(tip!!)
            }
        }

        tipButton2.setOnClickListener {
            val tip: Double?

            if (whenBelow != null && whenBelow > 0 && order.total <= whenBelow)
                tip = fixedTip2
            else
                tip = Utils().roundMoney(total * (customTip2!! / 100))

            if (productId == null) {
                doTransaction(order, total, tenderType, transType, tip, requestId)
                tipDialog.dismiss()
            } else {
                tipDialog.dismiss()
                callback!!.invoke(tip!!)
            }
        }

        tipButton3.setOnClickListener {
            val tip: Double?

            if (whenBelow != null && whenBelow > 0 && order.total <= whenBelow)
                tip = fixedTip3
            else
                tip = Utils().roundMoney(total * (customTip3!! / 100))
            if (productId == null) {
                doTransaction(order, total, tenderType, transType, tip, requestId)
                tipDialog.dismiss()
            } else {
                tipDialog.dismiss()
                callback!!.invoke(tip!!)
            }
        }

        // Swaps the text field for the read-only amount display, which starts at "$0" and is built
        // up key by key.
        if (disableSoftKb) {
            customAmountEdit.visibility = View.GONE
            customAmountMsg.visibility = View.VISIBLE
            customAmountHardwareKb.text = "$0"
        }

        // In cents mode the typed number is divided by 100, so 250 means 2.50.
        if (customTipInCents) {
            customAmountEdit.hint = "Custom tip,cents"
        }

        // With the soft keyboard, the add button is enabled as soon as the field holds any text.
        customAmountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                customAddButton.isEnabled = s.isNotEmpty()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        // The hardware path reads the display. The soft path parses the field, shows an alert and
        // keeps the dialog open when the text is not a number.
        customAddButton.setOnClickListener {
            if (disableSoftKb) {
                startCustomTransaction()
            } else {
                val enteredAmnt = customAmountEdit.text.toString().toDoubleOrNull()
                var tipAmnt = 0.0
                if (enteredAmnt == null) {
                    Utils().showAlert(activity, "Error", "Wrong amount entered")
                    return@setOnClickListener
                }

                tipAmnt = enteredAmnt

                // Example: 250 entered in cents mode gives a tip of 2.50.
                if (customTipInCents) {
                    tipAmnt = enteredAmnt / 100
                }

                if (productId == null) {
                    doTransaction(order, total, tenderType, transType, tipAmnt, requestId,null)
                    tipDialog.dismiss()
                } else {
                    tipDialog.dismiss()
                    callback!!.invoke(tipAmnt)
                }
            }
        }

        // "No tip" still pays, with a tip of 0.0.
        noTipButton.setOnClickListener {
            val tip = 0.0
            if (productId == null) {
                doTransaction(order, total, tenderType, transType, tip, requestId,null)
                tipDialog.dismiss()
            } else {
                tipDialog.dismiss()
                callback!!.invoke(tip)
            }
        }


        // Dismissal happens on every exit, whether by a tip choice or a cancel, so this always
        // frees the guard that paymentstart checks.
        tipDialog.setOnDismissListener {
            isDialogRunning = false
        }

        // Records an "ABORTED" PAX result for the order off the main thread, then syncs results.
        tipDialog.setOnCancelListener {
            GlobalScope.launch(Dispatchers.IO) {
                val payment = Paxpayment(order.id, "Error", "", "ABORTED", "pending")
                PaxpaymentRepository.getExisting().insert(payment)
                Loader.getExisting().syncResults()
            }
        }

        return tipDialog
    }

    /**
     * Applies one keypad action to the amount shown in editAmount. In cents mode digits shift in
     * from the right. Otherwise whole dollars are typed first, the decimal point switches to
     * tenths and hundredths, and numDecimal tracks the position. Digits that would push the amount
     * over the max_tip setting are ignored.
     */
    fun processNewAction(action: Int, editAmount: TextView, startCustom: () -> Unit) {
        val repo      = SettingRepository.getExisting()
        val maxTipStr = repo.getSetting("max_tip")
        var maxTip:Double? = null

        // A missing or non-numeric max_tip setting means there is no cap.
        if(maxTipStr != null)
            maxTip = maxTipStr.toDoubleOrNull()

        when(action) {
            DeviceManager.BUTTON_DEL -> {

                // Cents mode ignores numDecimal: delete always drops the last digit and the dot is
                // refused.
                if (repo.getSetting("custom_tip_in_cents")=="true") {
                    val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                    // drops the last digit typed: $1.25 becomes $0.12
                    val newAmnt = (Math.round(prevAmnt * 100) / 10) / 100.0

                    editAmount.text = Utils().formatMoney(newAmnt)
                } else {
                    // Example with two decimals typed: numDecimal 3 is capped to 2, so 5.37
                    // becomes floor(53.7) / 10 = 5.3 and numDecimal drops to 1. A second delete
                    // then gives floor(5.3) = 5 with numDecimal 0.
                    if (numDecimal > 0) {
                        if (numDecimal > 2)
                            numDecimal = 2.0

                        val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                        val newAmnt = (kotlin.math.floor((prevAmnt * 10.0.pow(numDecimal - 1))) / 10.0.pow(numDecimal - 1))
                        editAmount.text = Utils().formatMoney(newAmnt)

                        numDecimal--
                    } else {
                        val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                        // Whole-dollar mode drops the last digit: 125 becomes floor(12.5) = 12.
                        val newAmnt = kotlin.math.floor(prevAmnt / 10)

                        editAmount.text = Utils().formatMoney(newAmnt)
                    }
                }
            }
            DeviceManager.BUTTON_CANCEL -> {

            }
            DeviceManager.BUTTON_START -> {
                val disableSoftKb = repo.getSetting("disable_software_kb")=="true"

                // Enter starts the custom-amount payment only when the hardware keypad is in use.
                if(disableSoftKb) {
                    startCustom()
                }
            }
            DeviceManager.BUTTON_DOT -> {
                if (repo.getSetting("custom_tip_in_cents")=="true")
                    return//Don't allow dot on custom tip in cents

                val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                // Pressing the dot removes any cents and restarts decimal entry at the tenths
                // place.
                val newAmnt = kotlin.math.floor(prevAmnt)
                numDecimal = 1.0;

                editAmount.text = Utils().formatMoney(newAmnt)
            }
            else -> {
                if (repo.getSetting("custom_tip_in_cents")=="true") {
                    val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                    // Shifts left by one digit and adds the new digit as cents: 1.25 followed by 7
                    // gives 12.5 + 0.07 = 12.57.
                    val newAmnt = (prevAmnt*10 + action/100.0)

                    if (maxTip != null && newAmnt > maxTip) {
                        return
                    }

                    editAmount.text =  Utils().formatMoney(newAmnt)
                    numDecimal--
                } else {
                    // Only tenths and hundredths are accepted. Once numDecimal reaches 3, further
                    // digits are ignored until a delete.
                    if (numDecimal > 0 && numDecimal <= 2) {
                        val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                        // With numDecimal 1, the digit 3 adds 0.3; with numDecimal 2, it adds
                        // 0.03.
                        val newAmnt = (prevAmnt + action / 10.0.pow(numDecimal))

                        if (maxTip != null && newAmnt > maxTip) {
                            return
                        }

                        editAmount.text = Utils().formatMoney(newAmnt)
                        numDecimal++
                    } else if (numDecimal == 0.0) {
                        val prevAmnt = getAmountFromTxt(editAmount.text.toString())
                        // Whole-dollar entry: 12 followed by 5 gives 125.
                        val newAmnt = prevAmnt * 10 + action

                        if (maxTip != null && newAmnt > maxTip) {
                            return
                        }

                        editAmount.text = Utils().formatMoney(newAmnt)
                    }
                }
            }
        }
    }

    fun getAmountFromTxt(amount: String): Double {
        var tempAmnt = amount.replace("$", "")
        tempAmnt = tempAmnt.replace(",", "")

        return tempAmnt.toDouble()
    }

    /**
     * Starts the payment on the IO dispatcher with an empty part suffix and returns at once; the
     * outcome is handled inside pay.
     */
    fun doTransaction(order: Order, total: Double, tenderType: String, transType: String, posTip: Double?,requestId:Int?,
    posTipBreakdown:Map<Int, Double>?=null) {
        GlobalScope.launch(Dispatchers.IO) {
            // The current activity must be a MainActivity, or the cast throws inside the
            // coroutine.
            order.pay(MainApplication.currentActivity() as MainActivity, order, total, tenderType, transType, "", posTip,requestId,posTipBreakdown)
        }
    }
}
