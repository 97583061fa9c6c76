/*
 * Adds nothing to HomeViewModel2 and only forwards the view model to its constructor.
 */
package app.shop.data

import app.home.network.HomeViewModel2
import com.branoro.comm.basekt.base.BaseViewModel

class ShopRepository(vm: BaseViewModel) : HomeViewModel2(vm)
