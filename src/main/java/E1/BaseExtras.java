package E1;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/** CreationExtras whose map the subclasses fill; a lookup reads the map. */
public abstract class BaseExtras extends CreationExtras {
    public final Map map;

    /** The int is the shrunk build's constructor tag; both subclasses pass 2. */
    public BaseExtras(int tag) {
        this.map = getMap$lifecycle_viewmodel_release();
    }

    @Override
    public Object get(CreationExtras.Key key) {
        return map.get(key);
    }
}
