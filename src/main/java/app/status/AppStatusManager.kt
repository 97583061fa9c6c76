/*
 * Holds one process-wide status integer behind a lazily created shared instance; every read of
 * status logs an error unless the value is 2, including the initial -1.
 */
package app.status

import app.melvovik.util.Logger

class AppStatusManager {

    /**
     * 获取应用程序状态
     * @return status
     */
    var status: Int = -1
      get() {
          if(field!= 2){
              Logger.error("AppStatusManager ================ STATUS_FORCE_KILLED ==================")
          }
          return field
      }

    companion object {
        private var cachedInstance: AppStatusManager? = null

        val instance: AppStatusManager
            @Synchronized get() {

                if (cachedInstance == null) {
                    synchronized(AppStatusManager::class.java){
                        // Rechecked under the lock so racing first callers create just one
                        // instance.
                        if (cachedInstance == null) cachedInstance = AppStatusManager() }
                }
                return cachedInstance!!
            }
    }

}
