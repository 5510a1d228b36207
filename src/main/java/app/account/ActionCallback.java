/*
 * Handles the result of a network call in one of three ways, chosen by mode. Modes 0 and 1 serve a
 * request started from an InputSlideView. On failure they show the server message in that sheet.
 * On success they close it and open a VerifyCodeDialog with a warning line, a bold contact-service
 * line and a verify button. Any other mode treats the response as upload credentials and launches
 * a CredentialFileReader that reports through a callback. The meaning of host, data and listener
 * changes with mode, so the caller's arguments must match the mode it picks.
 */
package app.account;

public final class ActionCallback extends api.BaseCallback {

    /**
     * Selects the branch in onError and onResponse: 0 builds the phone-warning variant, 1 the
     * email-warning variant, and every other value takes the credential path.
     */
    public final int mode;

    /**
     * For modes 0 and 1 this is the InputSlideView whose error label is set or which is dismissed;
     * for other modes it is the Context given to CredentialFileReader.
     */
    public final Object host;

    /**
     * For modes 0 and 1 this is the BaseActivity that hosts the follow-up dialog and its click
     * listeners; for other modes it is the File handed to CredentialFileReader.
     */
    public final Object data;

    /**
     * For modes 0 and 1 this is a String given to VerifyCodeDialog and ChangeBindClickListener;
     * for other modes it is the Function1 that onError calls and that is forwarded to
     * CredentialFileReader. The constructor types it as Serializable, so any callback passed in
     * must be Serializable.
     */
    public final Object listener;

    public ActionCallback(Object host, Object data, java.io.Serializable listener, java.lang.Class clazz, int mode) {
        // clazz goes to BaseCallback unchanged. The default branch casts the response to
        // OSSCredentialsBean, so a caller using that branch must supply a class whose responses
        // are of that type, or the cast throws ClassCastException.
        super(clazz);
        this.mode = mode;
        this.host = host;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void onError(java.lang.String msg) {
        // Modes 0 and 1 handle failure identically: the message goes into the input sheet's error
        // label, and the sheet is left open.
        switch (this.mode) {
            case 0:
                ((app.databinding.EditInputBinding) ((app.account.InputSlideView) this.host).getBinding()).errorMessage.setText(msg);
                return;
            case 1:
                ((app.databinding.EditInputBinding) ((app.account.InputSlideView) this.host).getBinding()).errorMessage.setText(msg);
                return;
            default:
                // A refused upload token is reported as a failed upload: an empty URL.
                ((kotlin.jvm.functions.Function1) this.listener).invoke("");
                return;
        }
    }

    @Override
    public final void onResponse(com.renlefen.ai.net.data.GlobalBean global) {
        switch (this.mode) {
            // Phone variant: the input sheet is dismissed first, then a VerifyCodeDialog is built,
            // given two extra lines in its message area and a verify action, and only then shown.
            case 0: {
                ((app.account.InputSlideView) this.host).dismiss();
                app.account.VerifyCodeDialog verifyDialog = new app.account.VerifyCodeDialog((app.base.BaseActivity) this.data, (java.lang.String) this.listener, 3);
                android.content.Context context = verifyDialog.getContext();
                android.widget.TextView textView = new android.widget.TextView(context);
                textView.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.old_phone_cannot_use));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp; -16777216 is
                // 0xFF000000, opaque black.
                textView.setTextSize(2, 12.0f);
                textView.setTextColor(-16777216);
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).messageLayout.addView(textView);
                android.content.Context context2 = verifyDialog.getContext();
                android.widget.TextView textView2 = new android.widget.TextView(context2);
                textView2.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.contact_service));
                textView2.setTextSize(2, 12.0f);
                textView2.setTextColor(-16777216);
                android.graphics.Typeface typeface = textView2.getTypeface();
                // Style 1 is Typeface.BOLD, used both to derive the typeface and as the view's
                // style, so this line renders bold.
                textView2.setTypeface(android.graphics.Typeface.create(typeface, 1), 1);
                // Index 0 given to both ContactUsClickListener and ChangeBindClickListener marks
                // the phone case; the email branch passes 1 to the same classes.
                textView2.setOnClickListener(new ContactUsClickListener((app.base.BaseActivity) this.data, 0));
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).messageLayout.addView(textView2);
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).actionButton.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.verify));
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).actionButton.setOnClickListener(new ChangeBindClickListener((java.lang.String) this.listener, verifyDialog, (app.base.BaseActivity) this.data, 0));
                // Showing comes last, so the dialog appears with both text lines and the button
                // listener already attached.
                verifyDialog.show();
                break;
            }
            // Email variant: the same steps as mode 0, except for the warning string and index 1
            // passed to both listeners.
            case 1: {
                ((app.account.InputSlideView) this.host).dismiss();
                app.account.VerifyCodeDialog verifyDialog = new app.account.VerifyCodeDialog((app.base.BaseActivity) this.data, (java.lang.String) this.listener, 3);
                android.content.Context context = verifyDialog.getContext();
                android.widget.TextView textView = new android.widget.TextView(context);
                textView.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.old_email_cannot_use));
                textView.setTextSize(2, 12.0f);
                textView.setTextColor(-16777216);
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).messageLayout.addView(textView);
                android.content.Context context2 = verifyDialog.getContext();
                android.widget.TextView textView2 = new android.widget.TextView(context2);
                textView2.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.contact_service));
                textView2.setTextSize(2, 12.0f);
                textView2.setTextColor(-16777216);
                android.graphics.Typeface typeface = textView2.getTypeface();
                textView2.setTypeface(android.graphics.Typeface.create(typeface, 1), 1);
                textView2.setOnClickListener(new ContactUsClickListener((app.base.BaseActivity) this.data, 1));
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).messageLayout.addView(textView2);
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).actionButton.setText(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.verify));
                ((app.databinding.SingleInputBinding) verifyDialog.getBinding()).actionButton.setOnClickListener(new ChangeBindClickListener((java.lang.String) this.listener, verifyDialog, (app.base.BaseActivity) this.data, 1));
                verifyDialog.show();
                break;
            }
            default: {
                // Credential path: the reader receives the context, file, credentials and
                // callback, and AppContextStore.launch starts it. Its outcome therefore reaches
                // the caller only through that callback, not through this method.
                com.renlefen.ai.net.data.OSSCredentialsBean oSSCredentialsBean = (com.renlefen.ai.net.data.OSSCredentialsBean) global;
                app.listeners.AppContextStore.launch(new app.editor.CredentialFileReader((android.content.Context) this.host, (java.io.File) this.data, oSSCredentialsBean, (kotlin.jvm.functions.Function1) this.listener));
                break;
            }
        }
    }

    /**
     * Nothing is done when the call finishes; all mode-specific work happens in onResponse and
     * onError.
     */
    @Override
    public final void onFinish() {
    }

}
