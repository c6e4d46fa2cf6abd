package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the reader's screens: a screen names its layout, prepares itself in onPreCreate and
 * binds the inflated layout in onViewReady.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void onViewReady(View view, Bundle savedInstanceState);

    protected void onPreCreate(Bundle savedInstanceState) {
    }

    /** Whether an action bar, where the theme has one, shows the up arrow. */
    protected boolean showBackButton() {
        return false;
    }

    protected int resolveColor(@ColorRes int color) {
        return ContextCompat.getColor(this, color);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(showBackButton());
        onViewReady(view, savedInstanceState);
    }
}
