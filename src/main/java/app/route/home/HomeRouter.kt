/*
 * Wraps ARouter navigation to the home and main module pages by route path, passing ids as string
 * extras.
 */
package app.route.home

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 首页模块路由
 */
object HomeRouter {

    /**
     * 获取首页Fragment
     */
    fun homeFragment(): Any {
        // With no context, navigation() returns the Fragment instance for a fragment route. It is
        // typed Any here, so callers must cast it.
        return ARouter.getInstance().build("/home/HomeFragment").navigation()
    }

    /**
     * 打开商品详情
     */
    fun openGoodsDetails(goodsId: String) {
        ARouter.getInstance().build("/home/GoodsDetailsActivity").withString("goodsId", goodsId).navigation()
    }

    /**
     * 打开商品列表
     */
    fun openGoodsList(aRouterCategoryId: String) {
        ARouter.getInstance().build("/home/GoodsListActivity").withString("aRouterCategoryId", aRouterCategoryId).navigation()
    }

    /**
     * 打开主页面
     */
    fun openMain() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
    }
}
