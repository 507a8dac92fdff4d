// The JSON-names index of a serial descriptor (kotlinx.serialization) that the shrinker merged into
// MiscActionTask as its default branch. It stays here, uncompiled; the app's kinds 0 to 12 are in
// src/main/java/app/channels2/MiscActionTask.java.
import M3.w_2;
import Z3.k_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import y4.d_2;
import y4.t_2;
import v4.e_2;
import v4.g_2;
import z4.m_2;
            default:
                // map every accepted element name of the descriptor to its index
                d_2 json = (d_2) arg;
                e_2 descriptor = (e_2) target;
                Map linkedHashMap = new LinkedHashMap();
                // Names are matched case-insensitively only when json.a.m is set and
                // descriptor.c() equals g_2.i.
                boolean ignoreCase = json.a.m && k_2.a(descriptor.c(), g_2.i);
                m_2.h(descriptor, json);
                int elementCount = descriptor.d();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.h(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof t_2) {
                            arrayList.add(annotation);
                        }
                    }
                    // Alternative names are used only when exactly one t_2 annotation is present.
                    // With none or several, they are skipped.
                    t_2 jsonNames = (t_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (ignoreCase) {
                                    // Locale.ROOT keeps lowercasing the same on every device
                                    // locale.
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                m_2.b(linkedHashMap, descriptor, name, i);
                            }
                        }
                    }
                    // An element's own name is added only when case is ignored. Otherwise only its
                    // alternative names go into the map.
                    String elementName = ignoreCase ? descriptor.e(i).toLowerCase(Locale.ROOT) : null;
                    if (elementName != null) {
                        m_2.b(linkedHashMap, descriptor, elementName, i);
                    }
                }
                // An empty map is replaced by w_2.g.
                return linkedHashMap.isEmpty() ? w_2.g : linkedHashMap;
