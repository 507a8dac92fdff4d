package control;

/** A focus change as the focus handlers read it: getChecked is whether the element is focused. */
public interface SwitchState {
    boolean getChecked();
}
