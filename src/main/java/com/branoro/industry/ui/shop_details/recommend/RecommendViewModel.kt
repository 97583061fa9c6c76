/*
 * Holds a RecommendRepository, built on first access and given this ViewModel.
 */
package com.branoro.industry.ui.shop_details.recommend

import app.industry.shopdetails.recommend.RecommendRepository
import com.branoro.comm.basekt.base.BaseViewModel

class RecommendViewModel : BaseViewModel() {

    val repository: RecommendRepository by lazy {
        RecommendRepository(this)
    }
}
