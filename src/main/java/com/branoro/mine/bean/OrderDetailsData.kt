package com.branoro.mine.bean

/**
 * Holds one order's details. Every field is a non-null constructor parameter, so building one by
 * hand needs all 58 values. The generated equals and hashCode compare every field, including the
 * element-wise contents of orderItemList. The status, returnStatus, orderType, billStatus and
 * confirmStatus codes are plain Ints, and their meanings live only in the listing above. Fields
 * typed Any carry no static type, so reading them needs a cast or toString. Money fields are
 * Double, so sums can pick up binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Round or
 * format amounts before display or comparison.
 */
data class OrderDetailsData(
    /*
        autoConfirmDay	int	自动确认收货天数
        billContent	any	发票内容
        billHeader	any	发票抬头
        billReceiverEmail	any	发票邮箱
        billReceiverPhone	any	发票电话
        billStatus	int	是否开具发票 0=不开 1=开具
        billTime	any	billTime
        billType	any	发票类型 0=纸质 1=电子
        closeReason	any	closeReason
        closeTime	string	订单关闭时间
        coinPrice	double	购买时币的价格
        confirmStatus	int	0:未确认，1：已确认
        convertMoney	any	convertMoney
        couponAmount	double	优惠券抵扣金额
        couponId	any	优惠券id
        createTime	string	提交时间
        deleteStatus	int	是否删除
        deliveryCompany	any	物流公司
        deliverySn	any	物流单号
        deliveryTime	any	送货时间 格式：yyyy-MM-dd
        digitalAssetPrice	double	购买时数字资产的价格
        digitalAssetStatus	int	数字资产状态1：开启，2：关闭
        discountAmount	double	订单折扣金额
        freightAmount	double	运费
        growth	int	可以获得的成长值
        id	int	订单ID
        integration	int	可以获得的积分
        integrationAmount	double	积分抵扣金额
        memberId	int	用户id
        memberNote	string	memberNote
        memberUsername	string	用户昵称
        modifyTime	any	modifyTime
        note	any	注意
        orderItemList	array	订单项列表
        ->proId	int	产品ID
        ->proSn	int	SKU
        ->proQuantity	int	购买数量
        ->proAttr	string	产品属性组合
        ->proPrice	int	价格
        ->productPic	string	图片
        ->productName	string	产品名称
        ->productId	int	产品ID
        orderSn	string	订单序列号
        orderType	int	交易类型 1：普通，2：闪购，3：拍卖
        payAmount	double	应付款
        payType	int	支付类型
        paymentTime	any	付款时间
        presentCoin	double	赠送游戏币
        presentDigitalAsset	double	赠送数字资产
        presentIntegral	double	赠送积分
        promotionAmount	double	促销优化金额（促销价、满减、阶梯价）
        promotionInfo	string	促销信息
        receiveTime	any	自动收货时间
        receiverCity	string	收货人城市
        receiverDetailAddress	string	最详细的地址
        receiverName	string	收货人姓名
        receiverPhone	string	收货人电话
        receiverPostCode	string	收货人邮编
        receiverProvince	string	收货人省名字
        receiverRegion	string	收货人地区
        returnButShow	bool	是否有返回参数 0：否 1：是
        returnStatus	int	售后订单状态（1：申请售后，2：同意申请（寄回），3：不同意申请，4：买家寄回货品，5：已收货（已经收到货但是还没有退款），6：售后已经完成（退款）7：取消售后）
        sourceType	int	订单来源[PC订单]
        status	int	-1:无效订单，1：未付款，2：已付款，3：已发货，4：已收货，5：已完成
        totalAmount	double	订单金额
        useIntegration	any	积分使用
         */
    val autoConfirmDay: Int,
    val billContent: Any,
    val billHeader: Any,
    val billReceiverEmail: Any,
    val billReceiverPhone: Any,
    val billStatus: Int,
    val billTime: Any,
    val billType: Any,
    val closeReason: Any,
    val closeTime: String,
    val coinPrice: Double,
    val confirmStatus: Int,
    val convertMoney: Any,
    val couponAmount: Double,
    val couponId: Any,
    val createTime: String,
    val deleteStatus: Int,
    val deliveryCompany: Any,
    val deliverySn: Any,
    val deliveryTime: Any,
    val digitalAssetPrice: Double,
    val digitalAssetStatus: Int,
    val discountAmount: Double,
    val freightAmount: Double,
    val growth: Int,
    val id: Int,
    val integration: Int,
    val integrationAmount: Double,
    val memberId: Int,
    val memberNote: String,
    val memberUsername: String,
    val modifyTime: Any,
    val note: Any,
    val orderItemList: List<OrderItem>,
    val orderSn: String,
    val orderType: Int,
    val payAmount: Double,
    val payType: Int,
    val paymentTime: Any,
    val presentCoin: Double,
    val presentDigitalAsset: Double,
    val presentIntegral: Double,
    val promotionAmount: Double,
    val promotionInfo: String,
    val receiveTime: Any,
    val receiverCity: String,
    val receiverDetailAddress: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverPostCode: String,
    val receiverProvince: String,
    val receiverRegion: String,
    val returnButShow: Boolean,
    val returnStatus: Int,
    val sourceType: Int,
    val status: Int,
    val totalAmount: Double,
    val useIntegration: Any
)
