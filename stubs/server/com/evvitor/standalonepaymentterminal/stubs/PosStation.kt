// Stands in for the POS station (http://<station int_addr>:9090/<path>): it holds the open tickets of
// the data file, works out their totals from the lines, keeps the payments and payment results the
// terminal posts (a payment counts against its ticket and closes it once paid), and links, creates
// and rewards loyalty customers on the ticket it last submitted to the terminal's web server (:9091).
package com.evvitor.standalonepaymentterminal.stubs

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlin.concurrent.thread
import kotlin.math.roundToLong
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class PosStation(data: JSONObject) {

    private val server = MockWebServer()
    private val station = data.getJSONObject("station")
    private val orders = station.getJSONArray("orders").let { list ->
        (0 until list.length()).associateTo(LinkedHashMap()) { list.getJSONObject(it).let { o -> o.getInt("id") to o } }
    }
    private val customers = station.getJSONArray("customers").let { list -> (0 until list.length()).map { list.getJSONObject(it) }.toMutableList() }
    private val feeParams = data.getJSONArray("payment_methods").let { list ->
        (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("code") == "cc" }.getJSONObject("params")
    }
    private val postedPayments = mutableListOf<JSONObject>()
    private val postedResults = mutableListOf<JSONObject>()
    private var nextPaymentId = 9001
    /** The ticket shown on the terminal's customer screen: the one last submitted to it. */
    var openOrderId: Int? = station.optInt("open_order_id").takeIf { it != 0 }
        @Synchronized get
        @Synchronized set
    private var terminal: String? = null

    init {
        orders.values.forEach { if (!it.has("payments")) it.put("payments", JSONArray()); compute(it) }
    }

    fun start(address: InetAddress, port: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(address, port)
    }

    fun stop() = server.shutdown()

    /** The payments posted for the station's tickets (not those answered "void"), as posted. */
    @Synchronized
    fun payments(): List<JSONObject> = postedPayments.toList()

    /** The payment results posted to the station, as posted. */
    @Synchronized
    fun results(): List<JSONObject> = postedResults.toList()

    /** A ticket as `ticket/<id>` answers it: {order, items, modifiers, payments}; null when unknown. */
    @Synchronized
    fun ticket(id: Int): JSONObject? = orders[id]?.let { fullOrder(it) }

    /** The station drops a ticket (e.g. voided there): later payments for it answer "void". */
    @Synchronized
    fun removeOrder(id: Int) {
        orders.remove(id)
    }

    @Synchronized
    fun customer(phone: String): JSONObject? = customers.firstOrNull { it.getString("phone") == digits(phone) }

    /**
     * Submits a ticket to the terminal's web server (`http://<terminal>:9091/submit`, form field
     * "order") as the station does when it shows a ticket on the customer screen; the ticket becomes
     * the open one. Returns the terminal's answer.
     */
    fun submit(orderId: Int, terminal: String): String {
        val order = synchronized(this) {
            this.terminal = terminal
            openOrderId = orderId
            ticket(orderId) ?: throw IllegalArgumentException("Ticket $orderId not found")
        }
        val address = if (terminal.contains(':')) terminal else "$terminal:9091"
        val client = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).socketFactory(sockets).build()
        val request = Request.Builder().url("http://$address/submit").post(FormBody.Builder().add("order", order.toString()).build()).build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val segments = requestUrl(request).pathSegments
        val id = segments.getOrNull(1)?.toIntOrNull()
        val post = request.method == "POST"
        return when (segments[0]) {
            "tickets" -> answerSuccess(JSONArray(orders.values.filter { it.getString("status") != "OK" }.map { orderJson(it) }).toString())
            "ticket" -> orders[id]?.let { answerSuccess(fullOrder(it).toString()) } ?: answerError("Ticket ${segments.getOrNull(1)} not found")
            "payment" -> if (post) addPayment(id, JSONObject(formField(request, "payment") ?: "{}")) else answerError("POST a payment")
            "result" -> if (post) addResult(id, JSONObject(formField(request, "result") ?: "{}")) else answerError("POST a result")
            "create" -> if (post) createCustomer(JSONObject(formField(request, "customer") ?: "{}")) else answerError("POST a customer")
            "phone" -> customer(segments.getOrNull(1) ?: "")?.let { linkCustomer(it) } ?: answerError("No customer with phone ${segments.getOrNull(1)}")
            "redeem" -> redeem()
            else -> answerError("Not found", 404)
        }
    }

    private fun addPayment(orderId: Int?, payment: JSONObject): MockResponse {
        val order = orders[orderId] ?: return answerError("void")
        val additional = JSONObject(payment.optString("additional").ifEmpty { "{}" })
        val refNum = payment.optString("ref_num")
        postedPayments.add(payment)
        // the same payment posted again (its answer was lost) counts once
        if (refNum.isNotEmpty() && list(order, "payments").any { it.optString("ref_num") == refNum }) return answerSuccess()
        if (order.getString("status") == "OK" && additional.optString("is_refund") != "true") return answerError("void")
        // tips taken per tip product go onto that product's line; tip_0 (the fee change) follows from the fee line
        for (key in additional.keys()) {
            val productId = key.removePrefix("tip_").toIntOrNull() ?: continue
            if (!key.startsWith("tip_") || productId == 0) continue
            list(order, "items").firstOrNull { it.getInt("product_id") == productId }?.let {
                it.put("price", round(it.getDouble("price") + additional.getString(key).toDouble()))
            }
        }
        order.getJSONArray("payments").put(JSONObject(payment.toString()).put("id", nextPaymentId++).put("order_id", order.getInt("id")))
        compute(order)
        return answerSuccess()
    }

    private fun addResult(orderId: Int?, result: JSONObject): MockResponse {
        if (orders[orderId] == null) return answerError("Ticket $orderId not found")
        postedResults.add(result)
        return answerSuccess()
    }

    private fun createCustomer(data: JSONObject): MockResponse {
        val phone = digits(data.optString("phone"))
        val name = data.optString("name").trim()
        if (phone.isEmpty() || name.isEmpty()) return answerError("Name and phone are required")
        if (customer(phone) != null) return answerError("A customer with phone $phone already exists")
        val customer = JSONObject().put("id", (customers.maxOfOrNull { it.getInt("id") } ?: 500) + 1).put("name", name)
            .put("phone", phone).put("customer_group_id", data.optString("customer_group_id")).put("reward_balance", 0.0)
        customers.add(customer)
        openOrder()?.let { linkCustomer(customer) }
        return answerSuccess()
    }

    private fun linkCustomer(customer: JSONObject): MockResponse {
        val order = openOrder() ?: return answerError("No open ticket")
        order.put("customer_id", customer.getInt("id"))
        compute(order)
        resubmit(order)
        return answerSuccess()
    }

    private fun redeem(): MockResponse {
        val order = openOrder() ?: return answerError("No open ticket")
        val customer = customers.firstOrNull { it.getInt("id") == order.optInt("customer_id") } ?: return answerError("No customer on the ticket")
        val balance = customer.getDouble("reward_balance")
        val due = order.getDouble("total") - paid(order)
        if (balance <= 0.0 || due <= 0.0) return answerError("Nothing to redeem")
        val amount = round(minOf(balance, due))
        customer.put("reward_balance", round(balance - amount))
        order.put("redeem_total", round(order.optDouble("redeem_total", 0.0) + amount))
        compute(order)
        resubmit(order)
        return answerSuccess()
    }

    private fun openOrder(): JSONObject? = orders[openOrderId]?.takeIf { it.getString("status") != "OK" }

    /** Shows the changed ticket on the terminal that it was submitted to, after this answer. */
    private fun resubmit(order: JSONObject) {
        val to = terminal ?: return
        val id = order.getInt("id")
        thread(isDaemon = true) { runCatching { submit(id, to) } }
    }

    /** Works out line and ticket totals, the card fee line, the customer and the ticket status. */
    private fun compute(order: JSONObject) {
        val feeProduct = if (feeParams.optString("fee") == "true") feeParams.optString("fee_productid").toIntOrNull() else null
        val items = list(order, "items")
        val (feeLines, lines) = items.partition { it.getInt("product_id") == feeProduct }
        lines.forEach { computeLine(it) }
        feeLines.forEach {
            val beforeFee = lines.sumOf { line -> line.getDouble("total") }
            it.put("price", round(beforeFee * feeParams.optString("fee_percentage").toDouble() / 100.0))
            computeLine(it)
        }
        for (field in listOf("subtotal", "discount", "tax", "modifiers_total")) order.put(field, round(items.sumOf { it.getDouble(field) }))
        order.put("total", round(items.sumOf { it.getDouble("total") } - order.optDouble("redeem_total", 0.0)))
        order.put("cash_total", round(list(order, "payments").filter { it.optString("method_code") == "cash" }.sumOf { it.getDouble("amount") }))
        val customer = customers.firstOrNull { it.getInt("id") == order.optInt("customer_id") }
        if (customer != null) {
            order.put("customer_name", customer.getString("name"))
            order.put("additional", JSONObject(order.optString("additional").ifEmpty { "{}" }).put("reward_balance", customer.getDouble("reward_balance").toString()).toString())
        }
        if (paid(order) >= order.getDouble("total") - 0.005) order.put("status", "OK")
    }

    private fun computeLine(line: JSONObject) {
        val modifiers = list(line, "modifiers").sumOf { it.getDouble("price") * it.optDouble("qty", 1.0) }
        val subtotal = round(line.getDouble("price") * line.getDouble("qty") + modifiers)
        val discount = when (line.optInt("discount_type")) {
            1 -> round(subtotal * line.optDouble("discount_value", 0.0) / 100.0)
            2 -> minOf(subtotal, line.optDouble("discount_value", 0.0))
            else -> 0.0
        }
        val tax = round((subtotal - discount) * line.optDouble("tax_percentage", 0.0) / 100.0)
        line.put("modifiers_total", round(modifiers)).put("subtotal", subtotal).put("discount", discount).put("tax", tax)
            .put("total", round(subtotal - discount + tax))
    }

    private fun paid(order: JSONObject): Double = list(order, "payments").sumOf {
        val refund = JSONObject(it.optString("additional").ifEmpty { "{}" }).optString("is_refund") == "true"
        if (refund) -it.getDouble("amount") else it.getDouble("amount")
    }

    private fun orderJson(order: JSONObject): JSONObject = JSONObject(order.toString()).apply {
        remove("items")
        remove("payments")
    }

    private fun fullOrder(order: JSONObject): JSONObject {
        val orderId = order.getInt("id")
        val items = list(order, "items")
        val modifiers = items.flatMap { line -> list(line, "modifiers").map { JSONObject(it.toString()).put("order_item_id", line.getInt("id")) } }
        return JSONObject()
            .put("order", orderJson(order))
            .put("items", JSONArray(items.map { JSONObject(it.toString()).put("order_id", orderId).apply { remove("modifiers") } }))
            .put("modifiers", JSONArray(modifiers))
            .put("payments", JSONArray(list(order, "payments").map { JSONObject(it.toString()).put("order_id", orderId) }))
    }

    companion object {
        /** Sockets that connect from the station's address (127.0.0.1), as its requests to the terminal do. */
        val sockets: SocketFactory = object : SocketFactory() {
            private val address = InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1))
            override fun createSocket() = Socket().apply { bind(InetSocketAddress(address, 0)) }
            override fun createSocket(host: String, port: Int) = Socket(host, port, address, 0)
            override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = Socket(host, port, localHost, localPort)
            override fun createSocket(host: InetAddress, port: Int) = Socket(host, port, address, 0)
            override fun createSocket(host: InetAddress, port: Int, localHost: InetAddress, localPort: Int) = Socket(host, port, localHost, localPort)
        }
    }

    private fun list(obj: JSONObject, name: String): List<JSONObject> =
        obj.optJSONArray(name)?.let { array -> (0 until array.length()).map { array.getJSONObject(it) } } ?: emptyList()

    private fun digits(phone: String) = phone.filter { it.isDigit() }

    private fun round(x: Double): Double = (x * 100.0).roundToLong() / 100.0
}
