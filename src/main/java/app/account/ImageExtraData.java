/*
 * Value object for the selected image output option: upscale factor, cost, and whether it is the
 * hires variant. Equality and hashing use all three fields.
 */
package app.account;

public final class ImageExtraData {
    /**
     * True only for the hires 4x option chosen in CostOptionClickListener.
     */
    public final boolean isHires;
    /**
     * Upscale factor: 2 or 4 as set by CostOptionClickListener.
     */
    public final int upscale;
    /**
     * Cost taken from the cost config, with a missing cost stored as 0.
     */
    public final int cost;

    public ImageExtraData(final int upscale, final int cost, final boolean isHires) {
        this.isHires = isHires;
        this.upscale = upscale;
        this.cost = cost;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageExtraData)) {
            return false;
        }
        final ImageExtraData imageExtraData = (ImageExtraData)o;
        return this.isHires == imageExtraData.isHires && this.upscale == imageExtraData.upscale && this.cost == imageExtraData.cost;
    }

    /**
     * Reduces to (h * 31 + upscale) * 31 + cost, where h is 1 when hires and 0 otherwise. For
     * example, hires with upscale 4 and cost 10 gives (31 + 4) * 31 + 10 = 1095.
     */
    @Override
    public final int hashCode() {
        final boolean isHires = this.isHires;
        boolean nonZero = true;
        int hiresHash = 1;
        if (!isHires) {
            hiresHash = (isHires ? 1 : 0);
        }
        int costHash = 0;
        if (hiresHash == 0) {
            hiresHash = 0;
        }
        final int hashCode = Integer.hashCode(this.upscale);
        final int hiresPart = hiresHash * 31;
        if (hashCode == 0) {
            nonZero = false;
        }
        int upscaleHash;
        if (nonZero) {
            upscaleHash = hashCode;
        }
        else {
            upscaleHash = 0;
        }
        final int cost = this.cost;
        if (Integer.hashCode(cost) != 0) {
            costHash = Integer.hashCode(cost);
        }
        return (hiresPart + upscaleHash) * 31 + costHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ImageExtraData(isHires=");
        sb.append(this.isHires);
        sb.append(", upscale=");
        sb.append(this.upscale);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(")");
        return sb.toString();
    }
}
