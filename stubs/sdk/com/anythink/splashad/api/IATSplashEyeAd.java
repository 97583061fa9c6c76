// Stand-in for the TopOn/AnyThink ad SDK, which no registry serves: the splash "eye" ad handed to onAdDismiss.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
