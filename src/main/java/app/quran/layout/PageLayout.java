/*
 * Describes one page: its number, count, a verse range held in a t_2, a name and its section list,
 * plus mutable start and current values. The full constructor first calls the no-arg one, so start
 * and end begin at -1. It then walks the sections once to record each one's first and last line
 * index.
 */
package app.quran.layout;

import ia.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lines.PageLine;

public class PageLayout {
   private int number;
   private int count;
   // First and last line index of each section, keyed by the section's text length
   private final Map ranges = new TreeMap();
   private int start;
   private int current;
   private t_2 range;
   private String name;
   private ArrayList sections;
   private int end;

   public PageLayout() {
      this.start = -1;
      this.end = -1;
   }

   public String getName() {
      return this.name;
   }

   public int getCount() {
      return this.count;
   }

   public int getNumber() {
      return this.number;
   }

   public int getStart() {
      return this.start;
   }

   public int getEnd() {
      return this.end;
   }

   public List getSections() {
      return this.sections;
   }

   public int getCurrent() {
      return this.current;
   }

   public boolean isInRange(int verse) {
      // Inclusive on both ends: with 3 and 7 from range.c() and range.d(), both 3 and 7 count as
      // in range. Throws if range was never set.
      return ((Integer) this.range.c()).intValue() <= verse && verse <= ((Integer) this.range.d()).intValue();
   }

   public void setStart(int start) {
      this.start = start;
   }

   /**
    * Returns this so calls can be chained.
    */
   public PageLayout setCurrent(int current) {
      this.current = current;
      return this;
   }

   public PageLayout(int number, int count, t_2 range, String name, ArrayList sections) {
      this();
      this.number = number;
      this.count = count;
      this.range = range;
      this.name = name;
      this.sections = sections;
      Iterator iterator = sections.iterator();

      while (iterator.hasNext()) {
         PageSection section = (PageSection) iterator.next();
         Map ranges = this.ranges;
         Integer key = section.getTextLength();
         ArrayList lines = section.getLines();
         // Each section needs at least one line, because get(0) throws on an empty list.
         int[] bounds = new int[]{((PageLine) lines.get(0)).index, ((PageLine) lines.get(lines.size() - 1)).index};
         // Keys are text lengths, so a later section with the same length replaces the earlier
         // bounds.
         ranges.put(key, bounds);
      }
   }
}
