/*
 * Runs the photo step of a recruit flow: it shows a live camera preview, captures a JPEG or
 * accepts a gallery image, and shows the result for confirmation. On save it writes the image to a
 * file named from the fragment argument, stores that path on the parent RecruitFragment's
 * recruitItem, and moves the parent's pager to page 3. presentResource releases and reopens the
 * camera through presentCamera, and the SurfaceHolder callbacks reapply parameters or release the
 * camera. Visibility changes and onResume start short-lived threads that reopen the camera. The
 * show and hide helpers post to the UI thread because those threads call them too.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep3Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CameraOperationsUtils;
import com.galsalia.tupperwareapac.utils.Utils;
import com.galsalia.tupperwareapac.view.TouchImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class RecruitFragmentStep3 extends Fragment implements
        SurfaceHolder.Callback, View.OnClickListener, Camera.PictureCallback {

    /**
     * Argument key for the base file name; onCreate appends FILE_EXTENSION, so "photo" becomes
     * "photo.jpg".
     */
    public static final String ARG_FILE_NAME = "name";
    private static final String LOG_TAG = RecruitFragmentStep3.class.getSimpleName();
    /**
     * Request code sent by presentCamera and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Upper bounds given to getBestPreviewSize; the chosen size is applied to both the preview and
     * the saved picture.
     */
    private static final int MAX_WIDTH_PHOTO = 2000;
    private static final int MAX_HEIGHT_PHOTO = 2000;
    private static final String FILE_EXTENSION = ".jpg";
    /**
     * Static, so it is shared by every instance and outlives view recreation; savePhoto and
     * onActivityResult set it, and surfaceChanged reads it together with rotateCamera.
     */
    static boolean fotocaprured;
    static boolean rotateCamera;
    /**
     * Camera index opened by presentCamera: 0 for back, 1 for front; callers pass camId != 0 to
     * reopen whichever camera was last used.
     */
    static private int camId = 0;
    /**
     * Installed on the camera by capturePhoto; it reacts only to the server-died error, by showing
     * a toast.
     */
    private final Camera.ErrorCallback errorCamara = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, Camera camera) {

            if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                Toast.makeText(getActivity(), "Loading", Toast.LENGTH_LONG).show();
            }

        }
    };
    SurfaceHolder mSurfaceHolder;
    /**
     * surfaceChanged stops the preview before reconfiguring only when this is true;
     * presentResource resets it to false because the camera it reopens has no running preview yet.
     */
    boolean mPreviewRunning = false;
    private SurfaceView svPreview;
    private OnCameraFragmentListener mCallback;
    private Button buttonSave2;
    private String mFileName;
    private MediaPlayer mCameraSound;
    private ImageButton buttonPhotoEdit;
    private TouchImageView ivPhoto;
    private View frameTakePhoto;
    private View frameConfirmPhoto;
    /**
     * Final image location, where both captured and gallery images end up; mUriFileTmp is a
     * scratch file that onPictureTaken rewrites on each capture.
     */
    private Uri mUriFilePath;
    private Uri mUriFileTmp;
    /**
     * JPEG bytes from the latest onPictureTaken; savePhoto refuses to save when this is null or
     * empty.
     */
    private byte[] mDataPhotoCaptured;
    private CheckBox cbFlash;
    private ImageButton buttonTakePhoto;
    private ImageButton buttonSwitchCamera;
    private Camera mCamera;
    public Camera.Parameters mParams;
    private static final int SELECT_PICTURE = 2;
    private FragmentRecruitStep3Binding mBinding;
    /**
     * Each refresh thread stores itself here from inside run(), so a field stays unset or stale
     * until its thread actually starts.
     */
    private Thread mTreadRefreshPreview1;
    private Thread mTreadRefreshPreview2;

    public RecruitFragmentStep3() {
        // Required empty public constructor
    }

    /**
     * The arguments set here are required: onCreate reads ARG_FILE_NAME from them, so the fragment
     * must be built through this factory.
     */
    public static RecruitFragmentStep3 newInstance(String fileName) {
        Bundle args = new Bundle();
        args.putString(ARG_FILE_NAME, fileName);
        RecruitFragmentStep3 fragment = new RecruitFragmentStep3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument string gives "null.jpg", because Java string concatenation turns null
        // into "null".
        mFileName = getArguments().getString(ARG_FILE_NAME) + FILE_EXTENSION;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (FragmentRecruitStep3Binding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_recruit_step3, container, false);

        // The parent must be a RecruitFragment; the binding shares its recruitItem, so values
        // written to it later in savePhoto show up in this layout.
        mBinding.setRecruit(((RecruitFragment) getParentFragment()).recruitItem);

        // Both files sit in the same images directory; the fixed temporary name means each capture
        // overwrites the previous scratch file.
        mUriFilePath = Uri.fromFile(new File(Utils
                .getDirectoryImages(getContext()), mFileName));
        mUriFileTmp = Uri.fromFile(new File(Utils
                .getDirectoryImages(getContext()), "foto_tmp.jpg"));

        // Writes the bytes unchanged to the given path, replacing any existing file; the third
        // argument is ignored, and any exception becomes a false return instead of propagating.
        mCallback = new RecruitFragmentStep3.OnCameraFragmentListener() {
            @Override
            public boolean onSavePhoto(String fileName, byte[] photoData, boolean centerCrop) {
                try {
                    File file = new File(fileName);
                    FileOutputStream fos = new FileOutputStream(fileName);
                    fos.write(photoData);
                    fos.close();

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        };
        svPreview = mBinding.cameraPreview;
        buttonPhotoEdit = mBinding.buttonPhotoEdit;
        ivPhoto = mBinding.ivPhoto;
        frameTakePhoto = mBinding.frameTakePhoto;
        cbFlash = mBinding.cbFlash;
        buttonTakePhoto = mBinding.buttonTakePhoto;
        buttonSwitchCamera = mBinding.btnSwitchCamera;
        frameConfirmPhoto = mBinding.frameConfirmPhoto;
        ImageButton buttonTakeAnother = mBinding.buttonTakeAnother;
        Button buttonSave = mBinding.buttonSave;
        buttonSave2 = mBinding.buttonSave2;

        // All six buttons share onClick, which dispatches on the view id.
        buttonTakePhoto.setOnClickListener(this);
        buttonTakeAnother.setOnClickListener(this);
        buttonSave.setOnClickListener(this);
        buttonSave2.setOnClickListener(this);
        buttonSwitchCamera.setOnClickListener(this);
        buttonPhotoEdit.setOnClickListener(this);
        // Both helpers post to the UI thread in call order, so the view ends in capture mode with
        // only the take-photo frame visible.
        hideFrameButtons();
        showFrameTakePhoto();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here frees the camera once the view is gone; the refresh threads may still
        // reopen it later.
        releaseCamera();
        System.gc();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the default camera only when none is held, then caches its parameters in mParams,
        // which capturePhoto and surfaceChanged reuse.
        if (mCamera == null) {
            mCamera = Camera.open();
        }

        mParams = mCamera.getParameters();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d(LOG_TAG, "this fragment is now visible");
            // Each time the page becomes visible the back camera is chosen again, whatever was
            // used before.
            camId = 0;
            // If a refresh thread started by onResume is still running, it reopens the preview.
            // Once it has ended (the camera was released when the page was hidden), a new thread
            // waits 500 ms and reopens the back camera; it stays reachable through
            // mTreadRefreshPreview2 so it can be interrupted.
            if (mTreadRefreshPreview1 != null) {
                if (!mTreadRefreshPreview1.isAlive()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Thread.sleep is static, so the call below pauses this new thread; an
                            // interrupt during the pause throws and skips presentResource.
                            mTreadRefreshPreview2 = Thread.currentThread();
                            try {
                                mTreadRefreshPreview2.sleep(500);
                                presentResource(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mTreadRefreshPreview2 = Thread.currentThread();
                        try {
                            mTreadRefreshPreview2.sleep(500);
                            presentResource(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } else {
            Log.d(LOG_TAG, "this fragment is now invisible");
            // Interrupting both threads stops any that are still sleeping before they reopen the
            // camera; the camera is then released so a hidden page does not hold it.
            if (mTreadRefreshPreview1 != null && mTreadRefreshPreview1.isAlive()) {
                mTreadRefreshPreview1.interrupt();
            }
            if (mTreadRefreshPreview2 != null && mTreadRefreshPreview2.isAlive()) {
                mTreadRefreshPreview2.interrupt();
            }
            releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When visible, a thread waits 500 ms and reopens the last used camera (camId != 0 selects
        // the front one); when hidden, it does the same teardown as setUserVisibleHint(false).
        if (getUserVisibleHint()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mTreadRefreshPreview1 = Thread.currentThread();
                    try {
                        mTreadRefreshPreview1.sleep(500);
                        presentResource((camId != 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            if (mTreadRefreshPreview1 != null && mTreadRefreshPreview1.isAlive()) {
                mTreadRefreshPreview1.interrupt();
            }
            if (mTreadRefreshPreview2 != null && mTreadRefreshPreview2.isAlive()) {
                mTreadRefreshPreview2.interrupt();
            }
            releaseCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only SELECT_PICTURE results; the picked content URI is resolved to a file path
        // through MediaStore and copied over mUriFilePath.
        if (requestCode == SELECT_PICTURE && resultCode == getActivity().RESULT_OK) {
            Uri selectedImageUri = data.getData();
            File srcFile = new File(getRealPathFromURI(data.getData()));
            File file = new File(mUriFilePath.getPath());
            if (copyFile(srcFile, file)) {
                try {
                    // The copied file is read back and written again through the callback; the UI
                    // then switches to confirm mode with the picked image, the edit button and the
                    // second save button.
                    mCallback.onSavePhoto(mUriFilePath.getPath(), readFile(file), false);
                    buttonTakePhoto.setEnabled(true);
                    fotocaprured = true;
                    hideFrameButtons();
                    ivPhoto.setImageURI(selectedImageUri);
                    showPhotoView();
                    showButtonEditPhoto();
                    showButtonSave2();
                    showFrameConfirmPhoto();
                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                    presentCamera(false);
                    showFrameTakePhoto();
                }
            } else {
                // If the copy fails, only a toast is shown and the visible frames are left
                // unchanged.
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        System.out.println("Syrface change");
        // Parameters can only be changed safely on a stopped preview, so a running one is stopped
        // first.
        if (mPreviewRunning) {
            mCamera.stopPreview();
        }

        Camera.Parameters parameters = mCamera.getParameters();

        // The size is chosen from the cached mParams but applied to the freshly fetched
        // parameters.
        Camera.Size size = CameraOperationsUtils.getBestPreviewSize(MAX_WIDTH_PHOTO, MAX_HEIGHT_PHOTO, mParams);
        int sizeWidth = size.width;
        int sizeHeight = size.height;

        parameters.setPictureSize(sizeWidth, sizeHeight);
        parameters.setPreviewSize(sizeWidth, sizeHeight);

        mCamera.setParameters(parameters);

        // Maps display rotation to preview rotation: 0 (natural portrait) gives 90, 3 gives 180,
        // and 1 or 2 give 0; so a phone held upright gets its preview turned 90 degrees.
        int rotacion = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();

        if (rotacion == 0) {
            mCamera.setDisplayOrientation(90);
        } else if (rotacion == 3) {
            mCamera.setDisplayOrientation(180);
        } else {
            mCamera.setDisplayOrientation(0);
        }

        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.startPreview();

        // When both flags are set, the live preview is stopped and the saved file is drawn as the
        // surface background instead.
        if (rotateCamera && fotocaprured) {
            mCamera.stopPreview();
            System.out.println("Se mostrara " + mUriFilePath.getPath());
            Drawable draw = Drawable.createFromPath(mUriFilePath.getPath());
            svPreview.setBackgroundDrawable(draw);
            buttonTakePhoto.setEnabled(true);
        }
        // Marks the preview as running, so the next surface change stops it before reconfiguring.
        mPreviewRunning = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        System.out.println("surface destroy");
        // When the surface goes away the camera is released; presentResource or surfaceCreated
        // opens it again.
        if (mCamera != null) {
            releaseCamera();
        }
    }

    @Override
    public void onClick(View v) {

        // buttonTakePhoto hides every frame while capturing, and onPictureTaken later shows the
        // confirm frame; buttonTakeAnother and buttonPhotoEdit reopen the current camera and
        // return to capture mode.
        switch (v.getId()) {
            case R.id.buttonTakeAnother:
                presentResource((camId != 0));
                showFrameTakePhoto();
                break;
            case R.id.buttonTakePhoto:
                hideFrameButtons();
                capturePhoto();
                break;
            case R.id.buttonSave:
                savePhoto();
                break;
            case R.id.buttonSave2:
                // buttonSave2 follows a gallery pick, whose file onActivityResult has already
                // written, so only the path is stored before moving the pager.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((RecruitFragment) getParentFragment()).recruitItem.setPhoto1(mUriFilePath.getPath());
                        ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();
                        ((RecruitFragment)getParentFragment()).viewPager.setCurrentItem(3,true);
                    }
                });
                break;
            case R.id.btn_switch_camera:
                switchCameraRelease();
                break;

            case R.id.buttonPhotoEdit:
                showFrameTakePhoto();
                hideButtonEditPhoto();
                presentResource((camId != 0));
                break;
        }
    }

    /**
     * Toggles cameras: from back (0) it opens the front one when more than one camera exists (2
     * cameras: 2 > 1 and 0 < 1); with a single camera it reopens the back one; from front it goes
     * back to the back camera.
     */
    public void switchCameraRelease() {
        if (camId == 0) {
            if (Camera.getNumberOfCameras() > 1 && camId < Camera.getNumberOfCameras() - 1) {
                presentResource(true);
            } else {
                presentResource(false);
            }
        } else {
            presentResource(false);
        }
    }

    /**
     * Applies the flash setting from the checkbox and a JPEG rotation that uses the same mapping
     * as the preview to the cached mParams, then requests a picture whose JPEG bytes arrive in
     * onPictureTaken.
     */
    public void capturePhoto() {
        try {
            if (cbFlash.isChecked()) {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            } else {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setErrorCallback(errorCamara);

            int rotacion = getActivity().getWindowManager().getDefaultDisplay().getOrientation();

            if (rotacion == 0) {
                mParams.setRotation(90);
            } else if (rotacion == 3) {
                mParams.setRotation(180);
            } else {
                mParams.setRotation(0);
            }

            mCamera.setParameters(mParams);
            mCamera.takePicture(null, null, this);
            // The click sound plays as soon as the picture is requested; any exception, including
            // one from a released camera, is only printed.
            shootSoundTakePhoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void savePhoto() {
        try {
            // No captured bytes (null or zero length) means nothing to save, so the back camera is
            // reopened and capture mode restored.
            if (!(mDataPhotoCaptured != null && mDataPhotoCaptured.length > 0)) {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                presentCamera(false);
                showFrameTakePhoto();
                return;
            }

            try {
                buttonTakePhoto.setEnabled(true);
                fotocaprured = true;
                // Only a true result leads to the analytics event, the stored path and the move to
                // page 3; a false result leaves the screen unchanged.
                if (mCallback.onSavePhoto(mUriFilePath.getPath(), mDataPhotoCaptured, true)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsUtil.sendEvent("Enroll", "Step4",
                                    "user : " + mBinding.getRecruit().getUser());
                            ((RecruitFragment) getParentFragment()).recruitItem.setPhoto1(mUriFilePath.getPath());
                            ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();
                            ((RecruitFragment)getParentFragment()).viewPager.setCurrentItem(3,true);
                        }
                    });
                }
            } catch (IOException e) {

                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                presentCamera(false);
                showFrameTakePhoto();
            }
        } catch (Exception e) {
            showFrameTakePhoto();
            e.printStackTrace();

            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            // The outer handler stops the preview after showing the error, leaving the take-photo
            // frame visible.
            mCamera.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // A cancelled request can return an empty results array, which is treated like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presentCamera(false);
            } else {
                Toast.makeText(getActivity(), "No se pueden tomar fotografías sin el permiso", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void presentCamera(boolean isCameraFront) {
        System.out.println("present camera " + isCameraFront);
        // On Android 6 (M) and later, a missing permission triggers a request and an early return;
        // the camera opens later, from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }

        // A camera is opened, and camId updated, only when none is held; if one is still held,
        // isCameraFront has no effect, which is why presentResource releases first.
        if (mCamera == null) {
            if (isCameraFront) {
                camId = 1;
            } else {
                camId = 0;
            }
            mCamera = Camera.open(camId);
        }

        mParams = mCamera.getParameters();

        try {
            mParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);

            // One size serves both picture and preview, so whatever getBestPreviewSize returns
            // within 2000 by 2000 is used for both.
            Camera.Size size = CameraOperationsUtils.getBestPreviewSize(MAX_WIDTH_PHOTO, MAX_HEIGHT_PHOTO, mParams);
            int sizeWidth = size.width;
            int sizeHeight = size.height;

            mParams.setPictureSize(sizeWidth, sizeHeight);
            mParams.setPreviewSize(sizeWidth, sizeHeight);
            int rotacion =
                    ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
            if (rotacion == 0) {
                mCamera.setDisplayOrientation(90);
            } else if (rotacion == 3) {
                mCamera.setDisplayOrientation(180);
            } else {
                mCamera.setDisplayOrientation(0);
            }

            // Parameters are applied before the preview starts; the surface is attached only
            // afterwards, in the steps below.
            mCamera.setParameters(mParams);
            mCamera.startPreview();

            mSurfaceHolder = svPreview.getHolder();
            // Registering this as the surface callback lets surfaceChanged reapply sizes once the
            // surface has dimensions; releaseCamera unregisters it.
            mSurfaceHolder.addCallback(this);
            mSurfaceHolder
                    .setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Refresh screen
            svPreview.refreshDrawableState();
            // Clears any still image left as the background by onPictureTaken or surfaceChanged,
            // so the live preview can be seen.
            svPreview.setBackgroundDrawable(null);

            try {
                mCamera.setPreviewDisplay(mSurfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (RuntimeException e) {
            e.printStackTrace();

            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            mCamera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPictureTaken(byte[] photoData, Camera camera) {
        this.mDataPhotoCaptured = photoData;

        mCamera.stopPreview();

        try {
            // The bytes go to the scratch file only so ExifInterface can read their orientation
            // tag from a path.
            FileOutputStream fos = new FileOutputStream(mUriFileTmp.getPath());
            fos.write(photoData);
            fos.close();
            ExifInterface exif = new ExifInterface(mUriFileTmp.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            Drawable mDrawableFondo = null;
            Bitmap bmi = null;
            bmi = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);

            // Only 90 and 180 degree tags produce a rotated background; any other tag leaves it
            // null, and the stopped preview shows instead.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mDrawableFondo = new BitmapDrawable(rotateImage(bmi, 90));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    mDrawableFondo = new BitmapDrawable(rotateImage(bmi, 180));
                    break;
            }
            svPreview.setBackgroundDrawable(mDrawableFondo);

            showFrameConfirmPhoto();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full reset to capture mode: release the camera, hide the still photo, show the surface and
     * controls, then reopen the requested camera. It is called from click handlers and from the
     * refresh threads.
     */
    public void presentResource(boolean cameraFront) {
        System.out.println("present Resource " + cameraFront);
        mPreviewRunning = false; // Reset parameters on camera change
        releaseCamera();
        hidePhotoView();
        showFrameTakePhoto();
        // Show surfaceview again
        showCameraSurface();
        try {
            presentCamera(cameraFront);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the preview callback and unregisters the surface callback before releasing; setting
     * the field to null lets presentCamera and surfaceCreated open a new camera. When no camera is
     * held, the call does nothing.
     */
    public void releaseCamera() {
        System.out.println("release camera " + mCamera);
        if (mCamera != null) {
            // stop and release camera
            mCamera.setPreviewCallback(null);
            svPreview.getHolder().removeCallback(this);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * These helpers post to the UI thread because presentResource runs on background threads;
     * posted runnables execute in call order. This one also hides the second save button.
     */
    private void showFrameTakePhoto() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameConfirmPhoto.setVisibility(View.GONE);
                buttonSave2.setVisibility(View.GONE);
                frameTakePhoto.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Leaves the second save button as it was; onActivityResult shows it separately.
     */
    private void showFrameConfirmPhoto() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameTakePhoto.setVisibility(View.GONE);
                frameConfirmPhoto.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides both frames and the second save button; capture mode or confirm mode is shown
     * afterwards.
     */
    private void hideFrameButtons() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameTakePhoto.setVisibility(View.GONE);
                frameConfirmPhoto.setVisibility(View.GONE);
                buttonSave2.setVisibility(View.GONE);
            }
        });
    }

    private void showCameraSurface() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                svPreview.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hidePhotoView() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivPhoto.setVisibility(View.GONE);
            }
        });
    }

    private void showButtonSave2() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buttonSave2.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPhotoView() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivPhoto.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showButtonEditPhoto() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buttonPhotoEdit.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hideButtonEditPhoto() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buttonPhotoEdit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns false when the source is missing or any step throws; an existing destination is
     * deleted first, and then the whole source length is transferred through file channels.
     */
    private boolean copyFile(File src, File dst) {
        if (!src.exists()) {
            return false;
        }
        try {
            String dstPath = dst.getAbsolutePath();
            if (dst.exists()) {
                dst.delete();
                dst = new File(dstPath);
            }
            FileChannel inC = new FileInputStream(src).getChannel();
            FileChannel outC = new FileOutputStream(dst).getChannel();

            if (outC != null && inC != null)
                outC.transferFrom(inC, 0, inC.size());

            if (inC != null)
                inC.close();

            if (outC != null)
                outC.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads the DATA column of the first row; managedQuery ties the cursor's lifetime to the
     * activity.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null,
                null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Rotates about the origin and creates a new bitmap with filtering; 90 degrees swaps the
     * sides, so 4000x3000 becomes 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source
                .getHeight(), matrix, true);
    }

    /**
     * Loads the whole file into one array; the file is closed in finally even when the read or the
     * size check throws.
     */
    public byte[] readFile(File file) throws IOException {
        // Open file
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            // Get and check length
            long longlength = f.length();
            // Lengths of 2 GB or more do not fit an int: 2147483648 casts to -2147483648, which
            // differs from the long value and triggers the exception.
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            // Read file and return data
            byte[] data = new byte[length];
            f.readFully(data);
            return data;
        } finally {
            f.close();
        }
    }

    /**
     * Plays the click only when the notification stream volume is non-zero; the player is created
     * once and reused, and if creation returns null nothing plays.
     */
    public void shootSoundTakePhoto() {
        AudioManager meng = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int volume = meng.getStreamVolume(AudioManager.STREAM_NOTIFICATION);

        if (volume != 0) {
            if (mCameraSound == null) {
                mCameraSound = MediaPlayer.create(getContext(), Uri.parse("file:///system/media/audio/ui/camera_click.ogg"));
            }
            if (mCameraSound != null) {
                mCameraSound.start();
            }
        }
    }

    /**
     * Implemented in onCreateView; the boolean return reports whether the bytes were written to
     * the given path.
     */
    public interface OnCameraFragmentListener {
        boolean onSavePhoto(String fullPath, byte[] imageData, boolean hasEditorActions) throws Exception;
    }
}
