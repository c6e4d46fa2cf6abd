/*
 * Sets up a three-page intro screen. It supplies the pager layout, the page fragments, an
 * interstitial ad built from two setting keys with a location listener and a placement name, and
 * the activity to open once the intro ends.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding;

import resources.LayoutIds;

import intro.BaseIntroActivity;

import adcore.AdConfig;

import kotlin.collections.CollectionsKt;

import ads.applovin.ApplovinInterstitialAd;

import app.util.LocationListenerHolder;

import java.util.List;

import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity;

public final class OnboardingActivity extends BaseIntroActivity {
    @Override
    protected AdConfig getAdConfig() {
        // The ad builder reads its enable flag and zone id through the two keys given here, and
        // the placement string labels where the ad is shown.
        return new ApplovinInterstitialAd.ApplovinInterstitialAdBuilder(this).setKeys("onboarding_inters_enabled", "applovin_inters_zone_id").setLocationListener(LocationListenerHolder.INSTANCE.getLocationListener(this)).setPlacement("zaltetor_tutorial_inters").build();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.onboardingPager;
    }

    @Override
    protected Class<?> getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    protected List getPages() {
        OnboardingFragment.Companion companion = OnboardingFragment.Companion;
        // Fragments are built with indexes 0, 1 and 2 in that order, so each index matches the
        // page's position in the returned list.
        return CollectionsKt.listOf(companion.newInstance(0), companion.newInstance(1), companion.newInstance(2));
    }
}
