/*
 * Fills the route atlas with the six home-group routes. Each put keys the exact path that callers
 * navigate to. Its RouteMeta holds the route type, the target class, the lowercased path, the
 * group name home, the extras map or null, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.branoro.home.ui.HomeFragment;
import com.branoro.home.ui.goods_details.GoodsDetailsActivity;
import com.branoro.home.ui.goods_details.all_evaluate.AllEvaluateActivity;
import com.branoro.home.ui.goods_list.GoodsListActivity;
import com.branoro.home.ui.qr_scan.ScanQRActivity;
import com.branoro.home.ui.search.SearchActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/AllEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, AllEvaluateActivity.class, "/home/allevaluateactivity", "home", null, -1, -2147483648));
    // GoodsDetailsActivity declares one injected extra, goodsId, under type code 8. That is the
    // same code as aRouterCategoryId on the next route, so both extras are declared as the same
    // kind of value.
    atlas.put("/home/GoodsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailsActivity.class, "/home/goodsdetailsactivity", "home", new java.util.HashMap<String, Integer>(){{put("goodsId", 8); }}, -1, -2147483648));
    atlas.put("/home/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/home/goodslistactivity", "home", new java.util.HashMap<String, Integer>(){{put("aRouterCategoryId", 8); }}, -1, -2147483648));
    // HomeFragment is a fragment route, so navigating to it yields an instance instead of starting
    // an activity.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    atlas.put("/home/ScanQRActivity", RouteMeta.build(RouteType.ACTIVITY, ScanQRActivity.class, "/home/scanqractivity", "home", null, -1, -2147483648));
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", null, -1, -2147483648));
  }
}
