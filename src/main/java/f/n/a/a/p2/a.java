package f.n.a.a.p2;

/**
 * 支付结果事件, posted after a purchase.
 */
public class a {

    public final boolean isSuccess;

    public a(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
