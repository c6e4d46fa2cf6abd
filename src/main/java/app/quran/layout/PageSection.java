/*
 * Mutable state for one section of a page: its text and text length, line count, lines, a linked
 * section view, and highlight and selection flags. Only setLines fills offsets, so offsets stays
 * null until it runs, and containsOffset needs it.
 */
package app.quran.layout;

import com.tordanex.android.views.reader.QuranPageView;

import java.util.ArrayList;

import lines.PageLine;

public class PageSection {
   private CharSequence text;
   private int[] offsets;
   private int textLength;
   private int lineCount;
   public int index;
   private boolean highlighted;
   private boolean selected;
   private QuranPageView.QuranPageSectionView view;
   private ArrayList lines;

   private void setOffsets(int[] offsets) {
      this.offsets = offsets;
   }

   public int getTextLength() {
      return this.textLength;
   }

   public CharSequence getText() {
      return this.text;
   }

   public int[] getOffsets() {
      return this.offsets;
   }

   public int getLineCount() {
      return this.lineCount;
   }

   public QuranPageView.QuranPageSectionView getView() {
      return this.view;
   }

   public ArrayList getLines() {
      return this.lines;
   }

   public boolean containsOffset(int offset) {
      // Inclusive range check: with offsets {4, 6}, offset 6 is contained and 7 is not.
      return this.offsets[0] <= offset && offset <= this.offsets[1];
   }

   public void setTextLength(int textLength) {
      this.textLength = textLength;
   }

   public void setText(CharSequence text) {
      this.text = text;
   }

   public void setLineCount(int lineCount) {
      this.lineCount = lineCount;
   }

   public void setView(QuranPageView.QuranPageSectionView view) {
      this.view = view;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public void setLines(ArrayList lines) {
      this.lines = lines;
      // The list must be non-empty. Offsets take the index of the first and last line, so lines
      // with indexes 4, 5, 6 give {4, 6}.
      this.setOffsets(new int[]{((PageLine) lines.get(0)).index, ((PageLine) lines.get(lines.size() - 1)).index});
   }

   public boolean isHighlighted() {
      return this.highlighted;
   }

   public boolean isSelected() {
      return this.selected;
   }
}
