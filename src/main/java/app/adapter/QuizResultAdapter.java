/*
 * Lists a finished quiz's answers, one row per Answer. Each row shows a tick or cross icon, the
 * question number and text, the answer given and the correct one. onCreateViewHolder inflates
 * quiz_result_item and QuizResultViewHolder caches its five views; onBindViewHolder reads the
 * Answer at that position and writes each field into them. The context passed in is only checked
 * for null and is not kept.
 */
package app.adapter;

import soltelin.unebscience.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.Answer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizResultAdapter extends RecyclerView.Adapter {
  /**
   * One entry per row; getItemCount returns its size, so an empty list shows no rows.
   */
  public List<Answer> resultItems;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     QuizResultViewHolder viewHolder = (QuizResultViewHolder)holder;
     if (viewHolder != null) {
        // The correct flag alone picks the icon: true shows goodmark and false shows badmark.
        if (this.resultItems.get(position).correct) {
           viewHolder.getIconView().setImageResource(R.drawable.goodmark);
        } else {
           viewHolder.getIconView().setImageResource(R.drawable.badmark);
        }

        TextView textView = viewHolder.numberView;
        StringBuilder textBuilder = new StringBuilder();
        // Labels are built by plain concatenation, so an answer numbered 7 shows as question 7.
        textBuilder.append("question ");
        textBuilder.append(this.resultItems.get(position).number);
        textView.setText(textBuilder.toString());
        textView = viewHolder.questionView;
        // The question text is set as it is, with no prefix.
        textView.setText(this.resultItems.get(position).question);
        textView = viewHolder.yourAnswerView;
        textBuilder = new StringBuilder();
        textBuilder.append("Your answer: ");
        textBuilder.append(this.resultItems.get(position).yourAnswer);
        textView.setText(textBuilder.toString());
        textView = viewHolder.correctAnswerView;
        textBuilder = new StringBuilder();
        textBuilder.append("Correct answer: ");
        textBuilder.append(this.resultItems.get(position).correctAnswer);
        textView.setText(textBuilder.toString());
     } else {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        throw null;
     }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     if (parent != null) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_result_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new QuizResultViewHolder(v);
     } else {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        throw null;
     }
  }

  @Override
  public int getItemCount() {
     return this.resultItems.size();
  }

  /**
   * Both arguments must be non-null or the Kotlin check throws; only the list is stored.
   */
  public QuizResultAdapter(Context context, List<Answer> resultItems) {
     if (context != null) {
        if (resultItems != null) {
           this.resultItems = resultItems;
        } else {
           Intrinsics.checkNotNullParameter(resultItems, "resultItems");
           throw null;
        }
     } else {
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
     }
  }

  /**
   * Finds the five views once per inflated row; a wrong view type behind any id fails the cast
   * here rather than at bind time.
   */
  public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
     public final TextView numberView;
     public final ImageView iconView;
     public final TextView questionView;
     public final TextView yourAnswerView;
     public final TextView correctAnswerView;

     public final ImageView getIconView() {
        return this.iconView;
     }

     public QuizResultViewHolder(View v) {
        super(v);
        if (v != null) {
           View layoutRef = v.findViewById(R.id.question_number);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.question_number)");
           this.numberView = (TextView)layoutRef;
           layoutRef = v.findViewById(R.id.question_icon);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.question_icon)");
           this.iconView = (ImageView)layoutRef;
           layoutRef = v.findViewById(R.id.real_question);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.real_question)");
           this.questionView = (TextView)layoutRef;
           layoutRef = v.findViewById(R.id.your_answer);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.your_answer)");
           this.yourAnswerView = (TextView)layoutRef;
           layoutRef = v.findViewById(R.id.correct_answer);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.correct_answer)");
           this.correctAnswerView = (TextView)layoutRef;
        } else {
           Intrinsics.checkNotNullParameter(v, "v");
           throw null;
        }
     }
  }
}
