/*
 * An empty final class with no constants to read.
 */
package com.branoro.circle;

public final class R$integer {
}
