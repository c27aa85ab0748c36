/*
 * Builds the Room database file app_db with main-thread queries allowed; a missing migration drops
 * and recreates the tables, losing stored data.
 */
package app.database

import android.content.Context

import androidx.room.Room

import org.sollador.android.di.data.database.DatabaseManager

class DatabaseProvider {

    fun provideDatabase(context: Context): DatabaseManager =
        Room.databaseBuilder(context, DatabaseManager::class.java, "app_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
}
