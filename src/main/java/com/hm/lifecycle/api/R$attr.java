/*
 * Holds no attr resource IDs; its only member is an empty public constructor.
 */
package com.hm.lifecycle.api;

/**
 * 该类为自动生成，请勿改动
 */
public final class R$attr {
    public R$attr() {
    }
}
