/*
 * Feeds a RecyclerView with ReferenceItem rows of three kinds: type 0 is a title header built from
 * the ReferenceHeader passed in, type 1 is an action row with mark and open buttons, and type 2 is
 * a VerseView. onCreateViewHolder picks the holder constructor by view type, and the holder's bind
 * dispatches again on the item's own type. A mark tap goes through the activity with the holder as
 * callback, and that callback updates the tapped item and refreshes its current row.
 */
package app.reference;

import app.utils.DimenUtils;
import app.utils.DrawableUtils;

import app.listeners.ItemEventListener;
import app.listeners.ItemEventListenerDefaults;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReferenceActionBinding;
import app.binding.TitleItemBinding;
import app.resources.ids.ColorRes;
import app.resources.ids.DrawableRes;

import com.tordanex.android.activities.ActivityReader;
import com.tordanex.android.activities.reference.ActivityReference;
import com.tordanex.android.views.reader.VerseView;

import app.touch.PassThroughTouchListener;

import java.util.ArrayList;
import java.util.List;

import app.reader.ReaderIntents;

import app.span.TypefaceSpanCompat;

import app.model.ReferenceHeader;
import app.model.ReferenceItem;

import app.events.ItemEvent;

public class ReferenceAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ActivityReference activity;
    private ReferenceHeader displayOptions;
    /**
     * Starts empty, so the adapter reports no rows until setItems is called.
     */
    private List<ReferenceItem> items = new ArrayList<>();

    public ReferenceAdapter(ActivityReference activity, ReferenceHeader displayOptions) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.displayOptions = displayOptions;
        // Ids come from getItemId, which returns the position itself, so a row's id follows its
        // position rather than its item.
        setHasStableIds(true);
    }

    /**
     * Builds the action row card: a cardBackground fill with a cardBorder stroke. The stroke
     * widths are 1dp, 1dp, 1dp and 0 in the order DrawableUtils takes them, and the radii 5, 5, 0
     * and 0 go through DimenUtils.cornerRadii.
     */
    private Drawable createItemBackground(Context context) {
        int startColor = ContextCompat.getColor(context, ColorRes.cardBackground);
        int endColor = ContextCompat.getColor(context, ColorRes.cardBorder);
        int strokeWidth = DimenUtils.dpToPx(activity, 1);
        int[] strokeWidths = new int[]{strokeWidth, strokeWidth, strokeWidth, 0};

        return DrawableUtils.createBorderedDrawable(
                startColor,
                endColor,
                strokeWidths,
                DimenUtils.cornerRadii(activity, 5, 5, 0, 0)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0, 1 and 2 get a real layout; any other type gets a blank View in
        // onCreateViewHolder, which bind then leaves untouched.
        return items.get(position).getViewType();
    }

    public void bindItem(ReferenceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReferenceViewHolder holder;

        if (viewType == 0) {
            TitleItemBinding binding = TitleItemBinding.inflate(inflater, parent, false);
            holder = new ReferenceViewHolder(binding);
        } else if (viewType == 1) {
            ReferenceActionBinding binding = ReferenceActionBinding.inflate(inflater, parent, false);
            holder = new ReferenceViewHolder(binding);
        } else if (viewType == 2) {
            VerseView verseView = new VerseView(activity, parent, null, false);
            holder = new ReferenceViewHolder(verseView);
        } else {
            holder = new ReferenceViewHolder(new View(parent.getContext()));
        }

        return holder;
    }

    public void setItems(List<ReferenceItem> items) {
        // Keeps the caller's list by reference and does not notify, so rows already on screen
        // change only once the adapter is notified.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReferenceViewHolder) holder, position);
    }

    /**
     * Each constructor fills at most one of the three view fields and leaves the others null. bind
     * and its helpers check for null, so a holder only draws the kind it was built for.
     * pendingItem holds the item whose mark change was last requested from this holder.
     */
    class ReferenceViewHolder extends RecyclerView.ViewHolder implements ItemEventListener {
        private TitleItemBinding titleBinding;
        private ReferenceActionBinding actionBinding;
        private VerseView verseView;
        private ReferenceItem pendingItem;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
        }

        public ReferenceViewHolder(TitleItemBinding binding) {
            super(binding.getRoot());
            titleBinding = binding;

            // Fades from the title gradient color at the top to color int 0, which is fully
            // transparent, at the bottom.
            int[] gradients = new int[]{
                    ReferenceAdapter.this.activity.color(ColorRes.titleGradient),
                    0
            };

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradients);
            titleBinding.getRoot().setBackground(gradientDrawable);
        }

        public ReferenceViewHolder(ReferenceActionBinding binding) {
            this(binding.getRoot());
            actionBinding = binding;
            actionBinding.container.setBackground(createItemBackground(itemView.getContext()));

        }

        public ReferenceViewHolder(VerseView verseView) {
            super(verseView);
            this.verseView = verseView;
            this.verseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Builds one styled text: the title in bold sans-serif, then, if there is a description, a
         * separator and the description in the light font. The separator is added only when both
         * are present, so a description-only header starts directly with the description; with
         * both empty the text is empty.
         */
        private void bindTitle(TitleItemBinding binding, ReferenceHeader options) {
            if (binding == null) {
                return;
            }

            SpannableStringBuilder text = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(options.getTitle())) {
                SpannableString title = new SpannableString(options.getTitle());
                Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
                title.setSpan(new TypefaceSpanCompat(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append(title);
            }

            if (!TextUtils.isEmpty(options.getDescription())) {
                if (!TextUtils.isEmpty(options.getTitle())) {
                    SpannableString spacing = new SpannableString("\n\n");
                    // AbsoluteSizeSpan with a plain int is in pixels, so the two newlines render
                    // at 10px and the gap stays small.
                    spacing.setSpan(new AbsoluteSizeSpan(10), 0, spacing.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.append(spacing);
                }

                SpannableString desc = new SpannableString(options.getDescription());
                Typeface typeface = Typeface.create("font_light", Typeface.NORMAL);
                desc.setSpan(new TypefaceSpanCompat(typeface), 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append(desc);
            }

            binding.getRoot().setText(text);
        }

        private void bindActionItem(ReferenceActionBinding binding, ReferenceItem info) {
            if (binding == null) {
                return;
            }

            binding.title.setText(info.getTitle());
            binding.markButton.setImageResource(info.isMarked() ? DrawableRes.icMarked : DrawableRes.icUnmarked);
            binding.markButton.setColorFilter(ReferenceAdapter.this.activity.color(info.isMarked() ? ColorRes.markedTint : ColorRes.unmarkedTint));

            // The listeners are set on every bind so that the lambdas capture the item this reused
            // row now shows.
            binding.markButton.setOnClickListener(v -> showVerseOptions(info, v));
            binding.openButton.setOnTouchListener(new PassThroughTouchListener());
            binding.openButton.setOnClickListener(v -> openReader(info, v));
        }

        /**
         * Remembers the item before calling the activity, because the add or remove result comes
         * back later through onMarkAdded or onMarkRemoved. Those callbacks read pendingItem rather
         * than a row position.
         */
        private void showVerseOptions(ReferenceItem item, View v) {
            pendingItem = item;
            if (item.isMarked()) {
                ReferenceAdapter.this.activity.removeMark(item.getChapterNo(), item.getFromVerse(), item.getToVerse(), this);
            } else {
                ReferenceAdapter.this.activity.addMark(item.getChapterNo(), item.getFromVerse(), item.getToVerse(), this);
            }
        }

        private void openReader(ReferenceItem item, View v) {
            // Opens the reader on this item's chapter and verse range. It passes the activity's
            // current translation slugs as an array and sets save_translation_changes to false.
            Intent intent = ReaderIntents.createVerseRangeIntent(item.getChapterNo(), item.getFromVerse(), item.getToVerse());
            intent.setClass(ReferenceAdapter.this.activity, ActivityReader.class);
            intent.putExtra("reader.translation_slugs", (String[]) ReferenceAdapter.this.activity.translationSlugs.toArray(new String[0]));
            intent.putExtra("reader.save_translation_changes", false);
            ReferenceAdapter.this.activity.startActivity(intent);
        }

        public void bind(ReferenceItem info) {
            // Dispatches on the item's type, not on the holder; a type 2 item on a holder without
            // a VerseView is skipped.
            if (info.getViewType() == 0) {
                bindTitle(titleBinding, displayOptions);
            } else if (info.getViewType() == 1) {
                bindActionItem(actionBinding, info);
            } else if (info.getViewType() == 2 && verseView != null) {
                verseView.setVerse(info.getVerse());
            }
        }

        @Override
        public void onMarkAdded(ItemEvent event) {
            // The item tapped is updated, and its row is looked up when the callback arrives,
            // wherever this holder sits now.
            markPendingItem(true);
        }

        /**
         * Sets the flag on the pending item, then finds its row by identity (==, not equals) and
         * notifies only the first match. For example, if the item now sits at index 3, the call is
         * notifyItemChanged(3). If the item is no longer in the list, only the flag changes. A
         * null pendingItem does nothing.
         */
        private void markPendingItem(boolean marked) {
            ReferenceItem item = pendingItem;
            if (item == null) {
                return;
            }
            item.setMarked(marked);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == item) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }

        @Override
        public void onMarkRemoved(ItemEvent event) {
            markPendingItem(false);
        }

        @Override
        public void onMarkUpdated(ItemEvent event) {
            // Defers to the shared default handler, so this holder adds no update handling of its
            // own.
            ItemEventListenerDefaults.onMarkUpdated(this, event);
        }
    }
}
