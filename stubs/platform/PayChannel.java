// Stand-in for the payment channels (WeChat Pay / Alipay) behind the merchant platform server,
// which can't be had here: the customer's pay code names the channel; refunds go back through it.
package platform;

final class PayChannel {
    private PayChannel() {
    }

    /** "wx" for 18 digits starting 10-15, "alipay" for 18 digits starting 25-30, else null. */
    static String channelOf(String payCode) {
        if (payCode == null || !payCode.matches("\\d{18}")) return null;
        int prefix = Integer.parseInt(payCode.substring(0, 2));
        if (prefix >= 10 && prefix <= 15) return "wx";
        if (prefix >= 25 && prefix <= 30) return "alipay";
        return null;
    }

    /** The channel's own id for a payment, e.g. "wx4200...". */
    static String channelOrderId(String channel, String stamp, long seq) {
        return channel + ("wx".equals(channel) ? "4200" : "2088") + stamp + String.format("%06d", seq);
    }

    /** A refund through the channel the order was paid by; true when the channel accepts it. */
    static boolean refund(String channel) {
        return "wx".equals(channel) || "alipay".equals(channel);
    }
}
