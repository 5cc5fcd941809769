// Stand-in for the AppLovin MAX SDK, which can't be had here.
package com.applovin.mediation;

public interface MaxAd {
}
