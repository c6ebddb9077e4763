/*
 * Room database with the single questions table at schema version 2, reached through
 * getQuestionDao. exportSchema is false, so Room writes out no schema file.
 */
package soltelin.unebscience.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.model.Question;

/**
 * The quiz questions, shipped as assets/databases/quiz.db and copied on every launch.
 */
@Database(entities = {Question.class}, version = 2, exportSchema = false)
public abstract class QuizDB extends RoomDatabase {

    /** Version 2 changed only the questions held, not the table. */
    public static final Migration MIGRATION = new Migration(1, 2) {
        // The body is empty, so a version 1 file moved to version 2 keeps its table and rows
        // untouched.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public abstract QuestionDao getQuestionDao();
}
