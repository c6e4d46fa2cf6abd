/*
 * Declares the reads and writes for the three scripture tables: one insert per row type and one
 * observable full-table read for each.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ScriptureDao {
    void insertAsmaUlHusna(AsmaUlHusnaModel asmaUlHusna);

    void insertHadith(HadithModel hadith);

    void insertAyat(AyatModel ayat);

    LiveData<List<AsmaUlHusnaModel>> getAllAsmaUlHusna();

    LiveData<List<HadithModel>> getAllHadith();

    LiveData<List<AyatModel>> getAllAyat();
}
