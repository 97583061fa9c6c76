/*
 * InitRegistry.notifyInitializers calls init on every implementation that has been registered.
 */
package comm.init

interface Initializable {
    fun init()
}
