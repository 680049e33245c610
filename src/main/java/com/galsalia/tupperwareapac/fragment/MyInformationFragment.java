/*
 * Shows the signed-in user's profile details and lets the user attach a KYC photo or an agreement
 * copy, call a phone number or send an email. An image comes from the camera or the gallery
 * through EditImageDialogFragment, is cropped to a square by UCrop, and is handed to a
 * SaveDocumentWorkerFragment on the next onResume. The worker reports back through onFileUploaded
 * or onFileUploadError, and both refresh the view from CurrentSessionHelper. Fields such as
 * editionTypeSelected, uriOriginalImage, shouldUpload and pendingPhone carry the flow across
 * activity results, permission results and recreation, and most of them are saved in
 * onSaveInstanceState.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.PreviewDocumentActivity;
import com.galsalia.tupperwareapac.databinding.FragmentMyInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SaveDocumentWorkerFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

public class MyInformationFragment extends Fragment implements EditImageDialogFragment.Callback,SaveDocumentTask.TaskCallback {

    private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";
    private static final String FRAG_TAG_UPLOAD_IMAGE = "FRAG_TAG_UPLOAD_IMAGE";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    private static final String STATE_SELECTED_IMAGE_URI = "STATE_SELECTED_IMAGE_URI";
    private static final String STATE_IS_TAKING_PICTURE = "STATE_IS_TAKING_PICTURE";
    private static final String STATE_EDITION_TYPE_SELECTED = "STATE_EDITION_TYPE_SELECTED";
    private final static String STATE_SHOULD_UPLOAD = "STATE_SHOULD_UPLOAD";
    private static final String STATE_IS_EDITING_KYC = "STATE_IS_EDITING_KYC";
    private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

    /**
     * Camera and gallery results share one case in onActivityResult, which tells them apart only
     * to decide where the source Uri comes from.
     */
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

    /**
     * Permission request codes arrive in onRequestPermissionsResult, a separate callback from
     * onActivityResult, so 123 here cannot be confused with REQUEST_PREVIEW_DOCUMENT.
     */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;
    private static final int REQUEST_CAMERA_PERMISSION = 133;
    private static final int REQUEST_CODE_PHONE = 576;

    private final static int REQUEST_PREVIEW_DOCUMENT = 123;
    /**
     * onActivityResult refreshes the view for this request only when the result code is 456.
     */
    private final static int REQUEST_EDIT_INFORMATION = 124;

    /**
     * Source image for the crop: either the MediaStore entry created for the camera or the Uri
     * picked from the gallery. It is kept as a string in saved state so a camera result still
     * finds its photo after recreation.
     */
    private Uri uriOriginalImage;
    /**
     * Crop destination, set on a successful crop and read by uploadImage on the next resume.
     */
    private Uri uriCroppedImage;
    private boolean isTakingPicture;
    /**
     * Tells the action deferred after the storage permission is granted whether to resume the KYC
     * flow or the agreement flow.
     */
    private boolean isEditingKYC;
    /**
     * Action type passed in by the image dialog; uploadImage uses it to choose the document type.
     */
    private int editionTypeSelected;
    /**
     * Set when a crop succeeds. The upload waits for onResume because it commits a fragment
     * transaction and shows a dialog, which must not happen while the fragment's state may still
     * be saved.
     */
    private boolean shouldUpload;
    /**
     * Number held while the call permission is requested, so the REQUEST_CODE_PHONE result can
     * dial it; it is saved in state to survive recreation.
     */
    private String pendingPhone;
    private UserInformation userInformation;

    /**
     * Action recorded by a permission callback and run once on the next onResume, where starting
     * activities and showing dialogs is allowed.
     */
    private Runnable mRunOnResume;

    private FragmentMyInformationBinding binding;

    public static MyInformationFragment newInstance() {
        return new MyInformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_information,container,false);
        // Passes this fragment to the layout as its presenter, so the layout's bound expressions
        // can reach its public methods.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_my_information,menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The source image URI is restored. uriCroppedImage starts empty after recreation.
        if (savedInstanceState != null) {
            editionTypeSelected = savedInstanceState.getInt(STATE_EDITION_TYPE_SELECTED);
            isTakingPicture = savedInstanceState.getBoolean(STATE_IS_TAKING_PICTURE);
            String uri = savedInstanceState.getString(STATE_SELECTED_IMAGE_URI);
            if (uri != null) {
                uriOriginalImage = Uri.parse(uri);
            }
            shouldUpload = savedInstanceState.getBoolean(STATE_SHOULD_UPLOAD);
            isEditingKYC = savedInstanceState.getBoolean(STATE_IS_EDITING_KYC);
            pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }
        // The same light typeface is applied to each value field and its tag label.
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtConsultantId.setTypeface(lightTypeface);
        binding.txtName.setTypeface(lightTypeface);
        binding.txtDistributorshipName.setTypeface(lightTypeface);
        binding.txtUnit.setTypeface(lightTypeface);
        binding.txtCurrentAddress.setTypeface(lightTypeface);
        binding.txtPermanentAddress.setTypeface(lightTypeface);
        binding.txtPhone.setTypeface(lightTypeface);
        binding.txtEmail.setTypeface(lightTypeface);
        binding.txtTagConsultantId.setTypeface(lightTypeface);
        binding.txtTagName.setTypeface(lightTypeface);
        binding.txtTagDistributorshipName.setTypeface(lightTypeface);
        binding.txtTagUnit.setTypeface(lightTypeface);
        binding.txtTagCurrentAddress.setTypeface(lightTypeface);
        binding.txtTagPermanentAddress.setTypeface(lightTypeface);
        binding.txtTagPhone.setTypeface(lightTypeface);
        binding.txtTagEmail.setTypeface(lightTypeface);
        binding.txtTagKyc.setTypeface(lightTypeface);
        binding.txtTagAgreementCopy.setTypeface(lightTypeface);

        // Loads userInformation before any handler runs; onEditKYC and onEditAgreementCopy
        // dereference it.
        updateFragmentInfo();
        // An upload started before a recreation reports to this fragment.
        SaveDocumentWorkerFragment workerFragment = (SaveDocumentWorkerFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_UPLOAD_IMAGE);
        if (workerFragment != null) {
            workerFragment.setTaskCallback(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRunOnResume != null) {
            // The field is cleared before running, so the action runs only once and any new action
            // it records is kept for a later resume.
            Runnable action = mRunOnResume;
            mRunOnResume = null;
            action.run();
        }
        if (shouldUpload) {
            // uploadImage also clears uriCroppedImage, so a later resume cannot upload the same
            // crop twice.
            uploadImage();
            shouldUpload = false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode){
            case UCrop.REQUEST_CROP:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Only the crop output is stored here; the upload itself waits for onResume.
                uriCroppedImage = UCrop.getOutput(data);
                shouldUpload = true;
                break;
            case REQUEST_PREVIEW_DOCUMENT:
                // Only RESULT_CODE_INFO_UPDATED refreshes the view. Any other code leaves it as is.
                if (resultCode == PreviewDocumentActivity.RESULT_CODE_INFO_UPDATED) {
                    updateFragmentInfo();
                }
                break;
            case REQUEST_CODE_IMAGE_CAMERA:
            case REQUEST_CODE_IMAGE_GALLERY:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // For the camera, uriOriginalImage was already set in requestImageFromCamera,
                // because the camera writes to that Uri and its result may carry no data.
                if (requestCode == REQUEST_CODE_IMAGE_GALLERY) {
                    uriOriginalImage = data.getData();
                }
                // An empty MediaStore image entry is created as the crop destination.
                uriCroppedImage = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                // The crop is forced square and capped at 512 by 512, for example a 3000 by 2000
                // photo ends at most 512 by 512. Starting it with this fragment returns the result
                // here as UCrop.REQUEST_CROP.
                UCrop.of(uriOriginalImage,uriCroppedImage)
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(512, 512 )
                        .withOptions(UserProfilePreferences.generateProfileUCropOptions(getContext()))
                        .start(getContext(), this);
                break;
            case REQUEST_EDIT_INFORMATION:
                if (resultCode == 456) {
                    updateFragmentInfo();
                }
                break;

            // Unknown request codes fall through to the default Fragment handling.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_CAMERA_PERMISSION:
                // When the helper returns true, the camera launch is deferred to onResume through
                // mRunOnResume rather than started from inside the permission callback.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults, Manifest.permission.CAMERA)) {
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            requestImageFromCamera();
                        }
                    };
                }
                break;
            case REQUEST_BASE_IMAGE_PERMISSIONS:
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // After storage permission, the flow that asked for it is re-entered, chosen
                    // by isEditingKYC, and then shows the picker dialog.
                    mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            if(isEditingKYC)
                                onEditKYC();
                            else
                                onEditAgreementCopy();
                        }
                    };
                }
                break;
            case REQUEST_CODE_PHONE:
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.call_permissions_rationale_title),
                        getString(R.string.call_permissions_rationale_message),
                        getString(R.string.call_permissions_fallback),
                        grantResults, Manifest.permission.CALL_PHONE)) {
                    // Dials the number stored in onCallPhone before the permission prompt.
                    startActivity(CommonIntents.makePhoneCall(pendingPhone));
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each flow field except uriCroppedImage is saved; onActivityCreated restores them. The
        // Uri is stored as a string, or as null when no image was chosen.
        outState.putInt(STATE_EDITION_TYPE_SELECTED, editionTypeSelected);
        outState.putBoolean(STATE_IS_TAKING_PICTURE, isTakingPicture);
        outState.putBoolean(STATE_SHOULD_UPLOAD, shouldUpload);
        outState.putBoolean(STATE_IS_EDITING_KYC, isEditingKYC);
        outState.putString(STATE_PENDING_PHONE, pendingPhone);
        outState.putString(STATE_SELECTED_IMAGE_URI, uriOriginalImage == null ? null : uriOriginalImage.toString());
    }

    private void updateFragmentInfo(){
        // Reads fresh session data on each call. Each document gets two icons: a done or alert
        // icon from its synced flag, and a view or attach icon from whether it exists. For
        // example, a KYC that exists but is not synced shows alert plus view.
        userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
        binding.mgvWarningKyc.setImageResource(userInformation.isKycSynced()? R.drawable.ic_done_24dp:R.drawable.ic_alert_24dp);
        binding.mgvKycView.setImageResource(userInformation.getKyc() == null? R.drawable.ic_attach_file_grey_24dp : R.drawable.ic_view_24dp);
        binding.mgvWarningAgreementCopy.setImageResource(userInformation.isAgreementCopySynced()? R.drawable.ic_done_24dp: R.drawable.ic_alert_24dp);
        binding.mgvAgreementCopyView.setImageResource(userInformation.getAgreementCopy() == null? R.drawable.ic_attach_file_grey_24dp : R.drawable.ic_view_24dp);
        binding.setUser(userInformation);

    }

    /**
     * Null or empty numbers are ignored. With the permission the call starts at once; otherwise
     * the number is kept and the REQUEST_CODE_PHONE result finishes the job.
     */
    public void onCallPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            startActivity(CommonIntents.makePhoneCall(phone));
        } else {
            pendingPhone = phone;
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message),
                    REQUEST_CODE_PHONE,
                    Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * Null or empty addresses are ignored; any exception from starting the mail intent, such as no
     * mail app being installed, shows a toast instead.
     */
    public void onSendEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        try {
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email}, "", ""));
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImage() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // An existing worker is reused by tag, so an upload running before recreation keeps its
        // single worker; the callback is set again either way.
        SaveDocumentWorkerFragment workerFragment = (SaveDocumentWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_UPLOAD_IMAGE);
        if (workerFragment == null) {
            workerFragment = SaveDocumentWorkerFragment.newInstance();
            ft.add(workerFragment, FRAG_TAG_UPLOAD_IMAGE);
        }
        workerFragment.setTaskCallback(this);
        ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        // Both branches commit the same transaction exactly once:
        // DialogFragment.show(FragmentTransaction, tag) adds the dialog and commits ft, and the
        // else branch commits it directly.
        if (dialog == null) {
            dialog = ProgressDialogFragment.newInstance();
            dialog.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        // The agreement edition types upload as DOCUMENT_AGREEMENT_TYPE, every other type as DOCUMENT_KYC_PHOTO
        if (editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_SET_AGREEMENT || editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_UPDATE_AGREEMENT) {
            workerFragment.requestImageFileUpload(SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE,uriCroppedImage);
        } else {
            workerFragment.requestImageFileUpload(SaveDocumentTask.DOCUMENT_KYC_PHOTO,uriCroppedImage);
        }

        // Cleared once handed to the worker; only a new successful crop sets it again.
        uriCroppedImage = null;
    }

    @Override
    public void onTakePicture(int actionType) {
        // The action type is stored before the permission check because the camera may only start
        // later from onResume.
        editionTypeSelected = actionType;
        isTakingPicture = true;

        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            PermissionsUtil.askPermissionsFragment(this,getString(R.string.take_image_permissions_request_title),getString(R.string.take_image_permissions_request_message),REQUEST_CAMERA_PERMISSION,Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture(int actionType) {
        editionTypeSelected = actionType;
        isTakingPicture = false;
        // Storage permission was already checked before the picker dialog was shown, so the
        // gallery opens directly.
        requestImageFromGallery();
    }

    private void requestImageFromCamera(){
        // The camera writes the full image into this new MediaStore entry. Its Uri is kept in
        // uriOriginalImage because the camera result may return no data.
        uriOriginalImage = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
        startActivityForResult(imageIntent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery(){
        // The picked image's Uri comes back in the result data as REQUEST_CODE_IMAGE_GALLERY.
        Intent imageGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(imageGalleryIntent, REQUEST_CODE_IMAGE_GALLERY);
    }

    /**
     * With no KYC on file, the image picker opens, asking for storage permission first. With one
     * on file, the KYC preview opens as DOCUMENT_KYC_PHOTO.
     */
    public void onEditKYC(){
        if(userInformation.getKyc() == null){
            if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EditImageDialogFragment editImageDialogFragment = EditImageDialogFragment.newInstance(EditImageDialogFragment.EDITION_TYPE_SET_KYC_PHOTO);
                editImageDialogFragment.setCallback(this);
                editImageDialogFragment.show(getChildFragmentManager(),FRAG_TAG_DIALOG_IMAGE_PICKER );
            }else {
                // Set so that, once the permission is granted, the deferred action re-enters this
                // method rather than onEditAgreementCopy.
                isEditingKYC = true;
                PermissionsUtil.askPermissionsFragment(this,getString(R.string.take_image_permissions_request_title),getString(R.string.take_image_permissions_request_message),REQUEST_BASE_IMAGE_PERMISSIONS,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }else {
                Intent intent = new Intent(getContext(), PreviewDocumentActivity.class);
            intent.putExtra("EXTRA_DOCUMENT_TYPE", SaveDocumentTask.DOCUMENT_KYC_PHOTO);
                startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    /**
     * Mirrors onEditKYC for the agreement copy. The picker uses EDITION_TYPE_SET_AGREEMENT, and the preview
     * uses DOCUMENT_AGREEMENT_TYPE.
     */
    public void onEditAgreementCopy(){
        if(userInformation.getAgreementCopy() == null){
            if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EditImageDialogFragment editImageDialogFragment = EditImageDialogFragment.newInstance(EditImageDialogFragment.EDITION_TYPE_SET_AGREEMENT);
                editImageDialogFragment.setCallback(this);
                editImageDialogFragment.show(getChildFragmentManager(),FRAG_TAG_DIALOG_IMAGE_PICKER );
            }else {
                // Set so that, once the permission is granted, the deferred action re-enters this
                // method rather than onEditKYC.
                isEditingKYC = false;
                PermissionsUtil.askPermissionsFragment(this,getString(R.string.take_image_permissions_request_title),getString(R.string.take_image_permissions_request_message),REQUEST_BASE_IMAGE_PERMISSIONS,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }else {
            Intent intent = new Intent(getContext(), PreviewDocumentActivity.class);
            intent.putExtra("EXTRA_DOCUMENT_TYPE", SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE);
            startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
        }
    }

    @Override
    public void onFileUploaded(SaveDocumentTask.TaskResult result) {
        // The dialog is closed and the view re-read from the session, so the sync icons reflect
        // the new document.
        closeProgressDialog();
        updateFragmentInfo();
    }

    @Override
    public void onFileUploadError() {
        closeProgressDialog();
        // The view is refreshed on error too, so the icons match whatever the session now holds.
        updateFragmentInfo();
        Toast.makeText(getContext(), R.string.error_saving_document, Toast.LENGTH_SHORT).show();
    }

    private void closeProgressDialog(){
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if(progressDialog != null){
            // Dismissing while allowing state loss keeps a callback that arrives after the state
            // was saved, for example while the app is in the background, from throwing.
            progressDialog.dismissAllowingStateLoss();
        }
    }

}
