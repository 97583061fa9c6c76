/*
 * Lists the kinds of app-wide events, one per constant. EventMessage holds one of them in its type
 * field and carries any data in msg, arg1, arg2 and payload, since the constants themselves carry
 * none.
 */
package app.event

/**
 * The constants cover login, tab navigation, cart, address, profile, payment and order outcomes.
 * WECHAT_PAYMENT_SUCCESS and WECHAT_PAYMENT_FAILED are distinct from MINE_PAYMENT_SUCCESS, so code
 * that matches one will not match the other.
 */
enum class EventType {

    /**
     * 用户退出登录
     */
    LOGIN_OUT,

    /**
     * 用户登录成功
     */
    LOGIN_SUCCESS,

    /**
     * 监听跳转到“圈子”页面
     */
    GO_TO_KY_CIRCLE,

    /**
     * 监听跳转到“首页”
     */
    GO_TO_HOME,

    /**
     * 监听跳转到“购物车”
     */
    GO_TO_SHOPPING_CART,

    /**
     * 添加商品到购物车成功
     */
    GOODS_ADD_CART_SUCCESS,

    /**
     * 购物车刷新
     */
    GOODS_CART_REFRESH,

    /**
     * 登录设置密码成功
     */
    LOGIN_SET_PASSWORD_SUCCESS,

    /**
     * 地址管理
     * 地址列表刷新
     */
    MINE_ADDRESS_REFRESH,

    /**
     * 地址管理
     * 地址列表删除
     */
    MINE_ADDRESS_DELETE,

    /**
     * 个人信息更新
     */
    MINE_UPDATE_USERINFO,

    /**
     * 支付方式修改
     */
    MINE_EDIT_PAYMENT_METHOD,

    /**
     * 微信支付回调成功
     */
    WECHAT_PAYMENT_SUCCESS,

    /**
     * 微信支付支付回调失败
     */
    WECHAT_PAYMENT_FAILED,

    /**
     * 支付成功
     */
    MINE_PAYMENT_SUCCESS,

    /**
     * 取消订单成功
     */
    MINE_ORDER_CANCEL,

    /**
     * 更改收货地址成功
     */
    MINE_ORDER_CHANGE_ADDRESS,

    /**
     * 删除订单成功
     */
    MINE_ORDER_DELETE,

    /**
     * 再次购买，已加入购物车
     */
    MINE_ORDER_REPURCHASE,

    /**
     * 取消售后成功
     */
    MINE_ORDER_AFTER_SALE_CANCEL,

    /**
     * 申请售后成功
     */
    MINE_ORDER_AFTER_SALE_CREATE,

    /**
     * 发布商品评价成功
     */
    MINE_PUBLISH_GOODS_EVALUATE,

    /**
     * 提现到数字资产成功
     */
    MINE_ORDER_WITHDRAW_DIGITAL_ASSETS,

    /**
     * 确认收货成功
     */
    MINE_ORDER_CONFIRM_RECEIVE

}
