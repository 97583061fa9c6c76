/*
 * Fills ShopDetailsActivity's industryId from the launching intent's industryId string extra; with
 * no extras, or no such key, the field keeps the value it already had.
 */
package com.branoro.industry.ui.shop_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Injector in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class ShopDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target.
    ShopDetailsActivity substitute = (ShopDetailsActivity)target;
    // The null check guards the second getExtras call.
    substitute.industryId = substitute.getIntent().getExtras() == null ? substitute.industryId : substitute.getIntent().getExtras().getString("industryId", substitute.industryId);
  }
}
