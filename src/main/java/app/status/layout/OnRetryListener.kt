/*
 * Callback run when a state view's retry button is clicked.
 */
package app.status.layout

interface OnRetryListener {
    fun onRetry()
}
