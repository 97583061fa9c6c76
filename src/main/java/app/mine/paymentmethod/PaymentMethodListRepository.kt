/*
 * Lists and deletes collection addresses by calling mineApi directly inside execute, rather than
 * getApiService as the other repositories do.
 */
package app.mine.paymentmethod

import mine.api.MineRepository
import com.branoro.mine.ui.payment_method.PaymentMethodListViewModel

class PaymentMethodListRepository(viewModel: PaymentMethodListViewModel) : MineRepository(viewModel) {

    suspend fun listCollectionAddress() = execute {
        mineApi.listCollectionAddresses()
    }

    suspend fun deleteCollectionAddress(id: String) = execute {
        mineApi.deleteCollectionAddress(id)
    }
}
