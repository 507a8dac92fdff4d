/*
 * Holds one shared composable lambda whose body is ButtonContent.instance.
 */
package app;

import composable.ComposableLambda;

public abstract class ButtonComposables {


    public static final ComposableLambda buttonStyle = new ComposableLambda(
            -386291715,
            ButtonContent.instance,
            false
    );

}
