/*
 * Data-binding adapters that apply layout XML attributes to views. They load a remote image with
 * Glide, toggle visibility, tint link text, set a drawable resource and choose a typeface by name.
 * Each method is static and independent, and the binding framework picks the adapter by attribute
 * name and, for font, by the view's type. No state is shared beyond the typefaces fetched through
 * TypefaceUtils with the application instance.
 */
package com.galsalia.tupperwareapac.bindings;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class AttributeUtils {

    private static final String LOG_TAG = "AttributeUtils";

    /**
     * All three attributes must be bound for this adapter to apply. An empty or null url returns
     * before Glide is called, so the view keeps whatever image it already shows and no placeholder
     * is set.
     */
    @BindingAdapter({"bind:image", "bind:errorResource", "bind:placeholder"})
    public static void loadImageFromWeb(ImageView imageView, String url, Drawable error, Drawable placeHolder) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView.getContext())
                .load(url)
                .error(error)
                .placeholder(placeHolder)
                .crossFade()
                .into(imageView);
    }

    /**
     * false gives INVISIBLE, which keeps the view's layout space, unlike the gone adapter below,
     * which frees it.
     */
    @BindingAdapter("visible")
    public static void visibleAdapter(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("gone")
    public static void gone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Only true changes the color. false leaves whatever color the view already has, so a reused
     * view is not reset.
     */
    @BindingAdapter("textLink")
    public static void textLinkAdapter(TextView textView, boolean isLink) {
        if (isLink) {
            textView.setTextColor(textView.getResources().getColor(R.color.colorAccent));
        }
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int imageResource) {
        // 0 is not a valid resource id, so the view is left untouched. The scale type is set only
        // when an image is actually applied.
        if (imageResource == 0) {
            return;
        }
        view.setImageResource(imageResource);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Matching is case-insensitive against light, medium and normal, and any other name leaves the
     * current typeface. TextInputLayout is not a TextView, so it needs its own overload below.
     */
    @BindingAdapter("font")
    public static void setCustomFont(@NonNull TextView view, @NonNull String fontName) {
        if (fontName.equalsIgnoreCase("light")) {
            view.setTypeface(TypefaceUtils.getLightTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("medium")) {
            view.setTypeface(TypefaceUtils.getMediumTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("normal")) {
            view.setTypeface(TypefaceUtils.getNormalTypeface(TupperwareApplication.getTupperwareApplication()));
        }
    }

    @BindingAdapter("font")
    public static void setCustomFont(@NonNull Button button, @NonNull String fontName) {
        if (fontName.equalsIgnoreCase("light")) {
            button.setTypeface(TypefaceUtils.getLightTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("medium")) {
            button.setTypeface(TypefaceUtils.getMediumTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("normal")) {
            button.setTypeface(TypefaceUtils.getNormalTypeface(TupperwareApplication.getTupperwareApplication()));
        }
    }

    @BindingAdapter("font")
    public static void setCustomFont(@NonNull TextInputLayout view, @NonNull String fontName) {
        if (fontName.equalsIgnoreCase("light")) {
            view.setTypeface(TypefaceUtils.getLightTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("medium")) {
            view.setTypeface(TypefaceUtils.getMediumTypeface(TupperwareApplication.getTupperwareApplication()));
        } else if (fontName.equalsIgnoreCase("normal")) {
            view.setTypeface(TypefaceUtils.getNormalTypeface(TupperwareApplication.getTupperwareApplication()));
        }
    }

}
