/*
 * Singleton ViewModelProvider.Factory that converts the requested KClass to its Java class and
 * delegates creation to LayoutDensityKt.createViewModel.
 */
package app.lifecycle;

import J4.LayoutDensityKt;

import P1.ComposeHelpersKt;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras
    ) {
        // The creation extras are not read, so the created model depends only on the requested
        // class.
        return LayoutDensityKt.createViewModel(
                ComposeHelpersKt.toJavaClass(modelClass));
    }
}
