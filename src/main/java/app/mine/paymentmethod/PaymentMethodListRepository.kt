package app.mine.paymentmethod

import mine.api.MineRepository
import com.branoro.mine.ui.payment_method.PaymentMethodListViewModel

class PaymentMethodListRepository(viewModel: PaymentMethodListViewModel) : MineRepository(viewModel) {

    /**
     * Calls mineApi directly instead of getApiService(), and both calls pass their result through
     * execute.
     */
    suspend fun listCollectionAddress() = executeHttp {
        mineApi.listCollectionAddresses()
    }

    suspend fun deleteCollectionAddress(id: String) = executeHttp {
        mineApi.deleteCollectionAddress(id)
    }
}
