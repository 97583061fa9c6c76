/*
 * Holds a settings repository, created lazily on first access and given this view model.
 */
package com.branoro.mine.ui.settings

import app.settings.repository.SettingsRepository
import com.branoro.comm.basekt.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

    val repo by lazy { SettingsRepository(this) }
}
