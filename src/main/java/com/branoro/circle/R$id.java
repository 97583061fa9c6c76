/*
 * Holds three public int constants under fixed names. Being static final ints set to literals,
 * they are compile-time constants, so any class that reads them gets the value copied in when that
 * class is compiled. Changing a value here has no effect on such a class until it is compiled
 * again.
 */
package com.branoro.circle;

public final class R$id {
    public static final int resourceIdOne = 2131231790;
    public static final int resourceIdThree = 2131232404;
    public static final int resourceIdTwo = 2131231944;
}
