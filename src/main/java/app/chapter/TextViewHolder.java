/*
 * Plain-text counterpart of the iconed holder: shows a TextItem's title and optional subtitle in
 * one AppCompatTextView and, on tap, opens the reader at the item's chapter over its fromVerse to
 * toVerse range. Construction sets paddings and margins once, and bind sets the text and click
 * listener for each item. The text is a bold primary-color title, then, only when a subtitle is
 * present, a newline and a smaller secondary-color subtitle.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.resources.ids.ColorRes;
import app.resources.ids.FontMetrics;

import dimen.DimenUtils;

import app.items.ListItem;
import items.TextItem;

import reader.ReaderIntents;

import util.ClipboardHelper;
import util.ViewUtils;

public class TextViewHolder extends BaseItemViewHolder {
   @NonNull
   private final AppCompatTextView textView;

   public TextViewHolder(@NonNull AppCompatTextView itemView, boolean withMargins) {
      super(itemView);
      this.textView = itemView;

      // Paddings of 15 dp and 10 dp, converted to pixels with this view's context.
      ViewUtils.setPaddings(
              textView, DimenUtils.dpToPx(itemView.getContext(), 15),
              DimenUtils.dpToPx(itemView.getContext(), 10)
      );

      applyItemMargins(textView, withMargins);
   }

   private static void openReader(@NonNull TextItem item, @NonNull View v) {
      // Both verse bounds are passed on as stored, and their order is not checked here.
      ReaderIntents.openVerseRange(v.getContext(), item.chapterNo, item.fromVerse, item.toVerse);
   }

   @NonNull
   private CharSequence buildText(@NonNull Context ctx, @NonNull String title, @Nullable String subTitle) {
      SpannableStringBuilder spannableText = new SpannableStringBuilder();

      ColorStateList primtxtColor = ContextCompat.getColorStateList(ctx, ColorRes.textPrimary);
      SpannableString spannableTitle = new SpannableString(title);
      // A text size of -1 leaves the title at the view's default size.
      applySpan(spannableTitle, new TextAppearanceSpan("font_regular", Typeface.BOLD, -1, primtxtColor, null));
      spannableText.append(spannableTitle);

      if (!TextUtils.isEmpty(subTitle)) {
         ColorStateList secondxtColor = ClipboardHelper.getColorStateList(ctx, ColorRes.textSecondary);
         // The subtitle size is read from a dimension resource as pixels.
         int secondxtTextSize = ClipboardHelper.getDimensionPx(ctx, FontMetrics.secondaryTextSize);
         SpannableString spannableSecondTitle = new SpannableString(subTitle);
         applySpan(
                 spannableSecondTitle,
                 new TextAppearanceSpan("font_regular", Typeface.NORMAL, secondxtTextSize, secondxtColor, null)
         );
         // The newline puts the subtitle on its own line and carries no span.
         spannableText.append("\n").append(spannableSecondTitle);
      }

      return spannableText;
   }

   private void applySpan(@NonNull SpannableString str, @NonNull Object span) {
      // The span runs from index 0 to the string's length, so an empty title gets a zero-length
      // span.
      str.setSpan(span, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   @Override
   public void bind(ListItem baseItem, int position) {
      // Fails with ClassCastException for any ListItem that is not a TextItem.
      TextItem item = (TextItem) baseItem;
      textView.setText(buildText(itemView.getContext(), item.title, item.subtitle));
      // No drawable is set here, unlike the iconed holder.
      textView.setOnClickListener(v -> openReader(item, v));
   }
}
