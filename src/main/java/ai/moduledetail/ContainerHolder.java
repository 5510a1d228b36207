/*
 * Holds a FooterBinding by passing it to BindingViewHolder and adds nothing else.
 */
package ai.moduledetail;

import databinding.FooterBinding;

public final class ContainerHolder extends BindingViewHolder {
    public ContainerHolder(final FooterBinding footerBinding) {
        super(footerBinding);
    }
}
