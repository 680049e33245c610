/*
 * Shows a form of questions, each with a dropdown of answers, and reports the chosen answer ids to
 * an OnUserAction listener. Every onStart starts a QuestionsAnswersUserTask, and its Callback
 * stores the loaded data and calls rePaint to build a text row and a Spinner row per question.
 * onStop cancels the task. clickSend reads spinnersList in question order, so rePaint and
 * clickSend must agree on that order.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogQuestionsAnswersUserBinding;
import com.galsalia.tupperwareapac.model.response.QuestionAnswersUsers;
import com.galsalia.tupperwareapac.task.QuestionsAnswersUserTask;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionsAnswersUserFragment extends AppCompatDialogFragment {

    /**
     * Recreated on every onStart and cancelled in onStop.
     */
    private QuestionsAnswersUserTask questionsAnswersUserTask;
    DialogQuestionsAnswersUserBinding binding;
    /**
     * Holds the last data that loaded. rePaint does nothing while it is null.
     */
    private QuestionAnswersUsers questionAnswersUsersL;
    private OnUserAction onUserAction;
    /**
     * One Spinner per question, in question order, cleared and refilled by rePaint.
     */
    private List<Spinner> spinnersList = new ArrayList<>();

    public static QuestionsAnswersUserFragment newInstance() {
        return new QuestionsAnswersUserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_questions_answers_user, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width, with height sized to the form.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Both outcomes hide the progress bar. A null result leaves any form already painted in
        // place.
        questionsAnswersUserTask = new QuestionsAnswersUserTask(new QuestionsAnswersUserFragment.Callback() {
            @Override
            public void onQuestionsLoad(QuestionAnswersUsers questionAnswersUsers) throws NullPointerException {
                binding.progressbar.setVisibility(View.GONE);
                if(questionAnswersUsers != null) {
                    questionAnswersUsersL = questionAnswersUsers;
                    rePaint();
                }
            }

            @Override
            public void onQuestionsError() {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        questionsAnswersUserTask.execute();
    }

    @Override
    public void onStop() {
        // A load still under way is dropped: the next onStart runs a new one.
        questionsAnswersUserTask.cancel(true);
        super.onStop();
    }


    /**
     * Without a listener, nothing is collected and the dialog stays open. Keys are spinner
     * positions from 0 and values are the selected answer ids. For example, two questions answered
     * with ids 7 and 12 give {0=7, 1=12}.
     */
    public void clickSend() {
        if(onUserAction != null) {
            HashMap<Integer, Integer> responses = new HashMap<>();
            int count = 0;
            for(Spinner spinner : spinnersList) {
                QuestionAnswersUsers.AnswersAux answersAux = (QuestionAnswersUsers.AnswersAux) spinner.getSelectedItem();
                responses.put(count, answersAux.getId_respuesta());
                count++;
            }
            onUserAction.onReponseUser(responses);
            dismiss();
        }
    }

    public void setOnUserAction(OnUserAction onUserAction) {
        this.onUserAction = onUserAction;
    }

    /**
     * Clears the rows and spinners of an earlier paint, then each question adds two rows, its text
     * and then its spinner. Spinners are appended to spinnersList in that same order, which the
     * keys in clickSend rely on.
     */
    public void rePaint() {
        if(questionAnswersUsersL != null) {
            binding.formQuestions.removeAllViews();
            spinnersList.clear();
            for(QuestionAnswersUsers.QuestionAux aux : questionAnswersUsersL.getPreguntaRespuestas()) {
                TableRow rowQuestion = new TableRow(getContext());
                TableRow.LayoutParams lpRow = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                rowQuestion.setLayoutParams(lpRow);
                TextView question = new TextView(getContext());
                question.setTypeface(TypefaceUtils.getNormalTypeface(getActivity()));
                question.setText(aux.getPregunta());
                rowQuestion.addView(question);
                binding.formQuestions.addView(rowQuestion);
                //Answers
                TableRow rowAnswers = new TableRow(getContext());
                TableRow.LayoutParams lpRow2 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                rowAnswers.setLayoutParams(lpRow2);

                Spinner spinner = new Spinner(getContext());

                List<String> answers = new ArrayList<>();
                for(QuestionAnswersUsers.AnswersAux answersAux : aux.getRespuestas()) {
                    answers.add(answersAux.getRespuesta());
                }
                // The adapter holds AnswersAux objects, so getSelectedItem returns the AnswersAux
                // that clickSend casts to.
                spinner.setAdapter(new SpinAdapter(getContext(), android.R.layout.simple_spinner_item, aux.getRespuestas()));
                spinnersList.add(spinner);
                rowAnswers.addView(spinner);
                binding.formQuestions.addView(rowAnswers);

            }
        }
    }
    /**
     * Keeps its own values list. getCount, getItem and both view methods read that list instead of
     * the ArrayAdapter's storage.
     */
    public class SpinAdapter extends ArrayAdapter<QuestionAnswersUsers.AnswersAux> {

        private Context context;
        private List<QuestionAnswersUsers.AnswersAux> values;

        public SpinAdapter(@NonNull Context context, @LayoutRes int resource, List<QuestionAnswersUsers.AnswersAux> values) {
            super(context, resource);

            this.values = values;
            this.context = context;
        }

        @Override
        public int getCount(){
            return values.size();
        }

        @Override
        public QuestionAnswersUsers.AnswersAux getItem(int position){
            return values.get(position);
        }

        // This is for the "passive" state of the spinner
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on each call and convertView is not reused.
            TextView tw = new TextView(context);
            tw.setTextColor(Color.BLACK);
            tw.setTypeface(TypefaceUtils.getNormalTypeface(getActivity()));
            tw.setText(values.get(position).getRespuesta());
            return tw;
        }

        // And here is when the "chooser" is popped up
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tw = new TextView(context);
            tw.setTypeface(TypefaceUtils.getNormalTypeface(getActivity()));
            tw.setTextColor(Color.BLACK);
            tw.setText(values.get(position).getRespuesta());
            return tw;
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position in values.
            return position;
        }
    }

    /**
     * Used by QuestionsAnswersUserTask. onQuestionsLoad may receive null, which the handler in
     * onStart ignores.
     */
    public interface Callback {
        void onQuestionsLoad(QuestionAnswersUsers questionAnswersUsers) throws NullPointerException;
        void onQuestionsError();
    }
    public interface OnUserAction {
        /**
         * The map runs from question position to selected answer id, as built in clickSend.
         */
        void onReponseUser(HashMap<Integer, Integer> responses);
    }
}
