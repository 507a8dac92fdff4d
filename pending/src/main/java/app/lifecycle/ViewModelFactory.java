package app.lifecycle;

import J4.LayoutDensityKt;

import P1.ComposeHelpersKt;

import Z3.e_2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.b0_2;

import app.extras.b_2;

/**
 * Stateless, so the single INSTANCE is shared. The extras are ignored and only the model class
 * decides what is created.
 */
public final class ViewModelFactory implements b0_2 {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public ViewModel b(e_2 modelClass, b_2 extras
    ) {
        return LayoutDensityKt.createViewModel(
                ComposeHelpersKt.toJavaClass(modelClass));
    }
}
