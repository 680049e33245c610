/*
 * Fetches the question-and-answer user data from the API on a background thread and hands it to a
 * fragment callback on the main thread. doInBackground stores the parsed body in a field and
 * returns a status code, and onPostExecute reads both, so the field only means something once the
 * task has finished.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.fragment.dialog.QuestionsAnswersUserFragment;
import com.galsalia.tupperwareapac.model.response.QuestionAnswersUsers;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import retrofit2.Response;

public class QuestionsAnswersUserTask extends AsyncTask<Void, Void, Integer>{


    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;

    private QuestionAnswersUsers questionAnswersUsers;
    private QuestionsAnswersUserFragment.Callback callback;

    public QuestionsAnswersUserTask(QuestionsAnswersUserFragment.Callback callback){
        this.callback = callback;
    }


    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            Response<QuestionAnswersUsers> response = TupperwareApiSingleton.getApiInterfaceInstance().getQuestionsAnswersUser().execute();
            if (response.isSuccessful()) {
                questionAnswersUsers = response.body();
                return RESULT_OK;
            }
            return RESULT_PAYLOAD_REQUEST_ERROR;
        } catch (Exception e) {
            e.printStackTrace();
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // With no callback the result is dropped. Only RESULT_OK is told apart below, so payload
        // and network errors both end in onQuestionsError.
        if (this.callback == null){
            return;
        }
        switch (result){
            case RESULT_OK:
                callback.onQuestionsLoad(questionAnswersUsers);
                break;
            default:
                callback.onQuestionsError();
                break;
        }
    }

}
