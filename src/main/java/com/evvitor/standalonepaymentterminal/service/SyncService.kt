/*
 * Announces this device and its peripherals to the server over a websocket, then keeps a local web
 * server running on the device's current address. onStartCommand launches one IO coroutine that
 * polls settings every 10 s until an API key exists. It then configures Loader, connects using the
 * query string from buildConnectionParams, and enters a loop that is never left until the
 * coroutine is cancelled. A network callback only raises a flag, and the loop reads that flag
 * every 10 s to rebuild the web server. onDestroy cancels the coroutine, unregisters the callback
 * and stops the server.
 */
package com.evvitor.standalonepaymentterminal.service

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.evvitor.mobilepos.network.Webserver
import com.evvitor.standalonepaymentterminal.DeviceManager
import com.evvitor.standalonepaymentterminal.db.repo.SettingRepository
import com.evvitor.standalonepaymentterminal.network.Loader
import com.evvitor.standalonepaymentterminal.network.Utils

import io.sentry.Sentry

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import org.nanohttpd.protocols.http.NanoHTTPD

class SyncService: Service() {
    /**
     * Stays null or empty until settings supply a non-empty value. It is also sent as the key
     * query parameter.
     */
    var apiKey: String?=null;
    private lateinit var client: OkHttpClient;
    var dbKey: String?=null;
    private var paxServiceActor: PaxServiceActor? = null;
    /**
     * The address the current web server was built with. It is refreshed every time the server is
     * recreated.
     */
    var ipAddress: String? =null;
    var webserver: NanoHTTPD? = null;
    private val mBinder = LocalBinder()
    // The work started by onStartCommand and the network callback it registered, ended at destroy
    private var job: Job? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    /**
     * Returned by onBind so that a client in the same process can reach this instance directly.
     */
    inner class LocalBinder : Binder() {
        internal val service: SyncService
            get() = this@SyncService
    }



fun packDeviceInfo(device_type:String, device_id: String,  intaddr: String, model: String): String {
    return "$device_type|$device_id|$intaddr|$model"
}
    /**
     * Builds a fresh client and socket. On failure it reports the exception, waits 5 s and tries
     * again.
     */
    fun reconnect()
    {
        Log.e("ACADIA", "Reconnecting")
        while (true) {
            try{
                // Each attempt replaces the client field, so the newest client is the one that is
                // kept.
                this.client = OkHttpClient.Builder()
                    .pingInterval(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
                val request = Request.Builder().url(Loader.getExisting().service.wssUrl() + "/device/websocket?"+ buildConnectionParams()).build();
                // In OkHttp, newWebSocket returns at once and later connection failures go to the
                // listener. Only exceptions thrown while building the URL, the request or the
                // client are retried here.
                this.client.newWebSocket(request, SyncListener(this));
                return
            }catch (e:Exception){
                Sentry.capture(e);
                // This blocks the calling thread, and the loop has no attempt limit.
                Thread.sleep(5000);
            }
        }
    }
    /**
     * Builds the query string in three steps. Device entries are chosen by Build.MODEL, a
     * frontscreen entry is always added, and an entry for a USB cash drawer is added if one is
     * found. Every entry uses the same IP with port 9091. For example, an A77 with id d1 yields
     * pax_terminal|d1_pay|… and frontscreen|d1_ffs|…|PaymentApp.
     */
    fun buildConnectionParams(): String {
        var ip=Utils.getIPAddress(true);
        val deviceId= Utils.getDeviceId(applicationContext);
        var devices_url:String="";
        // These models announce a payment terminal and a printer.
        if(listOf(
            "A30",
            "A60",
            "A80",
            "A920",
            "A920Pro",
            "Aries6",
            "SM-A515F"
        ).contains(Build.MODEL)){
            devices_url+="&devices[]=" +this.packDeviceInfo("pax_terminal", deviceId+"_pay",ip+":9091", Build.MODEL)
            devices_url+="&devices[]=" +this.packDeviceInfo("printer", deviceId+"_print",ip+":9091", Build.MODEL)
        }
        // Aries8 announces a payment terminal and a cash drawer.
        if(listOf(
                "Aries8"
            ).contains(Build.MODEL)){
            devices_url+="&devices[]=" +this.packDeviceInfo("pax_terminal", deviceId+"_pay",ip+":9091", Build.MODEL)
            devices_url+="&devices[]=" +this.packDeviceInfo("drawer", deviceId+"_cashdrawer",ip+":9091", Build.MODEL)
        }
        // These models announce only a payment terminal.
        if(listOf(
            "A77",
                "A35",
                "A3700",
        ).contains(Build.MODEL)) {
            devices_url+="&devices[]=" +this.packDeviceInfo("pax_terminal", deviceId+"_pay",ip+":9091", Build.MODEL)
        }
        devices_url+="&devices[]=" +this.packDeviceInfo("frontscreen",deviceId+"_ffs",ip+":9091", "PaymentApp")
        val deviceManager=DeviceManager.getInstance()
        // The scan runs before hpCashDrawer is queried. A non-null result adds one entry that
        // carries the device's own type and model.
        deviceManager.scanUsbDevices(applicationContext)
        deviceManager.hpCashDrawer()?.let {device->
            devices_url+="&devices[]=" +this.packDeviceInfo(device.type, deviceId+"_cashdrawer",ip+":9091", device.model)
        }
        return "device_type=android_payment&key="+apiKey+"&address="+ip+"&connection_id="+deviceId+"&device_id="+deviceId+"&int_addr="+ip+"&"+devices_url+"&device_model="+ Build.MODEL
    }

    /**
     * The work runs on an IO coroutine because the loops below block until onDestroy cancels it.
     * START_STICKY asks the system to restart the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {



        // The flag is set before the coroutine runs and is cleared in onDestroy.
        SyncListener.serviceRunning=true;
        job = GlobalScope.launch(Dispatchers.IO) {
            Log.e("ACADIA", "SyncService onStartCommand, starting...")
            paxServiceActor = PaxServiceActor.getInstance(this@SyncService);
            this@SyncService.client = OkHttpClient.Builder()
                .pingInterval(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
            val settingsRepo=SettingRepository.getInstance(applicationContext)!!;
            // The loop repeats only while no key has been found. Once a key is found, the body
            // stays in the inner loop until cancellation, so settings are read once per successful
            // start.
            while (apiKey.isNullOrEmpty() && isActive) {
                apiKey = settingsRepo.getSetting("api_key");
                dbKey = settingsRepo.getSetting("db_key");
                if (apiKey.isNullOrEmpty()) {
                    // Thread.sleep ignores cancellation, so a cancel takes effect at the next
                    // isActive check, up to 10 s later.
                    Thread.sleep(1000 * 10)
                    Log.i("EXIT", "No API key is defined, moving to next iteration");
                    continue
                }
                val url = settingsRepo.getSetting("base_url")!!;
                val loader = Loader.getInstance(applicationContext)!!;
                // Once api_key is set, base_url and db_key must also be set, otherwise the !!
                // operators throw.
                loader.setKeys(url, apiKey!!, dbKey!!);
                // This read has to follow setKeys, because it takes the URL from the Loader that
                // setKeys configured.
                val wssUrl = Loader.getExisting().service.wssUrl()
                Log.e("ACADIA", "Connecting to URL: " +wssUrl)
                val request = Request.Builder().url(wssUrl + "/device/websocket?"+ buildConnectionParams()).build();
                try {
                    this@SyncService.client.newWebSocket(request, SyncListener(this@SyncService));
                }catch (e:Exception){
                    // reconnect blocks this coroutine until a socket is created.
                    reconnect();
                }
                ipAddress = Utils.getIPAddress(true)
                webserver= Webserver(ipAddress!!, applicationContext);
                if (webserver!= null){
                    // This flag is shared between the callbacks and the loop below. Any callback
                    // sets it, and the loop clears it after rebuilding the server.
                    var ipDirty=false;

                    // The callback needs API 23, because getSystemService(Class) is only available
                    // from that level. On older versions only the liveness check below runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager = getSystemService(ConnectivityManager::class.java)
                        val networkChangeCallback = object : ConnectivityManager.NetworkCallback() {

                            override fun onAvailable(network: Network) {
                                // On network change restart web server
                                Sentry.capture("connectivityManager onAvailable")
                                ipDirty=true;
                            }
                            override fun onLost(network: Network) {
                                Sentry.capture("connectivityManager onLost")
                                ipDirty=true;
                            }
                            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                                Sentry.capture("connectivityManager onCapabilitiesChanged")
                                ipDirty=true;
                            }
                            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                                Sentry.capture("connectivityManager onLinkPropertiesChanged")
                                ipDirty=true;
                            }
                        }

                        // This request uses the builder defaults, so changes on every network that
                        // matches those defaults fire the callbacks.
                        val networkChangeFilter = NetworkRequest.Builder().build()
                        connectivityManager.registerNetworkCallback(networkChangeFilter, networkChangeCallback)
                        // The callback is stored so that onDestroy can unregister it.
                        networkCallback = networkChangeCallback
                    }
                    // Recreate the web server when it died or the network changed, until destroy
                    while (isActive) {
                        // A server that is no longer alive is replaced by one on the current
                        // address.
                        if(!webserver!!.isAlive)
                        {
                            ipAddress = Utils.getIPAddress(true)
                            webserver= Webserver(ipAddress!!, applicationContext);
                        }

                        if(ipDirty)
                        {
                            // The old server is stopped before a new one is built on the possibly
                            // changed address.
                            if(webserver!!.isAlive){
                                webserver!!.stop()
                            }
                            ipAddress = Utils.getIPAddress(true)
                             webserver= Webserver(ipAddress!!, applicationContext);
                            ipDirty=false;

                        }

                        // Network changes and dead servers are therefore noticed within about 10
                        // s.
                        Thread.sleep(1000 * 10)
                    }
                }
            }
        }
        return START_STICKY;
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onDestroy(){
        super.onDestroy();
        Log.i("EXIT","ondestroy!");
        SyncListener.serviceRunning=false
        // Cancelling only marks the job. The loops stop at their next isActive check.
        job?.cancel()
        // This removes the callback registered in the coroutine, if one was registered.
        networkCallback?.let { getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        webserver?.stop()
    }
}
