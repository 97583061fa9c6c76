package app.event

/**
 * 事件消息
 */
class EventMessage(
    // 消息类型
    var type: EventType,
    // 消息文本
    var msg: String = "",
    // 第一个消息参数
    var arg1: Int = 0,
    // 第二个消息参数
    var arg2: Int = 0,
    // 第三个参数携带对象
    var payload: Any? = null
)
