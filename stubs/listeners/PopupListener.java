// Stands in for material's DropdownMenuEndIconDelegate (package-private in the library): the end
// icon of an exposed dropdown menu, which follows whether the dropdown's popup shows.
package listeners;

import android.widget.AutoCompleteTextView;

public abstract class PopupListener {
    public final AutoCompleteTextView autoCompleteView;
    /** Whether the popup showed when last checked. */
    public boolean popupShowing;

    protected PopupListener(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    /** Shows the icon as open when showing, as closed otherwise. */
    public abstract void updatePopupState(boolean showing);
}
