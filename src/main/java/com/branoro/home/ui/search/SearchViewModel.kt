/*
 * Holds a SearchRepository, created on first use with this view model.
 */
package com.branoro.home.ui.search

import app.search.data.SearchRepository
import com.branoro.comm.basekt.base.BaseViewModel

class SearchViewModel : BaseViewModel() {
    val repository: SearchRepository by lazy { SearchRepository(this) }
}
