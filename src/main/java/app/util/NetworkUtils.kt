/*
 * Decides whether the device has a usable network and lets a screen switch its DialogUtils status
 * between content and a network error message. Callers need ACCESS_NETWORK_STATE.
 */
package app.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresPermission
import app.status.layout.DialogUtils
import com.branoro.comm.R

@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
fun isNetworkAvailable(): Boolean {
    // Returns false if the connectivity service is unavailable.
    val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    ?: return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With no active network the capabilities are null, which leads to false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
        if (networkCapabilities != null) {
            // Both capabilities are required, so a network that claims internet access but has not
            // been validated, such as a captive portal, counts as unavailable.
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            return false
        }
    } else {
        // Before API 23 a network that is still connecting also counts as available, so this
        // branch can return true before traffic can flow.
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}

/**
 * A screen's network check: with no network its error view says so, otherwise its content shows.
 */
class NetworkHelper(private val status: DialogUtils) {
    /**
     * Checks the network again on every call and returns whatever showContent or showError
     * returns.
     */
    fun detectedNetwork() =
        if (isNetworkAvailable()) status.showContent() else status.showError(msg = application.getString(R.string.status_network_error))
}
