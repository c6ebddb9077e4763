/*
 * Room DAO whose getAll returns every row of the questions table as Question objects, in no set
 * order.
 */
package soltelin.unebscience.database;

import androidx.room.Dao;
import androidx.room.Query;

import app.core.model.Question;

import java.util.List;

@Dao
public interface QuestionDao {
    @Query("SELECT * FROM questions")
    List<Question> getAll();
}
