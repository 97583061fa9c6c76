/*
 * Holds a CircleRepository that is created lazily and bound to this view model.
 */
package com.branoro.circle.ui

import app.circle.CircleRepository
import com.branoro.comm.basekt.base.BaseViewModel

class CircleViewModel : BaseViewModel() {
    val model: CircleRepository by lazy { CircleRepository(this) }
}
