/*
 * Lists bookmarks (ItemEvent) as padded text rows whose chapter, verse and page labels come from
 * ActivityBookmark. Selection is split between the adapter and the activity. The adapter keeps
 * selectionActive and the current selectedItems and only sets the flag when a long press starts
 * selection. The activity's toggleSelection and onSelectionChanged decide what is chosen and are
 * expected to report back through updateItem. exitSelection resets both pieces of state, reports a
 * count of zero to the header and redraws every row; setItems and removeItems both end with it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.android.activities.ActivityBookmark;

import java.util.ArrayList;
import java.util.List;

import app.binding.TextViewBinding;
import app.resources.ids.DrawableRes;
import app.util.DimenUtils;
import models.ItemEvent;
import selection.BookmarkSelection;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * The bookmark rows. A tap opens the bookmark, or, in selection mode, chooses it or takes it out; a
 * long press starts selection mode with that bookmark. Chosen rows are highlighted.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.Holder> {
    /**
     * Public and changed in two places: set to true by a long press in onBindViewHolder and back
     * to false by exitSelection.
     */
    public boolean selectionActive;
    public List<ItemEvent> items;
    /**
     * Holds whatever list updateItem was last given, as the same object, so the highlight follows
     * the caller's list; exitSelection replaces it with a new empty one.
     */
    private List<ItemEvent> selectedItems = new ArrayList<>();
    private final ActivityBookmark activity;

    public BookmarkAdapter(ActivityBookmark activity, ArrayList<ItemEvent> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(ArrayList<ItemEvent> items) {
        this.items = items;
        // Any new list ends selection, so no highlight carries over to rows that now hold other
        // bookmarks.
        exitSelection();
    }

    public void exitSelection() {
        selectionActive = false;
        selectedItems = new ArrayList<>();
        activity.updateHeader(0);
        // A full redraw is needed because clearing the selection can change the background of any
        // row.
        notifyDataSetChanged();
    }

    public void removeItems(List<ItemEvent> removed) {
        // removeAll changes the list object this adapter was given and drops every element equal
        // to one in removed; selection then ends.
        items.removeAll(removed);
        exitSelection();
    }

    /** Shows the bookmark's new state; selection mode ends when nothing is chosen any more. */
    public void updateItem(ItemEvent item, List<ItemEvent> selected) {
        selectedItems = selected;
        if (selected.isEmpty()) {
            exitSelection();
        } else {
            // Only the tapped row is redrawn here; its background comes from selectedItems in
            // onBindViewHolder.
            notifyItemChanged(items.indexOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextViewBinding binding = TextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A fixed 16 dp padding is applied to all four sides of every row, converted to pixels for
        // this context.
        int padding = DimenUtils.dpToPx(parent.getContext(), 16);
        binding.textView.setPadding(padding, padding, padding, padding);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemEvent item = items.get(position);
        // The row text has the form "chapter label, verse label" on the first line and the page
        // label on the second, each built by the activity from a label kind and a number.
        holder.binding.textView.setText(activity.getItemLabel(BookmarkSelection.LABEL_CHAPTER, item.getSurah())
                + ", " + activity.getItemLabel(BookmarkSelection.LABEL_VERSE, item.getAyah())
                + "\n" + activity.getItemLabel(BookmarkSelection.LABEL_PAGE, item.getPage()));
        // contains compares with ItemEvent.equals, so an equal object in the selected list
        // highlights the row even if it is a different instance.
        if (selectedItems.contains(item)) {
            holder.binding.textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.quran_row_selected));
        } else {
            holder.binding.textView.setBackgroundResource(DrawableRes.itemBackground);
        }
        // The position is read when the tap happens, not when the row was bound, so it stays
        // correct after rows move or are removed.
        holder.binding.textView.setOnClickListener(v -> {
            if (selectionActive) {
                activity.toggleSelection(item, holder.getBindingAdapterPosition());
            } else {
                activity.onItemClick(item);
            }
        });
        holder.binding.textView.setOnLongClickListener(v -> {
            if (selectionActive) {
                activity.toggleSelection(item, holder.getBindingAdapterPosition());
            } else {
                // The flag is set before the activity is called, so from the first callback on,
                // later taps toggle the selection instead of opening a bookmark.
                selectionActive = true;
                activity.onSelectionChanged(item, holder.getBindingAdapterPosition());
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    /**
     * Keeps the binding, so binds reach its textView without looking views up again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextViewBinding binding;

        Holder(TextViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
