/*
 * An activity that collects the recruit's acceptance of the terms and a signature. onCreate binds
 * the layout, sets texts and typefaces and wires the clear and done controls; onDone checks the
 * checkbox and pad, writes the signature as a JPEG and returns its absolute path with RESULT_OK.
 * Back always asks first, and leaving answers RESULT_START_OVER.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.BaseActivity;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep5Binding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fifth recruit step, an activity started by RecruitFragmentStep4: the recruit accepts the terms
 * and signs. Done saves the signature as an image and returns its path in the "data" extra; leaving
 * returns result 0x1, which starts the recruitment over.
 */
public class RecruitFragmentStep5 extends BaseActivity {

    /**
     * Equals Activity.RESULT_FIRST_USER, so it differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0); package-private so callers in this package can compare against it.
     */
    static final int RESULT_START_OVER = 0x1;

    private FragmentRecruitStep5Binding binding;
    /**
     * Day, month, four-digit year, hours, minutes and seconds with no separators, 14 digits; two
     * saves in the same second reuse the name and the second overwrites the first.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_recruit_step5);
        binding.setPresenter(this);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.texttitle.setText(R.string.recruit_step5_title);
        binding.texttitle.setTypeface(lightTypeface);
        binding.checkAccept.setText(R.string.recruit_step5_accept);
        binding.checkAccept.setTypeface(lightTypeface);
        binding.btnDone.setText(R.string.recruit_step5_done);
        binding.btnDone.setTypeface(lightTypeface);

        // The binding wires no listener, so both controls are wired here.
        binding.imgClearSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.signaturePad.clear();
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
    }

    /**
     * Needs the terms accepted and a signature; the signature is written as a JPEG beside the
     * recruit photos.
     */
    private void onDone() {
        // Checks run in order, so an unchecked box is reported before a missing signature, and
        // each failure leaves the activity open.
        if (!binding.checkAccept.isChecked()) {
            Toast.makeText(this, R.string.recruit_step5_accept_required, Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.signaturePad.isEmpty()) {
            Toast.makeText(this, R.string.recruit_step5_sign_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // With the format above the name is sign_ plus 14 digits plus .jpg, 23 characters in all.
        File file = new File(Utils.getDirectoryImages(this),
                "sign_" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".jpg");
        // try-with-resources closes the stream on success and on failure; a missing directory also
        // lands in the catch, since FileNotFoundException is an IOException.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            binding.signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            Toast.makeText(this, R.string.error_saving_document, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // The path, not the bitmap, goes back in the extra, keeping the result Intent small.
        data.putExtra("data", file.getAbsolutePath());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Leaving asks first, because the recruit captured so far is lost.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never finishes the activity;
        // setCancelable(false) forces one of the two buttons.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.recruit_back_pressbutton_lost_information))
                .setCancelable(false)
                .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                .setPositiveButton(getString(R.string.recruit_back_pressbutton_lost_information_cont),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue: only the dialog closes and the signature screen stays
                                // as it was.
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(getString(R.string.recruit_back_pressbutton_lost_information_exit),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The caller receives 0x1 with no data Intent.
                                setResult(RESULT_START_OVER);
                                finish();
                            }
                        }).show();
    }
}
