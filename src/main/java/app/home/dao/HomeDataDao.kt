/*
 * Room access to one cached HomeData row, read by its fixed id 1 and written by insert or update.
 */
package app.home.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.branoro.home.bean.data.HomeData

@Dao
interface HomeDataDao {


    @Query("SELECT * FROM HomeData where id = 1")
    suspend fun getHomeData(): HomeData?

    @Insert
    suspend fun insertHomeData(homeData: HomeData)

    @Update
    suspend fun updateHomeData(homeData: HomeData)
}
