/*
 * Switches one area between showing text in a TextView and editing it in an EditorInputField, both
 * stacked full-size in a FrameLayout. setEdit(true) copies each view's text into its hint, shows
 * the editor, hides the text view and posts a follow-up action to the editor. setEdit(false) hides
 * the soft keyboard, clears the editor's focus and shows the text view again. The constructor
 * starts the widget in display mode.
 */
package com.fenredex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.PostedActionRunnable;

import app.datastore.HookLambda;

import app.panel.EditorInputField;

import app.settings2.GenerateResultHandler;

import app.util.anim.AnimUtils;

import app.util.view.ViewUtils;

public final class EditorTextView extends FrameLayout {
    public static final int DEFAULT_FLAG;

    public final EditorInputField editor;

    public final TextView textView;

    public final void setEdit(boolean edit) {
        final TextView textView = this.textView;
        final EditorInputField editor = this.editor;
        if (!edit) {
            Context context = this.getContext();
            ViewUtils.checkNotNullWithSuffix(context, "context");
            AnimUtils.hideKeyboard(context, this.getWindowToken());
            editor.clearFocus();
            AnimUtils.animateGone(editor, 0L, 7);
            AnimUtils.animateVisible(textView, 0L, 15);
            HookLambda hook = new HookLambda(this, 1);
            hook.invoke(textView);
            hook.invoke(editor);
        } else {
            // Each view's current text becomes its hint, so an emptied editor falls back to it.
            GenerateResultHandler handler = GenerateResultHandler.setHintFromText;
            handler.invoke(textView);
            handler.invoke(editor);
            AnimUtils.animateVisible(editor, 0L, 15);
            AnimUtils.animateGone(textView, 0L, 7);
            // The posted action runs from the editor's message queue 50 ms after setEdit returns,
            // once the visibility animations above have been started.
            editor.postDelayed(new PostedActionRunnable(this, 8), 50L);
        }
    }

    public EditorTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_FLAG);
        ViewUtils.checkParameterNotNull(context, "context");
        // Both children get the same attribute set and MATCH_PARENT (-1) in both directions, so
        // they occupy the same area. The text view is added last and is therefore drawn above the
        // editor.
        EditorInputField editor = new EditorInputField(context, attributeSet);
        editor.setLayoutParams(new LayoutParams(-1, -1));
        this.editor = editor;
        TextView textView = new TextView(context, attributeSet, 0);
        textView.setLayoutParams(new LayoutParams(-1, -1));
        this.textView = textView;
        this.editor.setShowSoftInputOnFocus(true);
        this.addView(editor);
        this.addView(textView);
        this.setEdit(false);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
