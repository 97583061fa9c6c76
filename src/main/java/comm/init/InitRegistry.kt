/*
 * Calls init on each registered Initializable in the order added; duplicates run twice.
 */
package comm.init

object InitRegistry {
    private val listeners = ArrayList<Initializable>()

    fun addListener(listener: Initializable) {
        listeners.add(listener)
    }

    // 通知所有监听器执行初始化
    fun notifyInitializers() {
        for (listener in listeners) {
            listener.init()
        }
    }
}
