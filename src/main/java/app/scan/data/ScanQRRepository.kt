/*
 * Declares no members and passes its view model to BaseRepository.
 */
package app.scan.data

import comm.base.BaseRepository
import com.branoro.home.ui.qr_scan.ScanQRViewModel

class ScanQRRepository(private val vm: ScanQRViewModel) : BaseRepository(vm) {

}
