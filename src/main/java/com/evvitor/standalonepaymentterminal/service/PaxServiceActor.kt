/*
 * Drives a payment terminal through the PAX POSLink library: sales, returns, post-auths, voids,
 * adjusts and batch closes, plus receipt printing and opening the cash drawer. Each terminal call
 * sets one request on the shared poslink object, clears the other request kinds, runs processTrans
 * and reads back the matching response. Work reaches the terminal either directly through
 * doTransactionLocked, which claims the running flag first, or as messages to a coroutine actor
 * that handles them one at a time in arrival order. After an approval, processSuccessfulPayment
 * reads the amounts, voids partial or orphaned approvals and stores an Orderpayment, whose name
 * the callers turn into a user message before recording a Paxpayment and syncing.
 */
package com.evvitor.standalonepaymentterminal.service

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import com.evvitor.standalonepaymentterminal.cart.Utils
import com.evvitor.standalonepaymentterminal.db.entity.Order
import com.evvitor.standalonepaymentterminal.db.entity.Orderline
import com.evvitor.standalonepaymentterminal.db.entity.Orderpayment
import com.evvitor.standalonepaymentterminal.db.entity.Paxpayment
import com.evvitor.standalonepaymentterminal.db.entity.PaymentMethod
import com.evvitor.standalonepaymentterminal.db.repo.DeviceRepository
import com.evvitor.standalonepaymentterminal.db.repo.LocationRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderlineRepository
import com.evvitor.standalonepaymentterminal.db.repo.OrderpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaxpaymentRepository
import com.evvitor.standalonepaymentterminal.db.repo.PaymentMethodRepository
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.network.Utils as NetworkUtils
import com.evvitor.standalonepaymentterminal.pax.POSLinkCreatorWrapper
import com.evvitor.standalonepaymentterminal.pax.PaxConstants
import com.evvitor.standalonepaymentterminal.pax.TransactionResult
import com.pax.poslink.BatchRequest
import com.pax.poslink.CommSetting
import com.pax.poslink.LogSetting
import com.pax.poslink.PaymentRequest
import com.pax.poslink.ProcessTransResult.ProcessTransResultCode
import com.pax.poslink.ReportRequest
import com.pax.poslink.peripheries.POSLinkCashDrawer
import com.pax.poslink.peripheries.POSLinkPrinter
import com.pax.poslink.peripheries.ProcessResult
import io.sentry.Sentry
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Created through the companion's getInstance, so one instance, one actor and one poslink object
 * serve the whole app.
 */
class PaxServiceActor(val service: SyncService) {
    /**
     * Mailbox of the coroutine actor built in init; sendPrint and sendOpenDrawer put messages into
     * it.
     */
    private val actor: SendChannel<PaxServiceMsg>
    /**
     * True while the terminal is busy with a print, transaction or void. doTransactionLocked
     * claims it atomically, the actor sets it around its terminal work, and sendPrint and
     * isRunning read it.
     */
    val running = AtomicBoolean(false)
    /**
     * The one POSLink object shared by every operation. Its request fields act as the input slot
     * for ProcessTrans and its response fields as the output, so operations must not overlap.
     */
    val poslink = POSLinkCreatorWrapper.create(service.applicationContext)

    /**
     * String.format uses the default locale, so the decimal separator may be a comma. Callers
     * strip both "." and ",", turning 12.5 into "12.50" and then into "1250", the amount in cents.
     */
    fun formatForPayment(amount: Double): String {
        return String.format("%.2f", amount)
    }

    /**
     * Builds the AIDL connection settings used by setupComm. All values are fixed strings.
     */
    fun setAidlComm(): CommSetting{
        val commSetting = CommSetting()
        commSetting.timeOut = "60000"
        commSetting.destIP = "0.0.0.0"
        commSetting.destPort = "10009"
        commSetting.macAddr = "00:00:00:00:00:00"
        commSetting.type = "AIDL"
        commSetting.baudRate = "9600"
        commSetting.serialPort = "COM1"
        return commSetting
    }

    /**
     * HTTP connection settings with fixed values. Within this class only the AIDL settings are
     * applied.
     */
    fun setHttpComm(): CommSetting{
        val commSetting = CommSetting()
        commSetting.timeOut = "60000"
        commSetting.destIP = "192.168.0.100"
        commSetting.destPort = "10009"
        commSetting.macAddr = "00:11:22:33:44:55"
        commSetting.type = "HTTP"
        return commSetting
    }

    /**
     * Called at the start of each terminal operation, so every request goes out with the AIDL
     * settings.
     */
    fun setupComm(){
        poslink.SetCommSetting(setAidlComm())
    }

    /**
     * Returns the paths of the files in the app data folder, joined by commas, leaving out any
     * file whose name contains "product-main-img".
     */
    fun getFileList(): String {
        val folder = File(poslink.appDataFolder)
        val files = folder.listFiles()
        return files.filterNot {it.name.contains("product-main-img")}.joinToString(",")
    }

    @Throws(IOException::class)
    fun getLogs(file: String): String {
        // Both paths are made canonical, so "." and ".." parts and links are resolved before the
        // comparison.
        val baseDir = File(poslink.appDataFolder).canonicalFile
        val target = File(poslink.appDataFolder + "/" + file).canonicalFile
        // The trailing separator stops a sibling folder whose name only starts with the base
        // folder's name from passing the prefix test.
        val basePrefix = if (baseDir.path.endsWith(File.separator)) baseDir.path else baseDir.path + File.separator
        // For example, "../x" resolves outside the folder and is rejected with an IOException
        // instead of being read.
        if (!target.path.startsWith(basePrefix)) {
            throw IOException("Log file is outside of the app data folder: $file")
        }
        return target.readText()
    }

    /**
     * Builds "ResultCode: ResultTxt" from the response that matches the type. A null response
     * gives "CommunicationFailure", and an unknown type falls back to the payment response.
     */
    fun poslinkGetMsg(type: String): String {
        return when(type) {
            "manage" -> if (poslink.ManageResponse == null) "CommunicationFailure" else "${poslink.ManageResponse.ResultCode}: ${poslink.ManageResponse.ResultTxt}"
            "report" -> if (poslink.ReportResponse == null) "CommunicationFailure" else "${poslink.ReportResponse.ResultCode}: ${poslink.ReportResponse.ResultTxt}"
            "payment" -> if (poslink.PaymentResponse == null) "CommunicationFailure" else "${poslink.PaymentResponse.ResultCode}: ${poslink.PaymentResponse.ResultTxt}"
            "batch" -> if (poslink.BatchResponse == null) "CommunicationFailure" else "${poslink.BatchResponse.ResultCode}: ${poslink.BatchResponse.ResultTxt}"
            else -> {
                // Any type other than the four named ones reads the payment response.
                if (poslink.PaymentResponse == null) "CommunicationFailure" else "${poslink.PaymentResponse.ResultCode}: ${poslink.PaymentResponse.ResultTxt}"
            }
        }
    }

    /**
     * Runs the request currently set on poslink and turns the outcome into a TransactionResult.
     * TimeOut gives "Timeout" and ERROR gives "Error". An OK exchange is "Success" only when the
     * host result code is "000000", otherwise "Error" with the code and text in msg.
     */
    fun processTrans(type: String) : TransactionResult {
        val result = TransactionResult()
        try {
            // Sends whichever request field on poslink is non-null, so callers set exactly one
            // request kind before calling this.
            val retobj = poslink.ProcessTrans()
            result.result = when(retobj.Code) {
                ProcessTransResultCode.ERROR -> "Error"
                ProcessTransResultCode.OK -> {
                    // The type must match the request that was sent. An unknown type reads the
                    // payment response.
                    val resultCode = when(type) {
                        "manage" -> poslink.ManageResponse.ResultCode
                        "report" -> poslink.ReportResponse.ResultCode
                        "payment" -> poslink.PaymentResponse.ResultCode
                        "batch" -> poslink.BatchResponse.ResultCode
                        else -> poslink.PaymentResponse.ResultCode
                    }

                    if (resultCode == "000000") {
                        "Success"
                    } else {
                        result.msg = poslinkGetMsg(type)
                        "Error"
                    }
                }
                ProcessTransResultCode.TimeOut -> "Timeout"
            }
        }
        catch (e: InterruptedException) {
            e.printStackTrace()
            result.result = "Interrupted Exception"
            result.msg = e.message
            Sentry.capture(e)
        }
        catch (e: Exception) {
            e.printStackTrace()
            result.result = "General Exception"
            result.msg = e.message
            Sentry.capture(e)
        }

        return result
    }

    /**
     * With the "printitems_modifiers_red" setting on, the <invert> tags are removed. A leading
     * "__LOGO__" prints the logo above the text.
     */
    fun doPrint(receiptText: String): TransactionResult {
        // The rewritten text is rendered to a bitmap and handed to the device printer. Success is
        // returned once the print call returns, and the listener callbacks take no action.
        setupComm()
        var text = receiptText
        LogSetting.setOutputPath(poslink.appDataFolder)
        LogSetting.setLogFileName("printlog.log")
        val printer = POSLinkPrinter.getInstance(service.applicationContext)
        val fontSize = 36f
        // Only the literal tag text is removed, so the text inside the tags prints without the
        // invert effect.
        if (SettingRepository.getExisting().getSetting("printitems_modifiers_red") == "true" && text.contains("<invert>"))
            text = text.replace("<invert>", "")
        // The marker is checked before being stripped, so the logo flag and the cleaned text both
        // come from the original string.
        val printLogo = text.startsWith("__LOGO__")
        text = text.removePrefix("__LOGO__")
        printer.print(Utils().textToBitmap(text, service.applicationContext, fontSize, false, printLogo), 0,  object : POSLinkPrinter.PrintListener {
            override fun onSuccess() {
            }

            override fun onError(error: ProcessResult?) {
            }

        })
        return TransactionResult("Success")
    }

    /**
     * Decides whether the terminal should prompt for a tip. An empty or missing
     * "tip_category_filter" allows tips. Otherwise tips are allowed only when some order line's
     * category id is in the list.
     */
    fun checkOrderTips(order: Order, method: PaymentMethod, lines: List<Orderline>): Boolean {
        val tipCategoryFilter = method.getParam("tip_category_filter") ?: ""
        if (tipCategoryFilter.isEmpty()) {
            return true //empty filter allows tips
        }
        // Each entry must be an integer, or toInt throws. With the filter "3,7", a line in
        // category 7 returns true, and lines only in categories 1 and 2 return false.
        val filterCategoryIds = tipCategoryFilter.split(",").map { it.toInt() }
        for (item in lines) {
            if (filterCategoryIds.contains(item.category_id))
                return true
        }
        return false
    }

    /**
     * Builds and sends one payment request. The ExtData XML fragment is assembled from the
     * post-auth reference, token, expiry, card type, MOTO fields and tip prompt. Amounts go out as
     * cents, and the request is refused before sending if the order has no location.
     */
    fun doTransaction(order: Order, payTotal: Double, tenderType: String = PaxConstants.TENDER_TYPE_CREDIT,
                      transType: String = PaxConstants.TRANS_TYPE_SALE, partNo: String = "", posTipAmount: Double? = null,
                      token: String = "", expDate: String = "", cardType: String = "", hRefNum: String = ""): TransactionResult {
        val payrequest = PaymentRequest()
        payrequest.TenderType = payrequest.ParseTenderType(tenderType)
        payrequest.TransType = payrequest.ParseTransType(transType)
        // Throws if no "cc" method is cached. doTransactionLocked catches this and reports an
        // Error result.
        val paymentMethod = PaymentMethodRepository.getExisting().getMethodFromCache("cc")!!
        // A post-auth carries the original host reference. With host_postauth set to "tsys" it
        // goes inside ExtData, and otherwise in OrigRefNum.
        if (transType == PaxConstants.TRANS_TYPE_POSTAUTH && hRefNum.isNotEmpty()) {
            if (paymentMethod.getParam("host_postauth") == "tsys") {
                payrequest.ExtData = "<HRefNum>" + hRefNum + "</HRefNum>"
            } else {
                payrequest.OrigRefNum = hRefNum
            }
        } else if (transType == PaxConstants.TRANS_TYPE_SALE && token.isEmpty() &&
            paymentMethod.getParam("do_token_request") == "true")
            payrequest.ExtData = payrequest.ExtData + "<TokenRequest>1</TokenRequest>"

        if (transType == PaxConstants.TRANS_TYPE_RETURN || transType == PaxConstants.TRANS_TYPE_SALE) {
            if (!token.isEmpty()) {
                payrequest.ExtData = payrequest.ExtData + "<Token>" + token + "</Token>"
            }
            if (!expDate.isEmpty()) {
                payrequest.ExtData = payrequest.ExtData + "<ExpDate>" + expDate + "</ExpDate>"
            }
            if (cardType.isNotEmpty()) {
                // the terminal expects the card type as a two-digit code
                // The parsed card type is zero-padded, so 5 becomes "05".
                val cardTypeCode = ReportRequest().ParseCardType(cardType).toString().padStart(2, '0')
                payrequest.ExtData = payrequest.ExtData + "<CardType>" + cardTypeCode + "</CardType>"
            }
            // A sale with a stored token is sent as a card-not-present order. The order number
            // joins the order id and partNo without a separator, so 42 and "-2" give "42-2".
            if (token.isNotEmpty() && transType == PaxConstants.TRANS_TYPE_SALE) {
                payrequest.ExtData = payrequest.ExtData + "<MOTOECommerceMode>T</MOTOECommerceMode>"
                payrequest.ExtData = payrequest.ExtData + "<MOTOECommerceOrderNum>" + order.id + partNo + "</MOTOECommerceOrderNum>"
            }
        }
        payrequest.Amount = formatForPayment(payTotal).replace(".","").replace(",","")
        // Same concatenation as the MOTO order number, so each part of a split payment gets its
        // own reference.
        payrequest.ECRRefNum = order.id.toString() + partNo
        // A zero or negative tip amount is not sent, and TipAmt stays empty.
        if (posTipAmount != null && posTipAmount > 0)
            payrequest.TipAmt = formatForPayment(posTipAmount).replace(".","").replace(",","")

        // Checked after the request is built but before anything is sent, so a missing location
        // never reaches the terminal.
        if (order.location_id == 0) {
            return TransactionResult("error", null, "Location is not set on the order")
        }
        val location = LocationRepository.getExisting().getLocation(order.location_id)!!
        val paymentDevice = DeviceRepository.getExisting().getChildDevices().firstOrNull {it.device_type == "pax_terminal"}
        val paymentDeviceAllowTips = paymentDevice?.getAdditional("allow_tips")
        // The device's allow_tips setting overrides the location: "true" enables tips even when
        // the location forbids them, and "false" disables them even when the location allows them.
        if (((location.allow_tips == true) && (paymentDeviceAllowTips != "false")) || (paymentDeviceAllowTips == "true")) {
            // The prompt is added only when the POS supplied no tip at all. A posTipAmount of 0.0
            // is not null, so it suppresses the prompt without sending a tip.
            if (payrequest.TipAmt.isEmpty() && posTipAmount == null) {
                val orderItems = OrderlineRepository.getExisting().getOrderItems(order)
                if (checkOrderTips(order, paymentMethod, orderItems))
                    payrequest.ExtData = payrequest.ExtData + "<TipRequest>1</TipRequest>"
            }
        }

        setupComm()
        LogSetting.setOutputPath(poslink.appDataFolder)
        LogSetting.setLogFileName("paymentlog.log")
        // The other request kinds are cleared so that ProcessTrans sends only this payment
        // request.
        poslink.ManageRequest = null
        poslink.ReportRequest = null
        poslink.BatchRequest = null
        poslink.PaymentRequest = payrequest

        val result = processTrans("payment")
        result.response = poslink.PaymentResponse
        return result
    }

    /**
     * Runs a payment synchronously on the caller's thread, under the running flag. It then records
     * the outcome as a Paxpayment, triggers sync, and returns a result whose message reflects
     * partial, voided or demo-mode outcomes.
     */
    fun doTransactionLocked(msg: Transaction): TransactionResult {
        val device = DeviceRepository.getExisting()

        // A request is refused while the terminal is busy with a print or another transaction.
        // Checked and set in one step, so two requests at once can't both pass.
        if (!running.compareAndSet(false, true)) {
            return TransactionResult("Error", null, "Device busy")
        }

        var result: TransactionResult
        // Any exception from building or sending the request becomes an Error result, so running
        // is always cleared on the next line.
        try {
            result = doTransaction(msg.order, msg.amount, msg.tenderType, msg.transType, msg.partNo, msg.posTipAmount,
                msg.token, msg.expDate, msg.cardType, msg.authHref)
        } catch (e: Exception) {
            result = TransactionResult("Error", null, "Exception during the payment: " + e.message)
        }

        // Released before processSuccessfulPayment, even though that step may still send voids to
        // the terminal.
        running.set(false)
        val loader = Loader.getExisting()

        if (result.result == "Success") {
            // The returned payment's name selects the message. The string comparisons below must
            // match the names produced in processSuccessfulPayment exactly.
            val op = processSuccessfulPayment(msg, result)
            if (op.name == "Credit card(partial)") {
                // For example, a request of 50.00 with a recorded amount of 30.00 reports an
                // amount due of 20.0.
                result.msg = "Partial approval. Amount due: " + (msg.amount - op.amount!!)
            }
            if (op.name == "Credit card(partial, voided)") {
                result.result = "Error"
                result.msg = "Partial approval for ${op.amount}. Partial approval was declined and voided."
            }
            if (op.name == "Credit card(voided)") {
                result.result = "Error"
                result.msg = "The payment for ${op.amount} was voided since the order does not exist anymore."
            }
            if (op.name == "Void operation failed on a partial approval. Please, contact Acadia POS") {
                result.result = "Error"
                result.msg = "Void failed. Please, contact EvviTor."
            }
            if (op.name == "Payment was done in demo mode, and demo mode is disabled") {
                result.result = "Error"
                result.msg = "DEMO MODE NOT ALLOWED"
            }
        }

        // Every outcome is recorded, including busy, error and timeout results. The raw response
        // text is "null" when no response exists.
        val pp = Paxpayment(msg.order.id, result.result ?: "", result.response?.RawResponse.toString(), result.msg ?: "", "pending", msg.requestId)
        try {
            // A constraint violation on insert is swallowed, so the caller still receives the
            // result.
            PaxpaymentRepository.getExisting().insert(pp)
        } catch (e: SQLiteConstraintException) {}

        // Results are synced after every attempt. Payments and tickets are synced only after
        // success.
        loader.syncResults()

        if (result.result == "Success") {
            loader.syncPayments()
            val posStation = device.getCurrentPosStation()
            if (posStation != null)
                loader.syncTickets(posStation.int_addr)
        }

        return result
    }

    /**
     * Reads the text of a direct child element from an XML fragment. The fragment is wrapped in a
     * root element so that several top-level tags parse as one document. For example,
     * "<TipAmount>250</TipAmount><Token>ab</Token>" with "TipAmount" gives "250".
     */
    fun findXML(data: String, node: String):String{
        val extData = "<root>${data}</root>"
        val input = ByteArrayInputStream(extData.toByteArray(Charsets.UTF_8))
        try {
            val xmlbuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            val doc: Document = xmlbuilder.parse(input)
            val root: Element = doc.documentElement
            val nodeList: NodeList = root.childNodes
            for (n in 0..nodeList.length - 1) {
                val item: Node = nodeList.item(n)
                if (item.nodeName == node) {
                    return item.firstChild.nodeValue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The stored payment is deleted only when the terminal confirmed the void. A failed void
     * leaves it in place.
     */
    fun processVoid(paymentId: Int, transResult: TransactionResult) {
        if (transResult.result == "Success") OrderpaymentRepository.getExisting().deleteById(paymentId)
    }

    /**
     * Turns an approved response into a stored Orderpayment, or into a marker Orderpayment whose
     * name tells the caller the approval was voided, could not be voided, or was made in demo
     * mode. Only the normal path inserts a row.
     */
    fun processSuccessfulPayment(msg: Transaction, transResult: TransactionResult): Orderpayment {
        val order = msg.order
        // Requires a response. Callers invoke this only after a Success result, whose response is
        // taken from poslink.
        val response = transResult.response!!
        // The terminal reports cents: an ApprovedAmount of 2500 becomes 25.0, and tip and cashback
        // are divided the same way.
        val amount = response.ApprovedAmount.toDouble()/100
        val tipamountresponse = findXML(response.ExtData, "TipAmount")
        val cashbackresponse = findXML(response.ExtData, "CashBackAmount")
        val tipamount = if (tipamountresponse.isNotEmpty()) tipamountresponse.toDouble()/100 else 0.0
        val cashback = if (cashbackresponse.isNotEmpty()) cashbackresponse.toDouble()/100 else 0.0
        val cardname = findXML(response.ExtData, "PLNameOnCard")
        val token = findXML(response.ExtData, "Token")
        val paymentMethod = PaymentMethodRepository.getExisting().getMethodFromCache("cc")
        // With host_adjust set to "paymentlogistics", the host code is stored as the adjust
        // reference. Otherwise the HRef tag from ExtData is used.
        val href = if (paymentMethod?.getParam("host_adjust") == "paymentlogistics") response.HostCode else findXML(response.ExtData, "HRef")

        // The 0.01 tolerance absorbs floating-point error. A request of 25.00 approved for 2500 is
        // complete, while an approval of 1500 is partial.
        val isComplete = amount >= msg.amount || msg.amount - amount < 0.01

        // Re-read so that an order deleted while the card was being processed is detected.
        val existingOrder = OrderRepository.getExisting().getOrderWithoutItems(order.id)

        if ((!isComplete && paymentMethod?.getParam("disallow_partial_approvals") == "true") ||
            existingOrder == null) {

            // got a partial approval, but partial payments are not allowed, or the order is gone - void immediately

            Thread.sleep(1000)
            // Voids by the terminal's RefNum, one second after the sale.
            val voidResult = doVoid(order.id, response.RefNum, msg.tenderType)
            if (voidResult.result == "Success") {
                return Orderpayment(amount - tipamount,
                    name = if (existingOrder != null)
                        "Credit card(partial, voided)"
                    else
                        "Credit card(voided)"
                )
            } else {
                // if the void fails with code 100003, retry up to five times
                if (voidResult.msg?.startsWith("100003") == true) {
                    // On a result starting with "100003", up to five more attempts are made one
                    // second apart. Any other failure stops the retries at once.
                    for (i in 1..5) {
                        Thread.sleep(1000)
                        val retryResult = doVoid(order.id, response.RefNum, msg.tenderType)
                        if (retryResult.result == "Success") {
                            return Orderpayment(amount - tipamount,
                                name = if (existingOrder != null)
                                    "Credit card(partial, voided)"
                                else
                                    "Credit card(voided)"
                            )
                        } else if (retryResult.msg?.startsWith("100003") == true) {
                            continue
                        } else {
                            Sentry.capture("Failed to void. Is partial approval: ${!isComplete}, order exists: ${existingOrder != null}, void result: ${retryResult.result}, error message: ${retryResult.msg}")
                            // Amount 0.0 with this exact name makes the caller report a failed
                            // void.
                            return Orderpayment(0.0,
                                name = "Void operation failed on a partial approval. Please, contact Acadia POS")
                        }
                    }
                }
                // couldn't void a partial payment
                Sentry.capture("Failed to void. Is partial approval: ${!isComplete}, order exists: ${existingOrder != null}, void result: ${voidResult.result}, error message: ${voidResult.msg}")
                // Reached on a non-"100003" failure or when all five retries returned "100003".
                // The report and the message use the first void's result.
                return Orderpayment(0.0,
                    name = "Void operation failed on a partial approval. Please, contact Acadia POS")
            }
        } else if (response.HostCode == "88888888") {
            val op = Orderpayment(0.0,
                name = "Payment was done in demo mode, and demo mode is disabled")
            if (paymentMethod?.getParam("allow_demo_mode") != "true")    // Transaction was done in demo mode, and demo mode isn't allowed
                return op
        }
        // When the POS sent a tip breakdown, its tip is already part of the requested amount, so
        // none is subtracted here and the parts are stored separately below. Otherwise the
        // terminal's tip is split out.
        val posTipAmount = msg.posTipBreakdown?.let {0.0} ?: tipamount

        // Amount excludes tip and cashback. For example, an approval of 3000 with a tip of 500 and
        // no cashback stores 25.0 as the amount, 5.0 as the tip, and 25.0 again in the later
        // amount field.
        val op = Orderpayment(
                amount - posTipAmount - cashback, 0.0, 0.0, 0.0,
                "cc",
                if (isComplete) "Credit card" else "Credit card(partial)",
                response.CardType,
                response.HostCode,
                response.BogusAccountNum,
                response.RefNum,
                response.AuthCode,
                cardname,
                NetworkUtils.getDeviceId(service.applicationContext) + "_pay",
                "",
                posTipAmount,
                0.0,
                cashback,
                amount - posTipAmount - cashback,
                order.id,
                "pending"
            )

        op.setAdditional("token", token)
        op.setAdditional("href", href)
        if (msg.tenderType.startsWith(PaxConstants.TENDER_TYPE_EBT))
            op.setAdditional("is_ebt", "true")
        if (msg.tenderType.startsWith(PaxConstants.TENDER_TYPE_DEBIT))
            op.setAdditional("is_debit", "true")
        if (msg.transType == PaxConstants.TRANS_TYPE_RETURN)
            op.setAdditional("is_refund", "true")
        if (isComplete == false)
            op.setAdditional("partial", "true")

        // Each breakdown entry is stored as "tip_<key>" with its value as text.
        if (msg.posTipBreakdown != null) {
            for (tipPart in msg.posTipBreakdown!!.keys) {
                op.setAdditional("tip_" + tipPart, msg.posTipBreakdown!![tipPart].toString())
            }
        }

        // Inserted with status "pending", so the later syncPayments call picks it up.
        OrderpaymentRepository.getExisting().insert(op)

        return op
    }

    fun isRunning(): Boolean {
        return running.get()
    }

    /**
     * Refuses to queue while the terminal is busy. Otherwise it queues the print to the actor and
     * returns true, meaning queued, not printed.
     */
    fun sendPrint(msg: Print): Boolean {
        if (running.get()) {
            Utils().showAlert(msg.context, "Already running", "The device is already processing another request. Cannot print at the time.")
            return false
        }
        else {
            GlobalScope.launch(Dispatchers.IO) {
                actor.send(msg)
            }
        }
        return true
    }

    /**
     * Voids an earlier payment by its terminal reference. The amount is left empty so the whole
     * original is voided, and the local reference becomes "v" plus the order id, e.g. "v42".
     */
    fun doVoid(orderId: Int, refNum: String, tenderType: String): TransactionResult {
        val payrequest = PaymentRequest()
        payrequest.TenderType = payrequest.ParseTenderType(tenderType)
        payrequest.TransType = payrequest.ParseTransType(PaxConstants.TRANS_TYPE_VOID)

        payrequest.Amount = ""
        payrequest.OrigRefNum = refNum
        payrequest.ECRRefNum = "v" + orderId

        setupComm()
        LogSetting.setOutputPath(poslink.appDataFolder)
        LogSetting.setLogFileName("paymentlog.log")
        poslink.ManageRequest = null
        poslink.ReportRequest = null
        poslink.BatchRequest = null
        poslink.PaymentRequest = payrequest

        val result = processTrans("payment")
        result.response = poslink.PaymentResponse
        return result
    }

    /**
     * Changes the amount of an earlier credit payment. With refNum "123" and partNo "2",
     * OrigRefNum becomes "123-2" and ECRRefNum becomes "j123-2". The amount is in cents, e.g. 7.5
     * gives "750".
     */
    fun doAdjust(refNum: String, amount: Double, partNo: String): TransactionResult {
        setupComm()
        LogSetting.setOutputPath(poslink.appDataFolder)
        val payrequest = PaymentRequest()
        payrequest.OrigRefNum = refNum
        payrequest.Amount = formatForPayment(amount).replace(".","").replace(",","")
        if (partNo.isNotEmpty()) payrequest.OrigRefNum = payrequest.OrigRefNum + "-" + partNo
        payrequest.ECRRefNum = "j" + payrequest.OrigRefNum
        payrequest.TransType = payrequest.ParseTransType(PaxConstants.TRANS_TYPE_ADJUST)
        payrequest.TenderType = payrequest.ParseTenderType(PaxConstants.TENDER_TYPE_CREDIT)
        poslink.PaymentRequest = payrequest
        poslink.ManageRequest = null
        poslink.ReportRequest = null
        return processTrans("payment").also { it.response = poslink.PaymentResponse }
    }

    /**
     * Closes the terminal's current batch. Only the batch request is left set, so ProcessTrans
     * sends the close, and the result is read from the batch response.
     */
    fun doBatchClose(): TransactionResult {
        setupComm()
        LogSetting.setOutputPath(poslink.appDataFolder)

        val batchRequest = BatchRequest()
        batchRequest.TransType = batchRequest.ParseTransType("BATCHCLOSE")

        poslink.PaymentRequest = null
        poslink.ReportRequest = null
        poslink.ManageRequest = null
        poslink.BatchRequest = batchRequest

        return processTrans("batch")
    }

    /**
     * Queued like prints, but the drawer is opened without touching the running flag.
     */
    fun sendOpenDrawer(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            actor.send(OpenDrawer(context))
        }
    }


    init {
        // The actor handles one message at a time in arrival order. Terminal work from the queue
        // therefore never overlaps other queued work, and running shows callers when it is busy.
        actor = CoroutineScope(Dispatchers.IO).actor {
            for (msg in channel) {
                when (msg) {
                    is Print -> {
                        running.set(true)
                        // A failed print frees the terminal and leaves the actor serving
                        try {
                            doPrint(msg.text)
                        } catch (e: Exception) {
                            Sentry.capture(e)
                        }
                        running.set(false)
                    }
                    is Transaction -> {
                        running.set(true)
                        // Only five arguments are passed, so tip, token, expiry, card type and
                        // post-auth reference take their default values here.
                        val result = doTransaction(msg.order, msg.amount, msg.tenderType, msg.transType, msg.partNo)
                        running.set(false)
                        if (result.result == "Success") {
                            val op = processSuccessfulPayment(msg, result)
                            if (op.name == "Credit card(partial)") {
                                result.msg = "Partial approval. Amount due: " + (msg.amount - op.amount!!)
                            }
                            if (op.name == "Credit card(partial, voided)") {
                                result.result = "Error"
                                result.msg = "Partial approval for ${op.amount}. Partial approval was declined and voided."
                            }
                            if (op.name == "Credit card(voided)") {
                                result.result = "Error"
                                result.msg = "The payment for ${op.amount} was voided since the order does not exist anymore."
                            }
                            if (op.name == "Void operation failed on a partial approval. Please, contact Acadia POS") {
                                result.result = "Error"
                                result.msg = "Void failed. Please, contact EvviTor."
                            }
                            if (op.name == "Payment was done in demo mode, and demo mode is disabled") {
                                result.result = "Error"
                                result.msg = "DEMO MODE NOT ALLOWED"
                            }
                            // Sync runs only after success, and this path does not call
                            // syncResults.
                            Loader.getExisting().syncPayments()
                            val posStation = DeviceRepository.getExisting().getCurrentPosStation()
                            if (posStation != null)
                                Loader.getExisting().syncTickets(posStation.int_addr)
                        }

                        // Recorded for every queued transaction, as in doTransactionLocked. A
                        // constraint violation on insert is swallowed.
                        val pp = Paxpayment(msg.order.id, result.result ?: "", result.response?.RawResponse.toString(), result.msg ?: "", "pending", msg.requestId)
                        try {
                            PaxpaymentRepository.getExisting().insert(pp)
                        } catch (e: SQLiteConstraintException) {}
                    }
                    is OpenDrawer -> {
                        POSLinkCashDrawer.getInstance(msg.context).open()
                    }
                    is VoidTransaction -> {
                        running.set(true)
                        // Queued voids are always sent as credit, and the local payment is removed
                        // only on success.
                        val result = doVoid(msg.orderId, msg.refNum, PaxConstants.TENDER_TYPE_CREDIT)
                        running.set(false)
                        processVoid(msg.paymentId, result)
                    }
                }
            }
        }
    }


    companion object {
        private var instance: PaxServiceActor? = null
        /**
         * The first call creates the instance and later calls return it unchanged, ignoring their
         * argument.
         */
        fun getInstance(service: SyncService): PaxServiceActor {
            if (instance == null) {
                instance = PaxServiceActor(service)
            }
            return instance!!
        }
        /**
         * Throws if getInstance has not been called yet.
         */
        fun getExisting(): PaxServiceActor {
            return instance!!
        }
    }

}
