/*
 * Immutable record of the input type, the window size class and a short flag, compared by value
 * over all three fields; the inherited a and b overrides answer with isShort and isTouch.
 */
package app.flag;

import Z3.Intrinsics;

public final class DeviceProfile extends C2.W_2 {
	public final InputType input;
	public final WindowSizeClass size;
	public final boolean isShort;

	public DeviceProfile(InputType inputType, WindowSizeClass windowSizeClass, boolean isShort) {
		Intrinsics.e("input", inputType);
		this.input = inputType;
		this.size = windowSizeClass;
		this.isShort = isShort;
		// The superclass field c receives the same flag as isShort.
		this.c = isShort;
	}

	@Override
	public final boolean equals(Object object) {
		// Identity returns true at once; otherwise input, size and flag must all match.
		if (this != object) {
			if (!(object instanceof DeviceProfile)) {
				return false;
			}
			DeviceProfile deviceProfile = (DeviceProfile) object;
			if (this.input != deviceProfile.input) {
				return false;
			}
			if (this.size != deviceProfile.size) {
				return false;
			}
			return this.isShort == deviceProfile.isShort;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier mix: (input hash × 31 + size hash) × 31 + flag hash.
		return Boolean.hashCode(this.isShort) + ((this.size.hashCode() + (this.input.hashCode() * 31)) * 31);
	}

	public final boolean isShort() {
		return this.isShort;
	}

	public final boolean isTouch() {
		return this.input == InputType.TOUCH;
	}

	@Override
	public final String toString() {
		return "DeviceProfile(input=" + this.input + ", size=" + this.size + ", isShort=" + this.isShort + ")";
	}

	@Override
	public final boolean a() {
		return isShort();
	}

	@Override
	public final boolean b() {
		return isTouch();
	}

	/** The side rail shows when the window is wider than a phone's. */
	public final boolean isNavRailVisible() {
		return this.size != WindowSizeClass.COMPACT;
	}

	/** Steered with a remote, as on a TV. */
	public final boolean isTv() {
		// Only REMOTE counts, so a TOUCH device is never a TV here, whatever its window size.
		return this.input == InputType.REMOTE;
	}
}
