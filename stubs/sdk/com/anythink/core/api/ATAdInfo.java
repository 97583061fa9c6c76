// Stand-in for the TopOn/AnyThink ad SDK, which no registry serves: the info about a shown ad (never made here).
package com.anythink.core.api;

public class ATAdInfo {
}
