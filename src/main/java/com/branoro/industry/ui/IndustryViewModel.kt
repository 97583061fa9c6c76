/*
 * Loads the industry list in viewModelScope and publishes the result through industryState, which
 * IndustryFragment observes.
 */
package com.branoro.industry.ui

import androidx.lifecycle.viewModelScope
import app.industry.repo.IndustryRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.industry.bean.IndustryBean
import kotlinx.coroutines.launch

class IndustryViewModel : BaseViewModel() {

    val industryState = StateLiveData<List<IndustryBean>>()

    private val repository by lazy { IndustryRepository(this) }

    fun loadIndustry(){
        viewModelScope.launch {
            repository.getIndustryList().let {
                // viewModelScope runs on the main dispatcher, so value can be assigned directly
                // here.
                industryState.value = it
            }
        }
    }

}
