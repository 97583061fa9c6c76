/*
 * Holds a lazily created scan repository bound to this view model.
 */
package com.branoro.home.ui.qr_scan

import app.scan.data.ScanQRRepository
import com.branoro.comm.basekt.base.BaseViewModel

class ScanQRViewModel : BaseViewModel() {

    /**
     * 数据仓库对象
     */
    private val scanRepository: ScanQRRepository by lazy {
        ScanQRRepository(this)
    }
}
