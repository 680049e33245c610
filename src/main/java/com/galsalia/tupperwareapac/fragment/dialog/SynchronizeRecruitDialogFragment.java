/*
 * Uploads the current user's locally stored recruits one at a time and shows progress in a dialog
 * that back presses and outside taps cannot close. onActivityCreated sets the progress maximum
 * from the recruit count and then calls checkStatus. checkStatus starts an UploadRecruitTask for
 * the first remaining recruit, or dismisses when none remain. On success or duplicate, the
 * callbacks delete that recruit's photo files and database row, advance the progress and call
 * checkStatus again, so the loop runs until the list is empty. The recruitDAO and
 * uploadRecruitTask fields carry state between these steps.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.DialogSynchronizeRecruitsBinding;
import com.galsalia.tupperwareapac.task.UploadRecruitTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.io.File;
import java.util.List;

public class SynchronizeRecruitDialogFragment extends AppCompatDialogFragment implements UploadRecruitTask.TaskCallback {

    /**
     * The arguments bundle is empty because the fragment builds all its state from the database in
     * onActivityCreated.
     */
    public static SynchronizeRecruitDialogFragment newInstance() {

        Bundle args = new Bundle(0);

        SynchronizeRecruitDialogFragment fragment = new SynchronizeRecruitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private DialogSynchronizeRecruitsBinding dialogSynchronizeRecruitsBinding;


    public SynchronizeRecruitDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(getContext(), R.style.NoTitleDialog);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both flags are set because DialogFragment reapplies its own cancelable flag to the
        // dialog later. The dialog closes only through cancelDownload, an emptied list, or the
        // single-recruit error case.
        d.setCancelable(false);
        setCancelable(false);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogSynchronizeRecruitsBinding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_synchronize_recruits, container, false);
        dialogSynchronizeRecruitsBinding.setPresenter(this);
        dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setProgress(0);
        return dialogSynchronizeRecruitsBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized to its content here, once the dialog exists. getDialog is null
            // when the fragment is embedded as a plain view.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stops a running upload before checkStatus below starts a new one. A task that is still
        // pending rather than running is not cancelled.
        cancelUploadTask();

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        dialogSynchronizeRecruitsBinding.txtUploadTitle.setTypeface(lightTypeface);
        dialogSynchronizeRecruitsBinding.txtUploadTitle.setTypeface(lightTypeface);

        dialogSynchronizeRecruitsBinding.btnCancel.setTypeface(lightTypeface);

        try {
            recruitDAO = DatabaseHelper.getInstance(
                    getActivity()).getRecruitDAO();
            String userCode = CurrentSessionHelper
                    .getInstance(getActivity()).getTupperCode();
            // The maximum is fixed once, from the count at start. For example, 3 stored recruits
            // give a maximum of 3, and the title is formatted with 0 and 3.
            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setMax(recruitDAO.getListRecruitByUser(userCode).size());

            String txtRecruit = String.format(getResources().getString(R.string.recruit_synchronize),
                    0,
                    recruitDAO.getListRecruitByUser(userCode).size());

            dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtRecruit);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // checkStatus runs even if the setup above threw, so uploading still starts, though
            // the maximum and title may not have been set.
            checkStatus();
        }
    }

    private RecruitDAO recruitDAO;

    /**
     * Re-reads the user's remaining recruits on every call and uploads only the first one, relying
     * on the success and duplicate callbacks to delete that row before calling back here. With 3
     * recruits this runs four times: three uploads, then an empty list that dismisses the dialog.
     * Exceptions are printed and end the loop without closing the dialog.
     */
    public void checkStatus() {
        try {
            if (recruitDAO == null) {
                recruitDAO = DatabaseHelper.getInstance(
                        getActivity()).getRecruitDAO();
            }
            String userCode = CurrentSessionHelper
                    .getInstance(getActivity()).getTupperCode();
            List<Recruit> recruitListList = recruitDAO.getListRecruitByUser(userCode);
            if (!recruitListList.isEmpty()) {
                uploadRecruitTask = new UploadRecruitTask(
                        getContext(),
                        this,
                        recruitListList.get(0)
                );
                uploadRecruitTask.execute();
            } else {
                dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private UploadRecruitTask uploadRecruitTask;

    private void cancelUploadTask() {
        if (uploadRecruitTask != null && uploadRecruitTask.getStatus() == AsyncTask.Status.RUNNING) {
            uploadRecruitTask.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        cancelUploadTask();
        super.onDestroy();
    }

    /**
     * Stops the current upload and closes the dialog. Recruits not yet uploaded remain in the
     * database.
     */
    public void cancelDownload() {
        cancelUploadTask();
        dismiss();
    }

    @Override
    public void onRecruitUploadSuccess(final Recruit recruit, String responseMessage) {
        uploadRecruitTask = null;
        if (recruitDAO != null) {
            File filePhoto1 = new File(recruit.getPhoto1());
            File filePhoto2 = new File(recruit.getPhoto2());
            if (filePhoto1.exists()) {
                filePhoto1.delete();
            }
            if (filePhoto2.exists()) {
                filePhoto2.delete();
            }
            // View updates go through runOnUiThread so they run on the main thread, whichever
            // thread delivers this callback. The runnable may run after the next upload below has
            // already started.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is read back from the bar itself. With a maximum of 3, the title
                    // gets 1 and 3, then 2 and 3, then 3 and 3.
                    dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.
                            setProgress(dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress() + 1);

                    String txtRecruit = String.format(getResources().getString(R.string.recruit_synchronize),
                            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress(),
                            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax());

                    dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtRecruit);

                    String msg = getString(R.string.recruit_synchronize_item_msg,
                            recruit.getField5());
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();


                }
            });

            // The row must be deleted before checkStatus runs. Otherwise the next query would
            // return this recruit at index 0 again and upload it a second time.
            recruitDAO.deleteRecruit(recruit.get_id());
            checkStatus();
        }
    }

    @Override
    public void onRecruitUploadError(Recruit recruit, String errorMessage) {
        uploadRecruitTask = null;
        // No further upload is started here, so the loop stops after an error. The dialog closes
        // itself only when the whole run had a single recruit; otherwise it stays open until
        // cancelDownload.
        if (dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax() == 1) {
            if (isAdded()) {
                if (getContext() != null) {
                    dismiss();
                }
            }
        }
    }

    /**
     * A duplicate result is handled like a success: the photos and row are deleted, progress
     * advances and the loop continues. The only difference is that the toast shows the given error
     * message instead of the per-item success text.
     */
    @Override
    public void onRecruitUploadDuplicate(final Recruit recruit, final String errorMessage) {
        uploadRecruitTask = null;
        if (recruitDAO != null) {
            File filePhoto1 = new File(recruit.getPhoto1());
            File filePhoto2 = new File(recruit.getPhoto2());
            if (filePhoto1.exists()) {
                filePhoto1.delete();
            }
            if (filePhoto2.exists()) {
                filePhoto2.delete();
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.
                            setProgress(dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress() + 1);

                    String txtRecruit = String.format(getResources().getString(R.string.recruit_synchronize),
                            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress(),
                            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax());

                    dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtRecruit);

                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();


                }
            });

            recruitDAO.deleteRecruit(recruit.get_id());
            checkStatus();
        }
    }
}
