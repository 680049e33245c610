/*
 * Offers two image-source actions, taking a picture and picking a picture or file, for one of four
 * edition types passed through newInstance, then dismisses and reports the choice to a Callback
 * set by the host. The edition type is read from the arguments on first creation and from the
 * saved state after recreation. onActivityCreated uses it to choose the title, button labels and
 * icons. The two click handlers map each button to onTakePicture or onSelectPicture by the same
 * type, so the labels set in onActivityCreated and the mapping in onClickButton1 and
 * onClickButton2 have to be changed together.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogEditImageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EditImageDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_EDITION_TYPE = "FRAG_ARG_EDITION_TYPE";
    private static final String STATE_EDITION_TYPE = "STATE_EDITION_TYPE";

    /**
     * Values 1 to 4; getFragArgEditionType uses -1 as its missing-value marker, so no edition type
     * may take that value.
     */
    public static final int EDITION_TYPE_SET_KYC_PHOTO = 1;
    public static final int EDITION_TYPE_UPDATE_KYC_PHOTO = 2;
    public static final int EDITION_TYPE_SET_AGREEMENT = 3;
    public static final int EDITION_TYPE_UPDATE_AGREEMENT = 4;

    /**
     * SOURCE retention means only lint checks these values; nothing checks them at run time, which
     * is why onActivityCreated has a throwing default branch.
     */
    @IntDef({EDITION_TYPE_SET_KYC_PHOTO, EDITION_TYPE_UPDATE_KYC_PHOTO, EDITION_TYPE_SET_AGREEMENT, EDITION_TYPE_UPDATE_AGREEMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditionType {
    }

    @EditionType
    private int editionType;

    private Callback callback;
    private DialogEditImageBinding binding;

    public EditImageDialogFragment() {
    }

    public static EditImageDialogFragment newInstance(@EditionType int editionType) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_EDITION_TYPE, editionType);
        EditImageDialogFragment fragment = new EditImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the type comes from the arguments; after recreation it comes from the
        // value written in onSaveInstanceState.
        if (savedInstanceState == null) {
            editionType = getFragArgEditionType();
        } else {
            editionType = savedInstanceState.getInt(STATE_EDITION_TYPE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Unlike the progress dialogs, this one may be closed by back press or an outside touch,
        // in which case no Callback method is called.
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_image, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTitle.setTypeface(typeface);
        binding.btn1.setTypeface(typeface);
        binding.btn2.setTypeface(typeface);
        binding.btnCancel.setTypeface(typeface);
        Drawable drawable1;
        Drawable drawable2;
        // KYC types put take picture on button 1 and gallery on button 2, while agreement types
        // put select file on button 1 and take picture on button 2; the set and update variants
        // differ only in the title.
        switch (editionType) {
            case EDITION_TYPE_SET_KYC_PHOTO:
                binding.txtTitle.setText(R.string.upload_kyc_photo);
                binding.btn1.setText(R.string.take_picture);
                binding.btn2.setText(R.string.select_from_gallery);
                drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_insert_photo_24dp);
                break;
            case EDITION_TYPE_UPDATE_KYC_PHOTO:
                binding.txtTitle.setText(R.string.change_kyc_photo);
                binding.btn1.setText(R.string.take_picture);
                binding.btn2.setText(R.string.select_from_gallery);
                drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_insert_photo_24dp);
                break;
            case EDITION_TYPE_SET_AGREEMENT:
                binding.txtTitle.setText(R.string.upload_agreement_copy);
                binding.btn1.setText(R.string.select_file);
                binding.btn2.setText(R.string.take_picture);
                drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_file_24dp);
                drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                break;
            case EDITION_TYPE_UPDATE_AGREEMENT:
                binding.txtTitle.setText(R.string.change_agreement_copy);
                binding.btn1.setText(R.string.select_file);
                binding.btn2.setText(R.string.take_picture);
                drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_file_24dp);
                drawable2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                break;
            default:
                // Reached for any value outside 1 to 4, for example 0 read back from a bundle that
                // lacked the key.
                throw new IllegalArgumentException("Invalid value for the edition type");
        }
        // Icons are placed at the start of each button, using their intrinsic size.
        binding.btn1.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        binding.btn2.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so clicks handled after detach do not reach a host that is gone.
        callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the type across recreation so onCreate does not need the arguments a second time.
        outState.putInt(STATE_EDITION_TYPE, editionType);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onCancel() {
        dismiss();
    }

    /**
     * The callback is read after dismiss(); it is cleared only in onDetach. For
     * EDITION_TYPE_SET_AGREEMENT (3) button 1 is select file, so this calls onSelectPicture(3);
     * for EDITION_TYPE_SET_KYC_PHOTO (1) it calls onTakePicture(1).
     */
    public void onClickButton1() {
        dismiss();
        if (callback != null) {
            if (editionType == EDITION_TYPE_SET_AGREEMENT || editionType == EDITION_TYPE_UPDATE_AGREEMENT) {
                callback.onSelectPicture(editionType);
            } else {
                callback.onTakePicture(editionType);
            }
        }
    }

    /**
     * Mirror of onClickButton1: for EDITION_TYPE_UPDATE_AGREEMENT (4) button 2 is take picture, so
     * this calls onTakePicture(4); for the KYC types it calls onSelectPicture.
     */
    public void onClickButton2() {
        dismiss();
        if (callback != null) {
            if (editionType == EDITION_TYPE_SET_AGREEMENT || editionType == EDITION_TYPE_UPDATE_AGREEMENT) {
                callback.onTakePicture(editionType);
            } else {
                callback.onSelectPicture(editionType);
            }
        }
    }

    private int getFragArgEditionType() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide the edition type via args");
        }
        // getInt returns the -1 default when the key is absent, which is turned into an
        // IllegalStateException here.
        int editionType = getArguments().getInt(FRAG_ARG_EDITION_TYPE, -1);
        if (editionType == -1) {
            throw new IllegalStateException("You need to provide the edition type via args");
        }
        return editionType;
    }

    public interface Callback {

        void onTakePicture(@EditionType int editionType);

        void onSelectPicture(@EditionType int editionType);
    }
}
