/*
 * Holds one public int constant under a fixed name. Because it is static final and set to a
 * literal, the value is copied into any class that reads it when that class is compiled, so a
 * change here needs those classes compiled again.
 */
package com.branoro.circle;

public final class R$layout {
    public static final int layoutOne = 2131427411;
}
