package com.lorrevel.room

import Q0.q_2
import Q0.r

import android.content.Context

import app.quiz.dao.QuestionDao

abstract class QuestionDatabase : r() {

    abstract fun questionDao(): QuestionDao

    companion object {
        @Volatile
        private var INSTANCE: QuestionDatabase? = null

        fun getInstance(context: Context): QuestionDatabase {
            // The volatile read skips the lock once built. The second check inside the lock stops
            // two threads building separate instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): QuestionDatabase {
            return q_2.a(context, QuestionDatabase::class.java, "lorrevel")
                .e("lorrevel.db")
                .f()
                .d()
        }
    }
}
