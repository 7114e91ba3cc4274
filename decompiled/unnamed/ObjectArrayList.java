/*
 * A growable object array: elements holds the items in slots 0 to size-1, and clear, removeAt and
 * removeRange null the slots they free. Every insertion first ensures capacity through grow, then
 * shifts the tail right with System.arraycopy and writes the new items into the gap. Removals
 * shift the tail left and then clear the vacated slots. Callers must pass indices within 0..size
 * for inserts and 0..size-1 for removeAt. asList exposes the same storage through one cached
 * ObjectArrayListView.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
   public Object[] elements;

   public int size;
   public ObjectArrayListView listView;

   /**
    * The given array becomes the initial storage and the list starts empty whatever it holds. A
    * zero-length array still works because grow uses the requested size.
    */
   public ObjectArrayList(Object[] elements) {
      this.elements = elements;
      this.size = 0;
   }

   public final void insert(int index, Object element) {
      int newSize = this.size + 1;
      if (this.elements.length < newSize) {
         this.grow(newSize);
      }

      Object[] array = this.elements;
      int count = this.size;
      if (index != count) {
         // Example: with size 3 and index 1, elements 1..2 move to 2..3, freeing slot 1. Inserting
         // at index size skips the copy.
         System.arraycopy(array, index, array, index + 1, count - index);
      }

      array[index] = element;
      this.size++;
   }

   public final void add(Object element) {
      int newSize = this.size + 1;
      if (this.elements.length < newSize) {
         this.grow(newSize);
      }

      Object[] array = this.elements;
      int count = this.size;
      array[count] = element;
      this.size = count + 1;
   }

   public final void insertObjectArrayList(int index, ObjectArrayList list) {
      int added = list.size;
      if (added != 0) {
         int newSize = this.size + added;
         if (this.elements.length < newSize) {
            this.grow(newSize);
         }

         Object[] array = this.elements;
         int count = this.size;
         if (index != count) {
            System.arraycopy(array, index, array, index + added, count - index);
         }

         // The other list's first added slots are copied as one block into the gap opened above.
         System.arraycopy(list.elements, 0, array, index, added);
         this.size += added;
      }
   }

   public final void insertList(int index, List list) {
      if (!list.isEmpty()) {
         int added = list.size();
         int newSize = this.size + added;
         if (this.elements.length < newSize) {
            this.grow(newSize);
         }

         Object[] array = this.elements;
         int count = this.size;
         if (index != count) {
            System.arraycopy(array, index, array, index + added, count - index);
         }

         int offset = 0;
         int listSize = list.size();

         for(int i = 0; i < listSize; ++i) {
            int nextOffset = offset + 1;
            // offset runs from 0 to added-1, placing list items at index, index+1 and onward, in
            // the order returned by get(i).
            array[offset + index] = list.get(i);
            offset = nextOffset;
         }

         this.size += added;
      }
   }

   public final boolean insertCollection(int index, Collection elements) {
      if (elements.isEmpty()) {
         // An empty collection leaves the list untouched and returns false. Otherwise it returns
         // true after adding.
         return false;
      } else {
         int added = elements.size();
         int newSize = this.size + added;
         if (this.elements.length < newSize) {
            this.grow(newSize);
         }

         Object[] array = this.elements;
         int count = this.size;
         if (index != count) {
            System.arraycopy(array, index, array, index + added, count - index);
         }

         int offset = 0;

         for(Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            int nextOffset = offset + 1;
            // the position counter overflowed
            if (offset < 0) {
               MiscUtils.throwIndexOverflow();
               throw null;
            }

            array[offset + index] = element;
            offset = nextOffset;
         }

         // size grows by the count taken before iterating, so the collection must yield exactly
         // that many items.
         this.size += added;
         return true;
      }
   }

   public final List asList() {
      ObjectArrayListView view = this.listView;
      // The view is created on the first call and the same instance is returned afterwards.
      if (view == null) {
         view = new ObjectArrayListView(this);
         this.listView = view;
      }

      return view;
   }

   public final void clear() {
      Object[] array = this.elements;
      int count = this.size;

      for(int i = 0; i < count; ++i) {
         // Nulling the used slots drops their references. The array keeps its capacity for reuse.
         array[i] = null;
      }

      this.size = 0;
   }

   public final boolean contains(Object element) {
      int lastIndex = this.size - 1;
      if (lastIndex >= 0) {
         int i = 0;

         // Scans from index 0 and stops at the first element objectsEqual accepts. It returns
         // false after checking the last index.
         while(!AppGlobals.objectsEqual(this.elements[i], element)) {
            if (i != lastIndex) {
               ++i;
               continue;
            }

            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   public final int indexOf(Object element) {
      Object[] array = this.elements;
      int count = this.size;

      for(int i = 0; i < count; ++i) {
         if (AppGlobals.objectsEqual(element, array[i])) {
            return i;
         }
      }

      return -1;
   }

   public final boolean remove(Object element) {
      int index = this.indexOf(element);
      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   public final Object removeAt(int index) {
      Object[] array = this.elements;
      Object removed = array[index];
      int count = this.size;
      if (index != count - 1) {
         // Example: with size 5 and index 1, elements 2..4 move down to 1..3. Removing the last
         // element skips the copy.
         System.arraycopy(array, index + 1, array, index, count - (index + 1));
      }

      int newSize = this.size - 1;
      this.size = newSize;
      // After the shift the old last slot holds a duplicate, so it is nulled to keep slots past
      // size empty.
      array[newSize] = null;
      return removed;
   }

   public final void removeRange(int fromIndex, int toIndex) {
      if (toIndex > fromIndex) {
         int count = this.size;
         if (toIndex < count) {
            Object[] array = this.elements;
            // toIndex is exclusive. Example: with size 6 and range 1..3, elements 3..5 are copied
            // to 1..3. A range ending at size needs no copy.
            System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
         }

         count = this.size - (toIndex - fromIndex);
         int lastIndex = this.size - 1;
         // Slots from the new size through the old last index (4..5 in the example) are nulled. An
         // empty or reversed range skips the whole method.
         if (count <= lastIndex) {
            int i = count;

            while(true) {
               this.elements[i] = null;
               if (i == lastIndex) {
                  break;
               }

               ++i;
            }
         }

         this.size = count;
      }
   }

   public final void grow(int minCapacity) {
      Object[] oldArray = this.elements;
      int capacity = oldArray.length;
      // Capacity at least doubles. A length of 4 needing 5 becomes 8, while an empty array needing
      // 1 becomes 1, since doubling 0 stays 0.
      capacity = Math.max(minCapacity, capacity * 2);
      Object[] newArray = new Object[capacity];
      System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
      this.elements = newArray;
   }
}
