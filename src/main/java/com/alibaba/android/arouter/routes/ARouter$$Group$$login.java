/*
 * Registers the six login-group routes, four activities and two fragments. Each RouteMeta repeats
 * its key path in lower case, names the group login and carries priority -1 and extra
 * Integer.MIN_VALUE, as every entry in this table does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.branoro.login.ui.LoginActivity;
import com.branoro.login.ui.forget.set_password.SetPasswordActivity;
import com.branoro.login.ui.password.PasswordFragment;
import com.branoro.login.ui.sms.SMSFragment;
import com.branoro.login.ui.sms.recommender.RecommenderActivity;
import com.branoro.login.ui.sms.verification.PhoneVerificationActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put keeps one entry per key, so putting an existing path again would replace the earlier
    // entry; the six keys here all differ.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    atlas.put("/login/PasswordFragment", RouteMeta.build(RouteType.FRAGMENT, PasswordFragment.class, "/login/passwordfragment", "login", null, -1, -2147483648));
    // PhoneVerificationActivity is the only login route with extras: phone under type code 8 and
    // isForget under code 0. The two codes differ, so the two extras are declared as different
    // kinds of value.
    atlas.put("/login/PhoneVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVerificationActivity.class, "/login/phoneverificationactivity", "login", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("isForget", 0); }}, -1, -2147483648));
    atlas.put("/login/RecommenderActivity", RouteMeta.build(RouteType.ACTIVITY, RecommenderActivity.class, "/login/recommenderactivity", "login", null, -1, -2147483648));
    atlas.put("/login/SMSFragment", RouteMeta.build(RouteType.FRAGMENT, SMSFragment.class, "/login/smsfragment", "login", null, -1, -2147483648));
    atlas.put("/login/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/login/setpasswordactivity", "login", null, -1, -2147483648));
  }
}
