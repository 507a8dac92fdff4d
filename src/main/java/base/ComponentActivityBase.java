package base;

import androidx.activity.ComponentActivity;

/** androidx.activity.ComponentActivity. */
public abstract class ComponentActivityBase extends ComponentActivity {
}
