/*
 * A list of PrayerTimesForOneCity where each Object-taking override of contains, indexOf,
 * lastIndexOf and remove first checks the argument's type and then hands it to a typed overload
 * that calls the ArrayList version. Any argument that is not a PrayerTimesForOneCity, null
 * included, gets false or -1 without the list being scanned. size and remove(int) also pass
 * through getSize and removeAt to ArrayList.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class PrayerTimesModel extends ArrayList<PrayerTimesForOneCity> {
    public boolean contains(PrayerTimesForOneCity prayerTimesForOneCity) {
        // Calls super because an unqualified contains with this typed argument would resolve back
        // to this same overload and recurse forever.
        return super.contains(prayerTimesForOneCity);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is false even when a null element was added.
        if (!(obj instanceof PrayerTimesForOneCity)) {
            return false;
        }
        return contains((PrayerTimesForOneCity) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PrayerTimesForOneCity prayerTimesForOneCity) {
        return super.indexOf(prayerTimesForOneCity);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof PrayerTimesForOneCity)) {
            return -1;
        }
        return indexOf((PrayerTimesForOneCity) obj);
    }

    public int lastIndexOf(PrayerTimesForOneCity prayerTimesForOneCity) {
        return super.lastIndexOf(prayerTimesForOneCity);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PrayerTimesForOneCity)) {
            return -1;
        }
        return lastIndexOf((PrayerTimesForOneCity) obj);
    }

    /**
     * Goes through removeAt to ArrayList.remove(int), so an index outside 0 to size-1 throws
     * IndexOutOfBoundsException there.
     */
    public final PrayerTimesForOneCity remove(int i) {
        return removeAt(i);
    }

    public boolean remove(PrayerTimesForOneCity prayerTimesForOneCity) {
        return super.remove(prayerTimesForOneCity);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (!(obj instanceof PrayerTimesForOneCity)) {
            return false;
        }
        return remove((PrayerTimesForOneCity) obj);
    }

    public PrayerTimesForOneCity removeAt(int i) {
        return super.remove(i);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return getSize();
    }
}
