// Stand-in for the AppLovin MAX SDK: a loaded ad (never created, since no ad loads).
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();
    String getNetworkName();
    String getAdUnitId();
    String getPlacement();
}
