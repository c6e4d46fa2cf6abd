package com.lorrevel.room

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionDatabaseTest {
    @Test
    fun observeBySectionGivesOnlyThatSectionsQuestions() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), QuestionDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        val sql = "INSERT INTO islamic_questions VALUES (?, ?, ?, 'a', 'b', 'c', 'd', 'a', 0, 0)"
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(1, 1, "q1"))
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(2, 2, "q2"))
        db.openHelper.writableDatabase.execSQL(sql, arrayOf(3, 2, "q3"))

        var questions: List<QuestionModel>? = null
        db.questionDao().observeBySection(2).observeForever { questions = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("q2", "q3"), questions?.map { it.question })
        db.close()
    }
}
