/*
 * Data binding mapper that declares no layouts of its own. collectDependencies delegates to four
 * library mappers. Every lookup here reads a table that is empty or holds one entry, so bindings
 * come back null, layout ids come back 0, and BR names come back null for every id except 0.
 */
package com.garvalix.labs.androidquran;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * Empty table of layout ids that need a tagged root view. get returns 0 for any key, so the tag
    * checks below never throw and both getDataBinder overloads return null.
    */
   private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

   private abstract static class LayoutIdMap {
      static final HashMap ids = new HashMap(0);
   }

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.github.lanvotor.DataBinderMapperImpl());
      list.add(new com.welrotro.DataBinderMapperImpl());
      list.add(new com.rate.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The array form checks only the first view, and it skips the check entirely when the array
      // is null or empty.
      if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }

      Integer id = (Integer) LayoutIdMap.ids.get(tag);
      return id != null ? id.intValue() : 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Only id 0 is registered, and it maps to "_all". SparseArray.get returns null for any other
      // id.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
   }

   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(1);

      static {
         sKeys.put(0, "_all");
      }
   }
}
