/*
 * Base for the response beans, holding the result code, message and boolean state that subclasses
 * inherit; no shown code assigns these fields.
 */
package com.renlefen.ai.net.data;

/**
 * 返回信息基类
 */
public class GlobalBean {

    private int code;
    private String msg;
    private boolean state;

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final boolean getState() {
        return state;
    }

}
