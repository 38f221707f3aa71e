package com.lanridor.xk0r.h8vo.entity;

import java.io.Serializable;

/**
 * 页面间传递的结果, read from the "transfer_result" extra.
 */
public class TransferResultEntity implements Serializable {
}
