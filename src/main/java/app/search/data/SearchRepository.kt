/*
 * Declares no members and passes its view model to BaseRepository.
 */
package app.search.data

import comm.base.BaseRepository
import com.branoro.home.ui.search.SearchViewModel

class SearchRepository(private val vm: SearchViewModel) : BaseRepository(vm) {
}
