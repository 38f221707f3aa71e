package f.n.a.a.p2;

import java.io.Serializable;

/**
 * 页面间传递的结果, read from the "transfer_result" extra.
 */
public class c_2 implements Serializable {
}
