package app.home.network

import androidx.room.Room
import comm.base.BaseRepository
import app.network.RetrofitClient
import app.util.application
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.home.bean.base.HomeDatabase

open class HomeViewModel2(baseViewModel: BaseViewModel) : BaseRepository(baseViewModel) {


    // 延迟初始化 Retrofit 服务
    val apiProvider = lazy {
        val retrofit = RetrofitClient.createRetrofit() // 使用 RetrofitClient 创建 Retrofit 实例
        retrofit.create(HomeApi::class.java)
    }

    // 延迟初始化 Room 数据库
    val databaseProvider = sharedDatabaseProvider

    private companion object {
        var sharedDatabaseProvider = lazy {
            // Built once a process on first use and shared by every HomeViewModel2.
            // allowMainThreadQueries keeps Room from rejecting main-thread queries.
            Room.databaseBuilder(
                application,
                HomeDatabase::class.java,
                "database-name"
            ).allowMainThreadQueries().build()
        }
    }

    val api get() = apiProvider.value

    val database get() = databaseProvider.value

}
