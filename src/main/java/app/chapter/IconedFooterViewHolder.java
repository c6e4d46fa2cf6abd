/*
 * List view holder that shows an IconedItem as one IconedTextView with a start icon and a styled
 * title and optional subtitle, and opens the reader at the item's chapter and verse range on tap.
 * The constructor fixes paddings and margins once. bind runs for each item and resets the text,
 * icon and click listener, so nothing from a previous item is kept. buildText composes both lines
 * into one SpannableStringBuilder, with applySpan styling each part over its whole length before
 * that part is appended.
 */
package app.chapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.resources.ids.ColorRes;
import app.resources.ids.DrawableRes;
import app.resources.ids.FontMetrics;

import com.tordanex.android.widgets.IconedTextView;

import dimen.DimenUtils;

import items.IconedItem;
import app.items.ListItem;

import reader.ReaderIntents;

import util.ClipboardHelper;
import util.ViewUtils;

public class IconedFooterViewHolder extends BaseItemViewHolder {
   /**
    * The item view itself, kept with its IconedTextView type so bind can call setDrawables on it.
    */
   @NonNull
   private final IconedTextView textView;

   public IconedFooterViewHolder(
           @NonNull IconedTextView itemView,
           boolean withMargins
   ) {
      super(itemView);
      this.textView = itemView;

      // Both paddings are given in dp, 15 and 10, and converted to pixels for this view's display
      // density.
      ViewUtils.setPaddings(
              textView, DimenUtils.dpToPx(itemView.getContext(), 15),
              DimenUtils.dpToPx(itemView.getContext(), 10)
      );

      applyItemMargins(textView, withMargins);
   }

   private static void openReader(@NonNull IconedItem item, @NonNull View v) {
      ReaderIntents.openChapter(v.getContext(), item.chapterNo, item.verseRange);
   }

   @NonNull
   private CharSequence buildText(@NonNull Context ctx, @NonNull String title, @Nullable String subTitle) {
      SpannableStringBuilder spannableText = new SpannableStringBuilder();

      ColorStateList primtxtColor = ContextCompat.getColorStateList(ctx, ColorRes.textPrimary);
      SpannableString spannableTitle = new SpannableString(title);
      // A text size of -1 keeps the view's own size for the title, so only the bold weight and the
      // primary color change.
      applySpan(spannableTitle, new TextAppearanceSpan("font_regular", Typeface.BOLD, -1, primtxtColor, null));
      spannableText.append(spannableTitle);

      // TextUtils.isEmpty is true for both null and "", so in either case no newline and no second
      // line are added.
      if (!TextUtils.isEmpty(subTitle)) {
         ColorStateList secondxtColor = ClipboardHelper.getColorStateList(ctx, ColorRes.textSecondary);
         int secondxtTextSize = ClipboardHelper.getDimensionPx(ctx, FontMetrics.secondaryTextSize);
         SpannableString spannableSecondTitle = new SpannableString(subTitle);
         applySpan(
                 spannableSecondTitle,
                 new TextAppearanceSpan("font_regular", Typeface.NORMAL, secondxtTextSize, secondxtColor, null)
         );
         spannableText.append("\n").append(spannableSecondTitle);
      }

      return spannableText;
   }

   private void applySpan(@NonNull SpannableString str, @NonNull Object span) {
      // Styling happens before the part is appended, so the exclusive-exclusive span covers
      // exactly this part and leaves later appended text unstyled.
      str.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   @Override
   public void bind(ListItem baseItem, int position) {
      // Throws ClassCastException if any other ListItem type is bound to this holder.
      IconedItem item = (IconedItem) baseItem;

      // Only the start drawable is set, and the other three positions are cleared with null.
      textView.setDrawables(
              ClipboardHelper.getDrawable(textView.getContext(), DrawableRes.startIcon),
              null, null, null
      );
      textView.setText(buildText(itemView.getContext(), item.title, item.subtitle));
      // The listener is replaced on every bind and captures this item, so a recycled view opens
      // the item it currently shows.
      textView.setOnClickListener(v -> openReader(item, v));
   }
}
