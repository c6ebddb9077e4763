/*
 * Holds one quiz row as the results screen shows it: the number, the question text, the chosen and
 * right answers as text, and whether they matched.
 */
package app.core.model;

/**
 * One answered question of a quiz, kept as text for the results screen.
 */
public final class Answer {
    public final int number;
    public final String question;
    public final String yourAnswer;
    public final String correctAnswer;
    /**
     * Supplied by the caller rather than worked out from the two texts; QuizResult.addAnswer
     * counts on it.
     */
    public final boolean correct;

    public Answer(int number, String question, String yourAnswer, String correctAnswer, boolean correct) {
        this.number = number;
        this.question = question;
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
        this.correct = correct;
    }
}
