/*
 * Kotlin one-argument function object that receives a switch's Boolean state for a
 * RegisterFragment. Mode 0 sets the fragment's email mode to the opposite of the switch and
 * re-applies the register layout once the fragment is inited. Other modes re-apply the layout when
 * the switch is turned off. When it is turned on, they report an event and request the official
 * contacts, which SocialMediaCallback then puts on screen.
 */
package app.ui.home;

import api.ApiClient;
import app.ui2.AppUtils;

import kotlin.Unit;
public final class ContactsSwitchFunction extends l8.h_2 implements k8.l_2 {
    public final int mode;
    public final RegisterFragment owner;

    public final void onSwitched(boolean isChecked) {
        switch (mode) {
            case 0:
                owner.isEmailMode = !isChecked;
                // Before owner.inited is set, only the flag is stored and the layout is left
                // alone.
                if (owner.inited) {
                    RegisterFragment.applyRegisterLayout(owner);
                }
                return;
            default:
                if (!isChecked) {
                    RegisterFragment.applyRegisterLayout(owner);
                } else {
                    // Loads the official contacts when the registration code option is on
                    AppUtils.reportEvent(owner.requireContext(), "uv_register_Registrationcode", null);
                    String str = ApiClient.baseUrl;
                    ApiClient apiClient = ApiClient.getClient();
                    SocialMediaCallback callback = new SocialMediaCallback(owner);
                    apiClient.post("/api/help/officialContacts", ApiClient.buildParams(true), callback);
                }
                return;
        }
    }

    /**
     * The argument is cast to Boolean and unboxed, so a null argument throws; Unit is returned as
     * the function result.
     */
    @Override
    public Object i(Object o) {
        Unit unit = Unit.INSTANCE;
        onSwitched((Boolean) o);
        return unit;
    }

    public ContactsSwitchFunction(RegisterFragment registerFragment, int type) {
        super(1);
        this.mode = type;
        this.owner = registerFragment;
    }

}
