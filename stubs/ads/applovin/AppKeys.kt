// Stand-in for the maker's in-house ad framework key resources: the AppLovin SDK key equals its default,
// so AppLovin is not started.
package ads.applovin

import uk.co.peldaria.qiblafinder.prayertimes.R

object AppKeys {
    val applovin_sdk_key = R.string.applovin_sdk_key
    val applovin_sdk_key_default = R.string.applovin_sdk_key_default
}
