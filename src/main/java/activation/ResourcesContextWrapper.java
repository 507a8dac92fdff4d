package activation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/** A context that answers with resources of another configuration, such as another locale. */
public final class ResourcesContextWrapper extends ContextWrapper {
    private final Resources resources;

    public ResourcesContextWrapper(Context base, Resources resources) {
        super(base);
        this.resources = resources;
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
