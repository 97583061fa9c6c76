/*
 * Empty repository for a WebViewViewModel that inherits everything from BaseRepository.
 */
package app.mine.web.repository

import comm.base.BaseRepository
import com.branoro.mine.ui.web.WebViewViewModel

class WebViewRepository(private val viewModel: WebViewViewModel) : BaseRepository(viewModel) {

}
