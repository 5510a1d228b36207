package app.command

import com.google.protobuf.Any as ProtoAny
import dalledor.CommandOuterClass.Command

/**
 * One entry of UnityActivity's message queue: a command to send to Unity (method and details) and
 * a callback that gets the message that released it (null when it runs without one).
 */
class CommandHolder @JvmOverloads constructor(
    val method: Command.Method? = null,
    val details: ProtoAny? = null,
    val callback: ((Command?) -> Any?)? = null
) {
    /**
     * The form Java callers use for default arguments: mask bit 0 leaves method, bit 1 details
     * and bit 2 callback at null.
     */
    constructor(method: Command.Method?, details: ProtoAny?, callback: ((Command?) -> Any?)?, mask: Int) : this(
        if (mask and 1 != 0) null else method,
        if (mask and 2 != 0) null else details,
        if (mask and 4 != 0) null else callback
    )
}
