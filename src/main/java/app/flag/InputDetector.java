/*
 * Works out whether the device is steered by a remote or by touch. It also holds one static
 * composition local, which a getter and several fields all expose.
 */
package app.flag;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;

import app.epg.flow.LazyDependencyProvider;
import Z3.Intrinsics;

public abstract class InputDetector {

	public static final StaticProvidableCompositionLocal inputLocal;

	static {
		LazyDependencyProvider provider = new LazyDependencyProvider(4);
		StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(provider);
		inputLocal = local;
	}

	public static final InputType detectInputType(Context context) {
		Intrinsics.e("context", context);
		PackageManager packageManager = context.getPackageManager();
		// The checks run in order: the leanback feature wins first, then the television UI mode,
		// and only then the touchscreen feature.
		if (packageManager.hasSystemFeature("android.software.leanback")) {
			return InputType.REMOTE;
		}
		UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
		Integer modeType;
		if (uiModeManager != null) {
			modeType = uiModeManager.getCurrentModeType();
		} else {
			// getSystemService can return null, which leaves modeType null and falls through to
			// the touchscreen test.
			modeType = null;
		}
		// 4 is the television UI mode type
		if (modeType == null || modeType.intValue() != 4) {
			// A device with no leanback feature, no TV mode and no touchscreen still counts as
			// REMOTE, while a phone in normal mode with a touchscreen gets TOUCH.
			if (!packageManager.hasSystemFeature("android.hardware.touchscreen")) {
				return InputType.REMOTE;
			}
			return InputType.TOUCH;
		}
		return InputType.REMOTE;
	}

	public static final StaticProvidableCompositionLocal getInputLocal() {
		return inputLocal;
	}


	// The device profile local under the names the screens read it by.
	public static final StaticProvidableCompositionLocal LOCAL = inputLocal;
	/**
	 * These copies are initialised after the static block in textual order, so they hold the same
	 * instance as inputLocal.
	 */
	public static final StaticProvidableCompositionLocal local = inputLocal;
	public static final StaticProvidableCompositionLocal localDeviceProfile = inputLocal;
	public static final StaticProvidableCompositionLocal LocalDeviceProfile = inputLocal;

	public static final InputType detectInput(Context context) {
		return detectInputType(context);
	}
}
