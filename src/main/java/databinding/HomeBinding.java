/*
 * Abstract data binding that keeps the four child views it is given and the HomeFragment the
 * layout's expressions use. A concrete subclass must supply setFragment, and getFragment reads
 * back mFragment.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.ui.home.HomeFragment;

/**
 * The quiz start screen (quiz_fragment_home): title, subtitle, the level list and a start button
 * that calls the fragment's startQuiz.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final Button startButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView levelList;

    @Bindable
    protected HomeFragment mFragment;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, TextView titleView, TextView subtitleView, RecyclerView levelList) {
        // _localFieldCount tells ViewDataBinding how many observable fields the layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.levelList = levelList;
    }

    public abstract void setFragment(@Nullable HomeFragment fragment);
    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }
}
