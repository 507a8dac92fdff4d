/*
 * Value type for four float measurements; equality, hash and text all walk the fields in the order
 * key, gap, wide, arrow.
 */
package app.flag;

import Q0.e_2;

public final class KeyMetrics {
	public final float key;
	public final float gap;
	public final float wide;
	public final float arrow;

	public KeyMetrics(float key, float gap, float wide, float arrow) {
		this.key = key;
		this.gap = gap;
		this.wide = wide;
		this.arrow = arrow;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KeyMetrics)) {
			return false;
		}
		KeyMetrics keyMetrics = (KeyMetrics) obj;
		// Each field goes through Q0.e_2.a, and the first mismatch returns false.
		if (!e_2.a(this.key, keyMetrics.key)) {
			return false;
		}
		if (!e_2.a(this.gap, keyMetrics.gap)) {
			return false;
		}
		if (!e_2.a(this.wide, keyMetrics.wide)) {
			return false;
		}
		if (!e_2.a(this.arrow, keyMetrics.arrow)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Only key is multiplied here. gap and wide are folded in by a_2.a with 31, and arrow is
		// added last without a multiplier.
		int hash = Float.hashCode(this.key) * 31;
		int withGap = androidx.media3.common.util.a_2.a(this.gap, hash, 31);
		int withWide = androidx.media3.common.util.a_2.a(this.wide, withGap, 31);
		return Float.hashCode(this.arrow) + withWide;
	}

	@Override
	public final String toString() {
		return "KeyMetrics(key=" + e_2.b(this.key) + ", gap=" + e_2.b(this.gap) + ", wide=" + e_2.b(this.wide) + ", arrow=" + e_2.b(this.arrow) + ")";
	}
}
