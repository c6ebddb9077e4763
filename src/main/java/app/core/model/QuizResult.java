/*
 * Collects answers in the order they are added. score stays equal to the number marked correct
 * only while answers are added through addAnswer, since both fields are public.
 */
package app.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one quiz in order; score counts the correct ones.
 */
public final class QuizResult {
    public final List<Answer> answers = new ArrayList<>();
    public int score;

    public final void addAnswer(Answer answer) {
        answers.add(answer);
        if (answer.correct) {
            score++;
        }
    }
}
