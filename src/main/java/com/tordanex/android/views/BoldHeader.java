/*
 * Builds a horizontal bar in code from three views added in order: an icon, a bold white 20 sp
 * title that takes the width left over, and a second icon. Clicks on either icon go to the one
 * Callback set through setCallback and are ignored while none is set. The setters change the
 * images, the title, whether the right icon shows and the background color at any time after
 * construction.
 */
package com.tordanex.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.resources.ids.DrawableRes;
import app.util.DimenUtils;

/**
 * The title bar of the reader's screens: an icon on each side of a bold title. The left icon is a
 * back arrow until a screen sets another; the right icon shows only when a screen asks for it.
 */
public class BoldHeader extends LinearLayout {
    private final AppCompatImageView leftIcon;
    private final AppCompatTextView titleView;
    private final AppCompatImageView rightIcon;
    /**
     * Stays null until setCallback is called. The icon listeners read it on every click, so a
     * callback set later still receives the clicks.
     */
    private Callback callback;

    public BoldHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Views are added in order, so the left icon, the title and the right icon appear in that
        // order across the bar.
        leftIcon = addIcon(context, DrawableRes.backIcon);
        titleView = new AppCompatTextView(context);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        // Width 0 with weight 1 lets the title take all the space that the two fixed-size icons
        // leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Resource 0 leaves the right icon without an image until setRightIconRes is called.
        rightIcon = addIcon(context, 0);
        rightIcon.setVisibility(GONE);
        leftIcon.setOnClickListener(v -> {
            if (callback != null) callback.onLeftIconClick();
        });
        rightIcon.setOnClickListener(v -> {
            if (callback != null) callback.onRightIconClick();
        });
    }

    /**
     * Each icon is a 48 dp square with 12 dp of padding on every side, so the image is drawn
     * within 48 − 2×12 = 24 dp. A drawable of 0 sets no image.
     */
    private AppCompatImageView addIcon(Context context, int drawable) {
        AppCompatImageView icon = new AppCompatImageView(context);
        int size = DimenUtils.dpToPx(context, 48);
        int padding = DimenUtils.dpToPx(context, 12);
        icon.setPadding(padding, padding, padding, padding);
        if (drawable != 0) icon.setImageResource(drawable);
        addView(icon, new LayoutParams(size, size));
        return icon;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLeftIconRes(int drawable) {
        leftIcon.setImageResource(drawable);
    }

    public void setRightIconRes(int drawable) {
        rightIcon.setImageResource(drawable);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden icon takes no space and the title widens
     * into it.
     */
    public void setShowRightIcon(boolean show) {
        rightIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleText(@StringRes int title) {
        titleView.setText(title);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the view's context.
     */
    public void setBGColor(@ColorRes int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Receives the icon clicks. onRightIconClick can fire only while the right icon is visible,
     * because a GONE view gets no clicks.
     */
    public interface Callback {
        void onTextChanged(EditText searchEt, CharSequence query);

        void onRightIconClick();

        void onLeftIconClick();
    }
}
