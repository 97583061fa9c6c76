package com.branoro.comm.utils.typeUtils

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import app.util.application

/**
 * Exposes whether a usable network exists as LiveData, listening only while it has active
 * observers. onActive registers a ConnectivityManager callback and onInactive unregisters it. The
 * callback posts true or false from its own thread. LiveData then delivers that value on the main
 * thread through setValue, which drops repeated values.
 */
class NetworkAvailableLiveData @RequiresPermission(ACCESS_NETWORK_STATE) constructor() :
    LiveData<Boolean>() {

    /**
     * If the service lookup gives null, every later call is skipped, nothing is registered, and
     * the value stays null.
     */
    private val connectivityManager =
        application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networkRequestLazy = lazy {
        // Built lazily and used only below API 24, where it matches cellular, ethernet or Wi-Fi
        // networks.
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).addTransportType(
                NetworkCapabilities.TRANSPORT_WIFI
            ).build()
    }

    @Suppress("NewApi") private val networkCallback = object: ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // From API 23 onwards availability is judged in onCapabilitiesChanged instead, so this
            // only reports below that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                postValue(true) // 设置值为true
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Reports true only when the network has both the internet and validated capabilities,
            // so a connected network that has not been validated reads false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                postValue(
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                )
            }
        }

        override fun onLost(network: Network) {
            postValue(false) // 设置值为false
        }
    }

    fun getNetworkRequest(): NetworkRequest = networkRequestLazy.value

    /**
     * A null value throws NullPointerException here, so only true or false may be set or posted.
     */
    override fun setValue(value: Boolean?) {
        setAvailable(value!!)
    }

    private fun setAvailable(available: Boolean) {
        // The starting value is null, so the first true or false always reaches observers; after
        // that, only changes do.
        if (this.value != available) { // 再次判断，只有值不同时才调用 super.setValue()
            super.setValue(available) // 允许在主线程更新值
        }
    }

    @Suppress("NewApi")
    @RequiresPermission(ACCESS_NETWORK_STATE)
    override fun onActive() {
        super.onActive()
        // From API 24 onwards only the system default network is tracked; below that, any network
        // matching getNetworkRequest is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager?.registerNetworkCallback(getNetworkRequest(), networkCallback)
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
