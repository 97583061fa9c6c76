/*
 * Keeps the given CircleViewModel as viewModel and hands it to BaseRepository.
 */
package app.circle

import com.branoro.circle.ui.CircleViewModel
import comm.base.BaseRepository

class CircleRepository(vm: CircleViewModel) : BaseRepository(vm) {
    val viewModel = vm


}
