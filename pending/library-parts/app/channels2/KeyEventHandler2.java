// The OkHttp Callback that resumes a suspended call (Call.await), merged by the shrinker into
// KeyEventHandler2 with its cancel handler. It stays here, uncompiled; the app's key handlers
// (kinds 0 and 1) are in src/main/java/app/channels2/KeyEventHandler2.java.
import java.io.IOException;
            default:
                Throwable th = (Throwable) obj;
                try {
                    ((F4.j_2) this.onRepeat).d();
                } catch (Throwable unused) {
                }
                return L3.z_2.a;
    @Override
    public void onFailure(B4.e_2 call, IOException iOException) {
        // When the call's s flag is set, the continuation is not resumed.
        if (((F4.j_2) call).s) {
            return;
        }
        ((k4.k_2) this.onDown).resumeWith(L3.a_2.b(iOException));
    }

    @Override
    public void onResponse(B4.e_2 call, B4.B_2 response) {
        ((k4.k_2) this.onDown).resumeWith(response);
    }
