// Stands in for the QQ open SDK's TDialog download prompt: says QQ is not installed (or too old)
// and offers its download page.
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.token.ShareToken;

/**
 * Builds its view in onCreate: a message and two buttons, where one dismisses and starts an
 * ACTION_VIEW intent for downloadUrl and the other only dismisses.
 */
public final class QqShareDialog extends BridgeDialog {
    private final Activity activity;
    private final String downloadUrl;
    public final ShareToken token;

    public QqShareDialog(Activity activity, String downloadUrl, ShareToken token) {
        super(activity);
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.token = token;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText("QQ is not installed or too old to share to.");
        Button download = new Button(activity);
        download.setText("Download QQ");
        download.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        });
        Button close = new Button(activity);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(v -> dismiss());
        layout.addView(message);
        layout.addView(download);
        layout.addView(close);
        setContentView(layout);
    }
}
