package com.mironor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.mironor.helper.PrefManager;

/**
 * Host of the sticker screens: toolbar and the NavHost of sticker_nav_graph, starting at the
 * categories. Saving a sticker sets its URI as the result under "result_sticker_key" and closes
 * the screen (see DisplayPopupFragment).
 */
public class MiroNorActivity extends AppCompatActivity {

    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sticker provider readies PrefManager when it starts; the activity does too, so that
        // adding a pack works before the provider has been started.
        PrefManager.instance.init(this);
        setContentView(R.layout.mironor_activity);
        setSupportActionBar(findViewById(R.id.sticker_toolbar));
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.sticker_nav_host);
        if (host == null) {
            host = NavHostFragment.create(R.xml.sticker_nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sticker_nav_host, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        navController = host.getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController);
    }

    /** Runs the block at once: no interstitial is shown before the screen opens. */
    public void runWithAd(Runnable block) {
        block.run();
    }

    /** Android 10 and later save to Downloads without a permission; before that it must be granted. */
    public boolean canWriteStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
