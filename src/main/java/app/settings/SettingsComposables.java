/*
 * Wraps the two FeatureListContent bodies as composable lambdas, so SettingsBoxContent can pass
 * them as section contents. The numeric keys identify each lambda and must stay distinct.
 */
package app.settings;

public abstract class SettingsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda mainFeatures = composable.ComposableLambdas.instance(
            1003242857,
            FeatureListContent.mainLines,
            false);
    public static final androidx.compose.runtime.internal.ComposableLambda premiumFeatures = composable.ComposableLambdas.instance(
            -343184416,
            FeatureListContent.premiumLines,
            false);
}
