// Stands in for the QQ open SDK's web-dialog helper, which holds the JS bridge of a web dialog;
// here it only keeps the request code the dialog was opened with.
package helper;

public final class DialogHelper {
    public final int requestCode;

    public DialogHelper(int requestCode) {
        this.requestCode = requestCode;
    }
}
