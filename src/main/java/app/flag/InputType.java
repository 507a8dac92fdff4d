/*
 * The two ways the app can be steered: remote keys or touch.
 */
package app.flag;

public enum InputType {
	REMOTE,
	TOUCH;

	InputType() {

	}
}
