/*
 * Adds the four industry-group routes to the atlas: three fragments and one activity. The group
 * argument industry matches the first path segment, which is also the name the root table
 * registers this class under. Lookups match the key string, not the lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.branoro.industry.ui.IndustryFragment;
import com.branoro.industry.ui.shop_details.ShopDetailsActivity;
import com.branoro.industry.ui.shop_details.all_product.AllProductFragment;
import com.branoro.industry.ui.shop_details.recommend.RecommendFragment;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class ARouter$$Group$$industry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/industry/AllProductFragment", RouteMeta.build(RouteType.FRAGMENT, AllProductFragment.class, "/industry/allproductfragment", "industry", null, -1, -2147483648));
    atlas.put("/industry/RecommendFragment", RouteMeta.build(RouteType.FRAGMENT, RecommendFragment.class, "/industry/recommendfragment", "industry", null, -1, -2147483648));
    // ShopDetailsActivity is the only route here with extras: industryId under type code 8. The
    // braces build an anonymous HashMap subclass whose initializer puts that entry.
    atlas.put("/industry/ShopDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetailsActivity.class, "/industry/shopdetailsactivity", "industry", new HashMap<String, Integer>(){{put("industryId", 8); }}, -1, -2147483648));
    // This key spells industryFragment with a lowercase i, so a lookup has to use that exact
    // spelling.
    atlas.put("/industry/industryFragment", RouteMeta.build(RouteType.FRAGMENT, IndustryFragment.class, "/industry/industryfragment", "industry", null, -1, -2147483648));
  }
}
