package com.branoro.login.ui.sms.verification;

import com.alibaba.android.arouter.facade.template.ISyringe;
import java.lang.Object;
import java.lang.Override;

/**
 * Autowired injector in the form arouter-compiler generates, written by hand (no annotation processing in this build). */
public class PhoneVerificationActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PhoneVerificationActivity substitute = (PhoneVerificationActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.isForget = substitute.getIntent().getBooleanExtra("isForget", substitute.isForget);
  }
}
