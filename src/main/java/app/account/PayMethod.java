/*
 * Payment channels. PaymentClickListener maps them by ordinal, Wechat to pay type 1 and Alipay to
 * 2, so their order matters.
 */
package app.account;

public enum PayMethod {
    Wechat,
    Alipay
}
