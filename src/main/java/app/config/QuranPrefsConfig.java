/*
 * Sets up a PrefixedConfig with the key prefix "quran_", the given storage and adapter, and fixed
 * remaining superclass arguments.
 */
package app.config;

import base.ConfigAdapter;
import base.PrefixedConfig;

public final class QuranPrefsConfig extends PrefixedConfig {

    public QuranPrefsConfig(final PrefixedConfig.Source storage, final ConfigAdapter orderAdapter) {
        super("quran_", storage, orderAdapter, null, null, null, null, null, null, null, 1016, null);
    }
}
