/*
 * Room entity for one row of the questions table, keyed by id. Each option column holds one
 * answer's text, and getCorrectAnswerText maps the letter in correctOption to the matching column.
 */
package app.core.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One multiple-choice question of the quiz database. correctOption is the letter "a" to "d" of
 * the right option.
 */
@Entity(tableName = "questions")
public class Question {
    @PrimaryKey
    public int id;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String correctOption;

    /** The text of the option that correctOption names. */
    public final String getCorrectAnswerText() {
        // A null correctOption makes the String switch throw NullPointerException; any other
        // value, such as upper-case "A", falls to the default branch.
        switch (correctOption) {
            case "a":
                return optionA;
            case "b":
                return optionB;
            case "c":
                return optionC;
            case "d":
                return optionD;
            default:
                return "";
        }
    }
}
