/*
 * Reads the Application from AppInitializer again on every access.
 */
package app.util

import android.app.Application
import com.branoro.comm.utils.typeUtils.AppInitializer

val application: Application
    get() = AppInitializer.getApplication()
