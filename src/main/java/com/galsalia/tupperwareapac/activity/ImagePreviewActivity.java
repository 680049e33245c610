/*
 * Shows one image chosen by the ARG_PATH extra. With no path it shows a bundled tutorial image
 * with a title and an info icon; a path not starting with "http" is read as a local file; anything
 * else is loaded through Glide. The binding gets this activity as its presenter, and closeAct
 * finishes it.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityImagePreviewBinding;

import java.io.File;

public class ImagePreviewActivity extends AppCompatActivity {

    public static final String ARG_PATH = "ARG_PATH";

    private ActivityImagePreviewBinding binding;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);

        binding.setPresenter(this);

        final String path = getArgPath();
        // A null path means tutorial mode; the compound drawable padding of 20 is in pixels.
        if(path == null){
            binding.img.setImageDrawable(getResources().getDrawable(R.drawable.tuto_diary));
            binding.setTitle(getString(R.string.tutorial_events));
            binding.txttitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_white_24dp, 0);
            binding.txttitle.setCompoundDrawablePadding(20);
        }else if(!path.startsWith("http")) {
            binding.img.setImageURI(Uri.fromFile(new File(path)));
        }else{
            Glide.with(this)
                    .load(path)
                    .into(binding.img);
        }

    }

    public String getArgPath() {
        return getIntent().getStringExtra(ARG_PATH);
    }

    public void closeAct() {
        finish();
    }
}
