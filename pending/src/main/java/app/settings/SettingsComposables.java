package app.settings;

public abstract class SettingsComposables {
    /**
     * Each holder wraps one FeatureListContent, told apart only by its $id.
     */
    public static final S.b_2 mainFeatures = new S.b_2(
            1003242857,
            FeatureListContent.mainLines,
            false);
    public static final S.b_2 premiumFeatures = new S.b_2(
            -343184416,
            FeatureListContent.premiumLines,
            false);
}
