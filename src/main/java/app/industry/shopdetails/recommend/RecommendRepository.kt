/*
 * Repository for the recommend tab; it adds no calls and only binds the base repository to its
 * ViewModel.
 */
package app.industry.shopdetails.recommend

import app.industry.data.IndustryRepository as BaseIndustryRepository
import com.branoro.industry.ui.shop_details.recommend.RecommendViewModel

class RecommendRepository(vm: RecommendViewModel) : BaseIndustryRepository(vm)
