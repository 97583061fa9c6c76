/*
 * Keeps the settings view model in a public field and makes no requests.
 */
package app.settings.repository

import com.branoro.mine.ui.settings.SettingsViewModel
import comm.base.BaseRepository

class SettingsRepository(vm: SettingsViewModel) : BaseRepository(vm) {
    val settingsViewModel: SettingsViewModel = vm
}
