/*
 * Registers every route of the mine group: twelve screens imported above, then, after the orders
 * marker, eleven order, after-sale, logistics, evaluation and payment screens named by their full
 * class names. Each entry keys the navigation path to a RouteMeta. The RouteMeta carries the route
 * type, the target class, the lowercased path, the group mine, an optional extras map, priority -1
 * and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.branoro.mine.ui.MineFragment;
import com.branoro.mine.ui.settings.address.add_or_edit.AddOrEditAddressActivity;
import com.branoro.mine.ui.settings.address.AddressActivity;
import com.branoro.mine.ui.browse_history.BrowseHistoryActivity;
import com.branoro.mine.ui.settings.user_data.change_name.ChangeNameActivity;
import com.branoro.mine.ui.collection.CollectionActivity;
import com.branoro.mine.ui.collection.goods.GoodsCollectionFragment;
import com.branoro.mine.ui.collection.industry.IndustryCollectionFragment;
import com.branoro.mine.ui.payment_method.PaymentMethodListActivity;
import com.branoro.mine.ui.settings.SettingsActivity;
import com.branoro.mine.ui.settings.user_data.UserDataActivity;
import com.branoro.mine.ui.web.WebViewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * All 23 keys differ, so no put overwrites another. A new put with a path already present would
   * replace that route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Fragment routes such as MineFragment are obtained as instances through navigation, rather
    // than started like the activity routes.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/AddOrEditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddOrEditAddressActivity.class, "/mine/addoreditaddressactivity", "mine", null, -1, -2147483648));
    // AddressActivity declares one injected extra, isResult, under type code 0. The double braces
    // create an anonymous HashMap subclass whose initializer adds the entry.
    atlas.put("/mine/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/mine/addressactivity", "mine", new java.util.HashMap<String, Integer>(){{put("isResult", 0); }}, -1, -2147483648));
    atlas.put("/mine/BrowseHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseHistoryActivity.class, "/mine/browsehistoryactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ChangeNameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNameActivity.class, "/mine/changenameactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/mine/collectionactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/GoodsCollectionFragment", RouteMeta.build(RouteType.FRAGMENT, GoodsCollectionFragment.class, "/mine/goodscollectionfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/IndustryCollectionFragment", RouteMeta.build(RouteType.FRAGMENT, IndustryCollectionFragment.class, "/mine/industrycollectionfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/PaymentMethodListActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentMethodListActivity.class, "/mine/paymentmethodlistactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/settingsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/UserDataActivity", RouteMeta.build(RouteType.ACTIVITY, UserDataActivity.class, "/mine/userdataactivity", "mine", null, -1, -2147483648));
    // WebViewActivity declares three extras: isLoadUrl under code 0, and title and url under code
    // 8. Code 8 is also the code orderId uses below, so title, url and orderId are declared as the
    // same kind of value.
    atlas.put("/mine/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/mine/webviewactivity", "mine", new java.util.HashMap<String, Integer>(){{put("isLoadUrl", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // orders
    atlas.put("/mine/OrderFragment", RouteMeta.build(RouteType.FRAGMENT, com.branoro.mine.ui.order.fragment.OrderFragment.class, "/mine/orderfragment", "mine", null, -1, -2147483648));
    // These entries name their classes by full package path instead of imports. Their keys and
    // lowercased paths still follow the same /mine/ClassName pattern as the imported ones.
    atlas.put("/mine/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.details.OrderDetailsActivity.class, "/mine/orderdetailsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ChangeOrderAddressActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressActivity.class, "/mine/changeorderaddressactivity", "mine", null, -1, -2147483648));
    // The extra cartIds is declared with code 9. That is the only use of this code in these
    // tables, which otherwise use 8 and 0.
    atlas.put("/mine/CreateOrderActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.create.CreateOrderActivity.class, "/mine/createorderactivity", "mine", new java.util.HashMap<String, Integer>(){{put("cartIds", 9); }}, -1, -2147483648));
    // PaymentActivity lives in the pay package but is still filed under the mine group and the
    // /mine/ path prefix.
    atlas.put("/mine/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.pay.PaymentActivity.class, "/mine/paymentactivity", "mine", new java.util.HashMap<String, Integer>(){{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/mine/ViewLogisticsActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.logistics.ViewLogisticsActivity.class, "/mine/viewlogisticsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.logistics.details.LogisticsDetailsActivity.class, "/mine/logisticsdetailsactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/ApplyAfterSalesActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity.class, "/mine/applyaftersalesactivity", "mine", null, -1, -2147483648));
    // ApplyRefundFragment and OrderFragment are the two fragment routes after the orders marker;
    // all the others there are activities.
    atlas.put("/mine/ApplyRefundFragment", RouteMeta.build(RouteType.FRAGMENT, com.branoro.mine.ui.order.after_sale.refund.ApplyRefundFragment.class, "/mine/applyrefundfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/AfterSaleDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsActivity.class, "/mine/aftersaledetailsactivity", "mine", null, -1, -2147483648));
    // Like most order routes, PublishEvaluateActivity passes null for extras, so no extra is
    // declared for injection on it.
    atlas.put("/mine/PublishEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, com.branoro.mine.ui.order.evaluate.PublishEvaluateActivity.class, "/mine/publishevaluateactivity", "mine", null, -1, -2147483648));
  }
}
