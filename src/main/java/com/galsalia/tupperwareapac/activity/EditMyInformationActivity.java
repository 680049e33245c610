/*
 * Lets the signed-in user edit their profile fields and attach KYC and agreement-copy images.
 * setUpFormData fills the form from CurrentSessionHelper. The save menu item runs isFormValid,
 * writes the fields back to the session and finishes with RESULT_CODE_INFO_UPDATED. An image
 * attachment goes through a storage-permission check, the EditImageDialogFragment picker, the
 * camera or the gallery, UCrop, and then a SaveDocumentTask started from onResume, whose callback
 * refreshes the form. Picker state survives recreation through the saved bundle, and work unlocked
 * by a permission grant waits in mRunOnResume until the next onResume.
 */
package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

/**
 * Implements two callbacks. The picker dialog reports camera or gallery, together with the
 * document type it was opened for. SaveDocumentTask reports whether the upload succeeded or
 * failed.
 */
public class EditMyInformationActivity extends BaseActivity implements SaveDocumentTask.TaskCallback,
											EditImageDialogFragment.Callback {

	private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
	private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";
	/**
	 * Bundle keys written in onSaveInstanceState and read back in onCreate; each key must match on
	 * both sides or the restored value falls back to the Bundle default.
	 */
	private static final String STATE_EDITION_TYPE_SELECTED = "STATE_EDITION_TYPE_SELECTED";
	private static final String STATE_IS_TAKING_PICTURE = "STATE_IS_TAKING_PICTURE";
	private static final String STATE_IS_EDITING_KYC = "STATE_IS_EDITING_KYC";
	private static final String STATE_SELECTED_IMAGE_URI = "STATE_SELECTED_IMAGE_URI";

	/**
	 * Set as the result only after a successful save, so the caller can tell an update apart from
	 * a plain back or up exit.
	 */
	public static final int RESULT_CODE_INFO_UPDATED = 456;
	/**
	 * Request codes route results: activity results arrive in onActivityResult and permission
	 * results in onRequestPermissionsResult. REQUEST_PREVIEW_DOCUMENT and
	 * REQUEST_BASE_IMAGE_PERMISSIONS share 123 but arrive through different callbacks, and a
	 * preview result reaches the default branch of onActivityResult.
	 */
	private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;
	private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
	private static final int REQUEST_CAMERA_PERMISSION = 133;
	private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;
	private static final int REQUEST_PREVIEW_DOCUMENT = 123;

	private boolean isTakingPicture;
	/**
	 * Document type chosen in the picker dialog; onResume reads it to decide whether the cropped
	 * image uploads as agreement or KYC.
	 */
	private int editionTypeSelected;
	/**
	 * Records which document started the storage-permission request, so that the deferred runnable
	 * reopens the same flow after a grant.
	 */
	private boolean isEditingKYC;

	private ActivityEditMyInformationBinding binding;
	private UserInformation userInformation;

	/**
	 * Work granted in onRequestPermissionsResult. It runs at most once, in the next onResume, and
	 * is then cleared.
	 */
	private Runnable mRunOnResume;
	/**
	 * Holds either the MediaStore entry the camera writes into or the gallery pick. It is kept in
	 * the saved bundle so that a recreated activity can still crop it when the result arrives.
	 */
	private Uri uriOriginalImage;
	/**
	 * Set from the UCrop result and consumed by onResume; unlike the original URI, it is not saved
	 * in the bundle.
	 */
	private Uri uriCroppedImage;

	@Override
	protected void onCreate(@Nullable  Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores what onSaveInstanceState wrote. The image URI is stored as a string and is
		// absent when no image was in progress.
		if (savedInstanceState != null) {
			editionTypeSelected = savedInstanceState.getInt(STATE_EDITION_TYPE_SELECTED);
			isTakingPicture = savedInstanceState.getBoolean(STATE_IS_TAKING_PICTURE);
			isEditingKYC = savedInstanceState.getBoolean(STATE_IS_EDITING_KYC);

			String originalImageUri = savedInstanceState.getString(STATE_SELECTED_IMAGE_URI);
			if (originalImageUri != null) {
				uriOriginalImage = Uri.parse(originalImageUri);
			}
		}

		// Inflates the layout through data binding and hands this activity to it as presenter.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_my_information);
		binding.setPresenter(this);

		setSupportActionBar(binding.defaultToolbar.toolbar);

		ActionBar ab = getSupportActionBar();

		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
		}

		// One light typeface is shared by the toolbar title and all six edit fields.
		Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
		binding.defaultToolbar.txtTitle.setText(R.string.edit_my_information);
		binding.defaultToolbar.txtTitle.setTypeface(lightTypeface);

		binding.edtTxtName.setTypeface(lightTypeface);
		binding.edtTxtMobilePhone.setTypeface(lightTypeface);
		binding.edtTxtKycNumber.setTypeface(lightTypeface);
		binding.edtTxtPermanentAddress.setTypeface(lightTypeface);
		binding.edtTxtCurrentAddress.setTypeface(lightTypeface);
		binding.edtTxtEmail.setTypeface(lightTypeface);

		// Runs last because it fills views that exist only after setContentView.
		setUpFormData();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mRunOnResume != null) {
			// The field is cleared before the runnable runs. If the runnable asks for permission
			// again and stores a new runnable, that new value is not wiped out afterwards.
			Runnable op = mRunOnResume;
			mRunOnResume = null;
			op.run();
		}

		// Android delivers onActivityResult before onResume, so a crop finished moments ago is
		// uploaded here. For example, EDITION_TYPE_SET_KYC_PHOTO leads to DOCUMENT_KYC_PHOTO.
		if (uriCroppedImage != null) {
			SaveDocumentTask saveDocumentTask;
			// The agreement edition types upload as the agreement document, all others as KYC; the
			// picker dialog is opened with EDITION_TYPE_SET_KYC_PHOTO or EDITION_TYPE_SET_AGREEMENT.
			if (editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_SET_AGREEMENT || editionTypeSelected == EditImageDialogFragment.EDITION_TYPE_UPDATE_AGREEMENT) {
				saveDocumentTask = new SaveDocumentTask(SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE, uriCroppedImage, this, this);
			} else {
				saveDocumentTask = new SaveDocumentTask(SaveDocumentTask.DOCUMENT_KYC_PHOTO, uriCroppedImage, this, this);
			}
			// Uses the thread pool rather than AsyncTask's default serial executor, so this upload
			// is not queued behind other tasks.
			saveDocumentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			// Cleared after starting so that a later resume does not upload the same image again.
			uriCroppedImage = null;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_edit_my_information, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.action_save_my_info:
				saveUserInformation();
				return true;

			// Up navigation finishes without saving, so unsaved edits are dropped and no result
			// code is set.
			case android.R.id.home:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_BASE_IMAGE_PERMISSIONS:
				// A runnable is stored only when handlePermissionsResult returns true; otherwise
				// nothing is retried.
				if (PermissionsUtil.handlePermissionsResult(
						this,
						getString(R.string.take_image_permissions_rationale_title),
						getString(R.string.take_image_permissions_rationale_message),
						getString(R.string.take_image_permissions_fallback),
						grantResults,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

					// Reopens the picker dialog for the document the user tapped, chosen by
					// isEditingKYC.
					mRunOnResume = new Runnable() {

						@Override
						public void run() {
							if (isEditingKYC) {
								onEditKYC();
							} else {
								onEditAgreementCopy();
							}
						}

					};
				}

				break;

			case REQUEST_CAMERA_PERMISSION:
				// Reached from onTakePicture, which has already stored editionTypeSelected, so the
				// camera can start directly once permission is granted.
				if (PermissionsUtil.handlePermissionsResult(
						this,
						getString(R.string.take_image_permissions_rationale_title),
						getString(R.string.take_image_permissions_rationale_message),
						getString(R.string.take_image_permissions_fallback),
						grantResults,
						Manifest.permission.CAMERA)) {

					mRunOnResume = new Runnable() {

						@Override
						public void run() {
							requestImageFromCamera();

						}

					};
				}

				break;

			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_CODE_IMAGE_GALLERY:
				// A cancelled gallery pick leaves everything untouched. On success the picked URI
				// replaces uriOriginalImage.
				if (resultCode != RESULT_OK) {
					return;
				}

				uriOriginalImage = data.getData();
				// fall through: the picked image is cropped like a camera one

			case REQUEST_CODE_IMAGE_CAMERA:
				// After the gallery fall-through, resultCode is already RESULT_OK, so the delete
				// runs only for a cancelled camera capture. It removes the empty MediaStore row
				// made in requestImageFromCamera.
				if (resultCode != RESULT_OK) {
					if (uriOriginalImage != null) {
						getContentResolver().delete(uriOriginalImage, null, null);
					}
					return;
				}

				// Creates a fresh MediaStore row for the crop output, so the original image is not
				// overwritten.
				Uri cropDestination = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

				// Crops to a square with at most 512 by 512 pixels, using options from
				// UserProfilePreferences.
				UCrop.of(uriOriginalImage, cropDestination)
						.withAspectRatio(1, 1)
						.withMaxResultSize(512, 512)
						.withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
						.start(this);

				break;

			case UCrop.REQUEST_CROP:
				// A cancelled crop leaves uriCroppedImage null, so onResume uploads nothing.
				if (resultCode != RESULT_OK) {
					return;
				}

				// Stores the URI UCrop reports, and onResume then
				// uploads it.
				uriCroppedImage = UCrop.getOutput(data);

				break;

			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(STATE_EDITION_TYPE_SELECTED, editionTypeSelected);
		outState.putBoolean(STATE_IS_TAKING_PICTURE, isTakingPicture);
		outState.putBoolean(STATE_IS_EDITING_KYC, isEditingKYC);
		// Only the original image URI and picker flags are saved. The form fields and the cropped
		// URI rely on other handling, or are lost on recreation.
		outState.putString(STATE_SELECTED_IMAGE_URI, uriOriginalImage == null ? null : uriOriginalImage.toString());

	}

	/**
	 * Does nothing when validation fails. Otherwise it copies every field into the session's user
	 * object, stores the spinner position as the KYC document type, and closes with the update
	 * result.
	 */
	private void saveUserInformation() {

		if (isFormValid()) {

			String name = FormUtils.getText(binding.edtTxtName);
			String mobilePhone = FormUtils.getText(binding.edtTxtMobilePhone);
			String kycNumber = FormUtils.getText(binding.edtTxtKycNumber);
			String permanentAddress = FormUtils.getText(binding.edtTxtPermanentAddress);
			String currentAddress = FormUtils.getText(binding.edtTxtCurrentAddress);
			String email = FormUtils.getText(binding.edtTxtEmail);

			userInformation.setName(name);
			userInformation.setMobilePhone(mobilePhone);
			userInformation.setKycDocumentType(binding.spinnerKycDocumentOptions.getSelectedItemPosition());
			userInformation.setKycNumber(kycNumber);
			userInformation.setPermanentAddress(permanentAddress);
			userInformation.setCurrentAddress(currentAddress);
			userInformation.setEmail(email);

			CurrentSessionHelper.getInstance(this).setUserLoggedInfo(userInformation);

			setResult(RESULT_CODE_INFO_UPDATED);
			finish();
		}
	}

	/**
	 * Checks every field instead of stopping at the first failure, so all errors show at once. The
	 * focus goes to the last failing field in check order; for example, a missing name plus a bad
	 * email focuses the email.
	 */
	private boolean isFormValid() {
		TextInputEditText name = binding.edtTxtName;
		TextInputEditText mobilePhone = binding.edtTxtMobilePhone;
		TextInputEditText kycNumber = binding.edtTxtKycNumber;
		TextInputEditText permanentAddress = binding.edtTxtPermanentAddress;
		TextInputEditText currentAddress = binding.edtTxtCurrentAddress;
		TextInputEditText email = binding.edtTxtEmail;

		TextInputLayout nameTextInputLayout = binding.txtInputName;
		TextInputLayout mobilePhoneTextInputLayout = binding.txtInputMobilePhone;
		TextInputLayout kycNumberTextInputLayout = binding.txtInputKycNumber;
		TextInputLayout permanentAddressTextInputLayout = binding.txtInputPermanentAddress;
		TextInputLayout currentAddressTextInputLayout = binding.txtInputCurrentAddress;
		TextInputLayout emailTextInputLayout = binding.txtInputEmail;

		// Reset errors.
		nameTextInputLayout.setError(null);
		mobilePhoneTextInputLayout.setError(null);
		kycNumberTextInputLayout.setError(null);
		permanentAddressTextInputLayout.setError(null);
		currentAddressTextInputLayout.setError(null);
		emailTextInputLayout.setError(null);

		String nameString = FormUtils.getText(name);
		String mobileString = FormUtils.getText(mobilePhone);
		String kycString = FormUtils.getText(kycNumber);
		String permAddressString = FormUtils.getText(permanentAddress);
		String currAddressString = FormUtils.getText(currentAddress);
		String emailString = FormUtils.getText(email);

		boolean cancel = false;
		View focusView = null;
		// Tracked apart from focusView because the spinner has no error text, so a missing type is
		// reported by its own toast.
		boolean isCategorySelected = true;

		// Check for a valid name.
		if (TextUtils.isEmpty(nameString)) {
			nameTextInputLayout.setError(getString(R.string.error_field_required));
			focusView = name;
			cancel = true;
		}

		// Check for a valid phone.
		if (TextUtils.isEmpty(mobileString)) {
			mobilePhoneTextInputLayout.setError(getString(R.string.error_field_required));
			focusView = mobilePhone;
			cancel = true;

		}
		else if (!FormUtils.isPhoneValid(mobileString)) {
			mobilePhoneTextInputLayout.setError(getString(R.string.error_invalid_phone));
			focusView = mobilePhone;
			cancel = true;
		}

		// Check for a valid kyc number.
		if (TextUtils.isEmpty(kycString)) {
			kycNumberTextInputLayout.setError(getString(R.string.error_field_required));
			focusView = kycNumber;
			cancel = true;
		}

		// Position 0 counts as no document type chosen, so the first entry of kyc_document_type
		// acts as a placeholder.
		if (binding.spinnerKycDocumentOptions.getSelectedItemPosition() == 0) {
			isCategorySelected = false;
			cancel = true;
		}

		// Check for a valid permanent address .
		if (TextUtils.isEmpty(permAddressString)) {
			permanentAddressTextInputLayout.setError(getString(R.string.error_field_required));
			focusView = permanentAddress;
			cancel = true;
		}

		// Check for a valid current address .
		if (TextUtils.isEmpty(currAddressString)) {
			currentAddressTextInputLayout.setError(getString(R.string.error_field_required));
			focusView = currentAddress;
			cancel = true;
		}

		// Check for a valid email address.
		if (!TextUtils.isEmpty(emailString) && !FormUtils.isEmailValid(emailString)) {
			emailTextInputLayout.setError(getString(R.string.error_invalid_email));
			focusView = email;
			cancel = true;
		}

		if (cancel) {

			if (focusView != null) {
				focusView.requestFocus();
			}
			// With a missing KYC type the user sees two toasts, the type prompt followed by the
			// general form message.
			if (!isCategorySelected) {
				Toast.makeText(this, R.string.select_kyc_type, Toast.LENGTH_SHORT).show();
			}

			Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
			return false;

		} else {
			return true;
		}
	}

	/**
	 * Runs from onCreate and again after each upload. It reloads the session's user object, sets
	 * each document's icons to alert and attach when absent or to done and view when present, and
	 * refills every field.
	 */
	private void setUpFormData() {

		userInformation = CurrentSessionHelper.getInstance(this).getUserInformation();

		if (userInformation.getKyc() == null) {
			binding.mgvWarningKyc.setImageResource(R.drawable.ic_alert_24dp);
			binding.mgvKycAdd.setImageResource(R.drawable.ic_attach_file_grey_24dp);
		} else {
			binding.mgvWarningKyc.setImageResource(R.drawable.ic_done_24dp);
			binding.mgvKycAdd.setImageResource(R.drawable.ic_view_24dp);
		}

		if (userInformation.getAgreementCopy() == null) {
			binding.mgvWarningAgreementCopy.setImageResource(R.drawable.ic_alert_24dp);
			binding.mgvAgreementCopyAdd.setImageResource(R.drawable.ic_attach_file_grey_24dp);
		} else {
			binding.mgvWarningAgreementCopy.setImageResource(R.drawable.ic_done_24dp);
			binding.mgvAgreementCopyAdd.setImageResource(R.drawable.ic_view_24dp);
		}

		// KYC Document Type
		String[] kYCTypes = getResources().getStringArray(R.array.kyc_document_type);

		ArrayAdapter<String> kycTypeArrayAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, kYCTypes);

		kycTypeArrayAdapter
				.setDropDownViewResource(R.layout.spinner_dropdown_item);

		binding.spinnerKycDocumentOptions.setAdapter(kycTypeArrayAdapter);

		// Restores the spinner by stored index, so the order of the string array must match the
		// saved document-type values.
		binding.spinnerKycDocumentOptions.setSelection(userInformation.getKycDocumentType());

		binding.edtTxtName.setText(userInformation.getName());
		binding.edtTxtMobilePhone.setText(userInformation.getMobilePhone());
		binding.edtTxtCurrentAddress.setText(userInformation.getCurrentAddress());
		binding.edtTxtPermanentAddress.setText(userInformation.getPermanentAddress());
		binding.edtTxtKycNumber.setText(userInformation.getKycNumber());
		binding.edtTxtEmail.setText(userInformation.getEmail());
	}

	/**
	 * With no KYC stored, it opens the picker once storage permission is held, or asks for it
	 * first. With a KYC stored, it opens the preview screen instead.
	 */
	public void onEditKYC() {
		if (userInformation.getKyc() == null) {

			if (PermissionsUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE)) {
				EditImageDialogFragment dialogFragment = EditImageDialogFragment.newInstance(EditImageDialogFragment.EDITION_TYPE_SET_KYC_PHOTO);
				dialogFragment.setCallback(this);
				dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);

			} else {
				// Set before asking so that, after a grant, the runnable calls onEditKYC rather
				// than onEditAgreementCopy.
				isEditingKYC = true;
				PermissionsUtil.askPermissions(
						this,
						getString(R.string.take_image_permissions_request_title),
						getString(R.string.take_image_permissions_request_message),
						REQUEST_BASE_IMAGE_PERMISSIONS,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		} else {

			// DOCUMENT_KYC_PHOTO previews the KYC; onEditAgreementCopy uses DOCUMENT_AGREEMENT_TYPE.
			Intent intent = new Intent(this, PreviewDocumentActivity.class);
			intent.putExtra("EXTRA_DOCUMENT_TYPE", SaveDocumentTask.DOCUMENT_KYC_PHOTO);
			startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
		}
	}

	/**
	 * Mirrors onEditKYC for the agreement copy, using EDITION_TYPE_SET_AGREEMENT and
	 * DOCUMENT_AGREEMENT_TYPE.
	 */
	public void onEditAgreementCopy() {
		if (userInformation.getAgreementCopy() == null) {

			if (PermissionsUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE)) {
				EditImageDialogFragment dialogFragment = EditImageDialogFragment.newInstance(EditImageDialogFragment.EDITION_TYPE_SET_AGREEMENT);
				dialogFragment.setCallback(this);
				dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);

			} else {
				// Set to false so that, after a grant, the runnable returns to the agreement flow.
				isEditingKYC = false;
				PermissionsUtil.askPermissions(
						this,
						getString(R.string.take_image_permissions_request_title),
						getString(R.string.take_image_permissions_request_message),
						REQUEST_BASE_IMAGE_PERMISSIONS,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		} else {

			Intent intent = new Intent(this, PreviewDocumentActivity.class);
			intent.putExtra("EXTRA_DOCUMENT_TYPE", SaveDocumentTask.DOCUMENT_AGREEMENT_TYPE);
			startActivityForResult(intent, REQUEST_PREVIEW_DOCUMENT);
		}
	}

	@Override
	public void onTakePicture(int documentType) {
		// Stored before any permission prompt so that the deferred camera start and the later
		// upload both know which document is meant.
		editionTypeSelected = documentType;
		isTakingPicture = true;

		if (PermissionsUtil.hasPermissions(this, Manifest.permission.CAMERA)) {
			requestImageFromCamera();
		} else {
			PermissionsUtil.askPermissions(this, getString(R.string.take_image_permissions_request_title), getString(R.string.take_image_permissions_request_message), REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
		}
	}

	@Override
	public void onSelectPicture(int documentType) {
		// The gallery path asks for no extra permission here; storage permission was already
		// checked before the dialog opened.
		editionTypeSelected = documentType;
		isTakingPicture = false;

		requestImageFromGallery();
	}

	private void requestImageFromCamera() {
		// Makes an empty MediaStore entry and passes it as EXTRA_OUTPUT, so the camera writes the
		// full image there. The entry is deleted if the capture is cancelled.
		uriOriginalImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);

		startActivityForResult(captureIntent, REQUEST_CODE_IMAGE_CAMERA);
	}

	private void requestImageFromGallery() {

		// ACTION_PICK on the external images collection; the chosen item's URI comes back in the
		// result data.
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		startActivityForResult(photoPickerIntent, REQUEST_CODE_IMAGE_GALLERY);
	}

	@Override
	public void onFileUploaded(final SaveDocumentTask.TaskResult result) {

		setUpFormData();
	}

	@Override
	public void onFileUploadError() {
		// Shows a short toast on failure and leaves the form and icons as they were.
		Toast.makeText(this, R.string.error_saving_document, Toast.LENGTH_SHORT).show();
	}

	private void closeProgressDialog() {
		ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
		if (progressDialogFragment != null) {
			// Dismisses while allowing state loss, so it does not throw if the activity has
			// already saved its state.
			progressDialogFragment.dismissAllowingStateLoss();
		}
	}

}
