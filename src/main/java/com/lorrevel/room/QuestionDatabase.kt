/*
 * Provides one shared Room database per process, built lazily on first request from a prepackaged
 * asset file, and hands out the question DAO from it.
 */
package com.lorrevel.room

import androidx.room.Room
import androidx.room.RoomDatabase

import android.content.Context

import app.quiz.dao.QuestionDao

abstract class QuestionDatabase : RoomDatabase() {

    abstract fun questionDao(): QuestionDao

    companion object {
        @Volatile
        private var INSTANCE: QuestionDatabase? = null

        fun getInstance(context: Context): QuestionDatabase {
            // This is double-checked locking. The volatile field is read without a lock first,
            // then checked again inside the lock, so threads racing here build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): QuestionDatabase {
            return Room.databaseBuilder(context, QuestionDatabase::class.java, "lorrevel")
                .createFromAsset("lorrevel.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
