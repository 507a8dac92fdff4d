/*
 * Abstract animation record holding a callback, a start time, a duration and an item list;
 * subclasses implement start and isRunning.
 */
package app.layout.helper;

import java.util.ArrayList;

public abstract class PendingItemAnimation {
	public i3.f_2    callback;
	public long      startTime;
	public long      duration;
	public ArrayList items;

	public abstract void start();

	public abstract boolean isRunning();
}
