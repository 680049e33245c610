/*
 * Shows an AlertDialog with a custom layout holding an optional title, a plain or HTML message, an
 * optional image, an OK button and a cancel button. Callers set the fields through the setters
 * before the dialog is shown, because onCreate reads them to fill the views. The constructors call
 * init, which requests a window with no title bar and sets whether the dialog is cancelable. Each
 * button dismisses the dialog unless a listener was supplied, and the cancel button is hidden
 * unless setIsConfirm(true) was called first.
 */
package com.galsalia.tupperwareapac.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class CustomDialog extends AlertDialog {

    private String titulo;
    private String mensaje;
    private String html;
    /**
     * Starts as "" because onCreate calls equalsIgnoreCase on it, so it must not be set to null;
     * an empty value makes onCreate use the dialog_ok string resource.
     */
    private String textOk = "";
    /**
     * Same rule as textOk: it must stay non-null, and empty means the dialog_cancel string
     * resource is used.
     */
    private String textCancel = "";
    private TextView t_titulo;
    private TextView t_mensaje;
    private View.OnClickListener onClickListener;
    private View.OnClickListener onClickListenerCancel;
    private Drawable drawable;
    private boolean isConfirm = false;
    private Context mContext;
    private String mConfirmMessage;

    public CustomDialog(Context context) {
        super(context);
        mContext = context;
        // The single-argument constructor always makes the dialog non-cancelable.
        init(false);
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        // The cancelable flag is passed both to the superclass and to init, so back and outside
        // touches follow it.
        init(cancelable);
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setTextOk(String textOk) {
        this.textOk = textOk;
    }

    public void setTextCancel(String textCancel) {
        this.textCancel = textCancel;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }


    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.my_alert_dialog);
        // The DialogAnimation style is applied to the window's attributes before the views are
        // filled.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        t_titulo = (TextView) findViewById(R.id.d_txt_title);

        // The cancel button is only hidden here; it still gets its label and listener further
        // down.
        if (!isConfirm) {
            Button button_cancel = (Button) findViewById(R.id.d_btn_cancel);
            button_cancel.setVisibility(View.GONE);
        }

        // A null title hides the title view, so it takes up no space.
        if (titulo != null) {
            t_titulo.setText(titulo);
        } else {
            t_titulo.setVisibility(View.GONE);
        }

        t_mensaje = (TextView) findViewById(R.id.d_txt_msg);

        // mensaje wins over html when both are set; when both are null the message view keeps
        // whatever text the layout gives it.
        if (mensaje != null) {
            // Replaces the two-character sequence backslash-n with the system line separator, so
            // "Hola\nAdios" typed literally in a resource shows as two lines.
            String mensaje_text = mensaje.replace("\\n", System.getProperty("line.separator"));
            t_mensaje.setText(mensaje_text);
        } else if (html != null) {
            t_mensaje.setText(Html.fromHtml(html));
        }

        final Button button_ok = (Button) findViewById(R.id.d_btn_ok);
        // The comparison ignores case, but it only ever matches the empty string here.
        if (textOk.equalsIgnoreCase("")) {
            button_ok.setText(this.getContext().getString(R.string.dialog_ok));
        } else {
            button_ok.setText(textOk);
        }
        // A custom OK listener replaces the default dismissal, so it must call dismiss itself if
        // the dialog should close.
        if (onClickListener != null) {
            button_ok.setOnClickListener(onClickListener);
        } else {
            button_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.this.dismiss();
                }
            });
        }
        // A non-empty confirm message overrides the OK label chosen above, whatever textOk holds.
        if (!TextUtils.isEmpty(mConfirmMessage)) {
            button_ok.setText(mConfirmMessage);
        }
        final Button button_cancel = (Button) findViewById(R.id.d_btn_cancel);
        if (textCancel.equalsIgnoreCase("")) {
            button_cancel.setText(this.getContext().getString(R.string.dialog_cancel));
        } else {
            button_cancel.setText(textCancel);
        }
        if (onClickListenerCancel != null) {
            button_cancel.setOnClickListener(onClickListenerCancel);
        } else {
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.this.dismiss();
                }
            });
        }

        // The image view is shown only when a drawable was set, and hidden otherwise.
        if (drawable == null) {
            ((ImageView) findViewById(R.id.img_img)).setVisibility(View.GONE);
        } else {
            ((ImageView) findViewById(R.id.img_img)).setImageDrawable(drawable);
            ((ImageView) findViewById(R.id.img_img)).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs from the constructors; requestWindowFeature has to come before setContentView in
     * onCreate.
     */
    public void init(boolean cancelable) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View.OnClickListener getOnClickListenerCancel() {
        return onClickListenerCancel;
    }

    public void setOnClickListenerCancel(View.OnClickListener onClickListenerCancel) {
        this.onClickListenerCancel = onClickListenerCancel;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    /**
     * Must be called before the dialog is first shown, because only onCreate reads this flag.
     */
    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setConfirmMessage(String message) {
        mConfirmMessage = message;
    }
}
