/*
 * Builds a fade-in dialog from one of two layouts and keeps the resulting view binding. The
 * one-argument constructor inflates the privacy layout, fixes its width at 354 dp and makes it
 * non-cancelable. The titled constructor inflates the tips layout at 294 dp and makes it
 * cancelable. It gives the buttons and the input translucent white rounded backgrounds, fills the
 * title, content and submit text, and hides whichever texts are empty. Both constructors look up
 * each required child in a fixed order and, at the first one missing, throw a NullPointerException
 * naming that id.
 */
package app.gesture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.MainActivity;

import app.base.DialogClickListener;
import androidx.viewbinding.ViewBinding;
import app.io.FileUtils;
import databinding.CnPrivacyDialogLayoutBinding;
import databinding.TipsDialogViewBinding;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;
import app.panel.FadeDialog;
import api.ApiClient;
import app.util.anim.AnimUtils;

public final class PromptDialog extends FadeDialog {

	public static final int NONE = 0;

	/**
	 * Its concrete binding class depends on which constructor ran.
	 */
	public final ViewBinding binding;

	public PromptDialog(Context context) {
		super(context);
		ViewUtils.checkParameterNotNull(context, "context");
		View view = LayoutInflater.from(context).inflate(R.layout.cn_privacy_dialog_layout, null, false);
		// id always holds the view being looked up, so the throw at the end names the first one
		// that was not found.
		int id = R.id.content;
		TextView contentView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.content);
		if (contentView != null) {
			id = R.id.left_button;
			TextView leftButton = (TextView) ViewUtils.findViewByIdDeep(view, R.id.left_button);
			if (leftButton != null) {
				id = R.id.right_button;
				TextView rightButton = (TextView) ViewUtils.findViewByIdDeep(view, R.id.right_button);
				if (rightButton != null) {
					id = R.id.split_1;
					View split = ViewUtils.findViewByIdDeep(view, R.id.split_1);
					if (split != null) {
						id = R.id.split_line_1;
						if (ViewUtils.findViewByIdDeep(view, R.id.split_line_1) != null) {
							id = R.id.t1;
							TextView firstText = (TextView) ViewUtils.findViewByIdDeep(view, R.id.t1);
							if (firstText != null) {
								id = R.id.t2;
								TextView secondText = (TextView) ViewUtils.findViewByIdDeep(view, R.id.t2);
								if (secondText != null) {
									// The layout's root must be a ClipRadiusLayout, or this cast
									// fails.
									ClipRadiusLayout layout = (ClipRadiusLayout) view;
									binding = new CnPrivacyDialogLayoutBinding(layout, contentView, leftButton, rightButton, split, firstText, secondText);
									// A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so
									// only the width is fixed.
									setContentView(layout,
											new ViewGroup.LayoutParams(((int) AnimUtils.dpToPxFloat(354, context)),
													-2));
									setCanceledOnTouchOutside(false);
									setCancelable(false);
									return;
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public PromptDialog(MainActivity context,
	                    String title,
	                    String content,
	                    String submit) {
		super(context);
		ViewUtils.checkParameterNotNull(context, "context");
		View view = LayoutInflater.from(context).inflate(R.layout.tips_dialog_view, null, false);
		int id = R.id.cancel;
		TextView cancelView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.cancel);
		if (cancelView != null) {
			id = R.id.content;
			TextView contentView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.content);
			if (contentView != null) {
				id = R.id.input;
				EditText inputView = (EditText) ViewUtils.findViewByIdDeep(view, R.id.input);
				if (inputView != null) {
					id = R.id.submit;
					TextView submitView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.submit);
					if (submitView != null) {
						id = R.id.title;
						TextView titleView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.title);
						if (titleView != null) {
							ConstraintLayout layout = (ConstraintLayout) view;
							binding = new TipsDialogViewBinding(layout, cancelView, contentView, inputView, submitView, titleView);
							setContentView(layout,
									new ViewGroup.LayoutParams(((int) AnimUtils.dpToPxFloat(294, context)),
											-2));
							setCanceledOnTouchOutside(true);
							setCancelable(true);
							// -1 is the ARGB int for opaque white; withAlpha derives the fill from
							// it using 0.1.
							DrawableUtils.setRoundBackground(submitView, ApiClient.withAlpha(-1, 0.1f), AnimUtils.dpToPx(context, 14));
							DrawableUtils.setRoundBackground(cancelView, ApiClient.withAlpha(-1, 0.1f), AnimUtils.dpToPx(context, 14));
							submitView.setTextColor(-1);

							inputView.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(-1, 0.1f), AnimUtils.dpToPx(context, 14)));

							layout.setBackground(DrawableUtils.roundRect(0xFF1C1C1E, AnimUtils.dpToPx(context, 22)));
							titleView.setText(title);
							contentView.setText(content);
							// title and content must be non-null, since length() is called on
							// them. An empty one is animated out rather than left blank.
							boolean empty = title.length() == 0;
							if (empty) {
								AnimUtils.animateGone(titleView, 0, 7);
							}
							empty = content.length() == 0;
							if (empty) {
								AnimUtils.animateGone(contentView, 0, 7);
							}
							submitView.setText(submit);
							// hide the controls the fixed dialog type does not use
							switch (FileUtils.ordinal(1)) {
								// Case 0 leaves only submit, case 1 keeps cancel and submit, and
								// case 2 keeps the input and submit; any other value hides
								// nothing.
								case 0:
									AnimUtils.animateGone(cancelView, 0, 7);
									AnimUtils.animateGone(inputView, 0, 7);
									break;
								case 1:
									AnimUtils.animateGone(inputView, 0, 7);
									break;
								case 2:
									AnimUtils.animateGone(cancelView, 0, 7);
									break;
							}

							// Only the cancel view gets a click listener here, a
							// DialogClickListener bound to this dialog with code 1.
							cancelView.setOnClickListener(new DialogClickListener(this, 1));
							return;
						}
					}
				}
			}
		}
		// Reached when any lookup above returns null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
