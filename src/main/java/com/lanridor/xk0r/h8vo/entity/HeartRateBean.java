/*
 * Realm module whose schema contains only the RateResult class.
 */
package com.lanridor.xk0r.h8vo.entity;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {RateResult.class})
public class HeartRateBean {
}
