/*
 * Orders network interfaces by a rank taken from their names, which are checked with h4.t_2.f0
 * with its third argument set to true. The rank is 0 when the first check matches, 1 when the
 * check against wlan matches, and 2 otherwise. The two ranks are passed to Q1.u_2.u as the
 * comparison result, so interfaces of the same rank come out equal.
 */
package app.activation;

import java.net.NetworkInterface;
import java.util.Comparator;

/** يقدّم الواجهات ذات البادئة الأولى، ثم wlan، ثم الباقي. */
public final class NetworkInterfaceComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        NetworkInterface it = (NetworkInterface) obj;
        int iIntValue;
        String name = it.getName();
        if (h4.t_2.f0(name, "", true)) {
            iIntValue = 0;
        } else {
            String name2 = it.getName();
            iIntValue = h4.t_2.f0(name2, "wlan", true) ? 1 : 2;
        }
        Integer numValueOf = Integer.valueOf(iIntValue);
        NetworkInterface it2 = (NetworkInterface) obj2;
        String name3 = it2.getName();
        int iIntValue2;
        if (h4.t_2.f0(name3, "", true)) {
            iIntValue2 = 0;
        } else {
            String name4 = it2.getName();
            iIntValue2 = h4.t_2.f0(name4, "wlan", true) ? 1 : 2;
        }
        return Q1.u_2.u(numValueOf, Integer.valueOf(iIntValue2));
    }
}
