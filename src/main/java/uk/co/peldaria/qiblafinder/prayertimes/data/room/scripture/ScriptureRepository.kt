/*
 * Passes straight through to ScriptureDao: the three queries are taken once at construction, and
 * inserts run on the calling thread, so callers must be off the main thread.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

class ScriptureRepository(private val dao: ScriptureDao) {
    val asmaUlHusna = dao.getAllAsmaUlHusna()
    val ayats = dao.getAllAyat()
    val hadiths = dao.getAllHadith()

    fun insertAyat(ayatModel: AyatModel) {
        dao.insertAyat(ayatModel)
    }

    fun insertAsmaUlHusna(asmaUlHusnaModel: AsmaUlHusnaModel) {
        dao.insertAsmaUlHusna(asmaUlHusnaModel)
    }

    fun insertHadith(hadithModel: HadithModel) {
        dao.insertHadith(hadithModel)
    }
}
