/*
 * Copies a baseline profile from the APK being installed into a base.dm archive in the same
 * PackageInstaller session, and only on API 28 to 30. It reads base.apk back out of the session
 * and walks its zip entries to find assets/dexopt/baseline.prof. It buffers that entry and checks
 * its leading bytes, then wraps them as primary.prof in a new zip that it writes as base.dm. It
 * has to run after base.apk is fully written and before the session is committed. Any throwable
 * along the way is caught into outcome, which is then passed to L3.l_2.a.
 */
package app.activation;

import android.content.pm.PackageInstaller;
import android.os.Build;

import app.channels.EntryFilter;
import app.flag.BackgroundTask;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * ينسخ assets/dexopt/baseline.prof من الحزمة إلى ملف base.dm داخل جلسة التثبيت،
 * على الأنظمة 28 إلى 30 فقط.
 */
public final class BaselineProfileInstaller {

    public static final void copyBaselineProfile(PackageInstaller.Session session) {
        int i = Build.VERSION.SDK_INT;
        Object outcome;
        try {
            // The range is half-open: SDK 27 and SDK 31 both return here, while 28, 29 and 30 go
            // on.
            if (28 > i || i >= 31) {
                return;
            }
            InputStream inputStreamOpenRead = session.openRead("base.apk");
            byte[] bArr = null;
            Throwable readFailure = null;
            try {
                InputStream inputStream = inputStreamOpenRead;
                // An 8192-byte buffer is added unless the session stream is already buffered, so
                // ZipInputStream pulls data in chunks.
                if (!(inputStream instanceof BufferedInputStream)) {
                    inputStream = new BufferedInputStream(inputStreamOpenRead, 8192);
                }
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                Throwable zipFailure = null;
                try {
                    // Entries are walked through BackgroundTask and EntryFilter, and the loop
                    // stops at the first entry named exactly as the profile path; the read below
                    // depends on zipInputStream still sitting at that entry's data.
                    BackgroundTask entries = new BackgroundTask(12, zipInputStream);
                    Iterator it = ((g4.a_2) g4.k_2.c0(
                            new g4.h_2(
                                    entries,
                                    new EntryFilter(entries, 2)))).iterator();
                    Object profileEntry = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Z3.k_2.a(((ZipEntry) next).getName(), "assets/dexopt/baseline.prof")) {
                            profileEntry = next;
                            break;
                        }
                    }

                    if (profileEntry != null) {
                        // ZipInputStream.available() returns only 0 or 1, so the starting capacity
                        // is in practice always 8192.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, zipInputStream.available()));
                        byte[] bArr2 = new byte[8192];
                        // The loop ends when read returns -1, which ZipInputStream does at the end
                        // of the current entry, so only the profile's bytes are gathered.
                        int i2 = zipInputStream.read(bArr2);
                        while (i2 >= 0) {
                            byteArrayOutputStream.write(bArr2, 0, i2);
                            i2 = zipInputStream.read(bArr2);
                        }
                        bArr = byteArrayOutputStream.toByteArray();
                    }
                } catch (Throwable th3) {
                    // The failure is kept and rethrown so that J4.d_2.j in the finally block gets
                    // it along with the stream; the same pattern wraps each resource below.
                    zipFailure = th3;
                    throw th3;
                } finally {
                    J4.d_2.j(zipInputStream, zipFailure);
                }
            } catch (Throwable th4) {
                readFailure = th4;
                throw th4;
            } finally {
                J4.d_2.j(inputStreamOpenRead, readFailure);
            }

            byte[] bArr3 = bArr;
            // Nothing is written when the profile entry was missing, or when its first eight
            // bytes, decoded with h4.a_2.b, differ from the header literal. Math.min keeps a
            // profile shorter than eight bytes from reading past its end.
            if (bArr3 == null || !new String(bArr3, 0, Math.min(8, bArr3.length), h4.a_2.b).equals("")) {
                return;
            }
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream2);
            Throwable zipOutFailure = null;
            try {
                // base.dm holds a single entry named primary.prof that contains the profile bytes
                // unchanged.
                zipOutputStream.putNextEntry(new ZipEntry("primary.prof"));
                zipOutputStream.write(bArr3);
                zipOutputStream.closeEntry();
            } catch (Throwable th5) {
                zipOutFailure = th5;
                throw th5;
            } finally {
                J4.d_2.j(zipOutputStream, zipOutFailure);
            }
            byte[] byteArray = byteArrayOutputStream2.toByteArray();
            // The archive's exact byte count is declared as the size of base.dm inside the
            // session.
            OutputStream outputStreamOpenWrite = session.openWrite("base.dm", 0L, byteArray.length);
            Throwable th2 = null;
            try {
                outputStreamOpenWrite.write(byteArray);
                // fsync makes the base.dm data durable in the session before the caller commits
                // it.
                session.fsync(outputStreamOpenWrite);
            } catch (Throwable th7) {
                th2 = th7;
                throw th7;
            } finally {
                J4.d_2.j(outputStreamOpenWrite, th2);
            }
            outcome = L3.z_2.a;
        } catch (Throwable th6) {
            // Failures from every step above, including the rethrown ones, arrive here as outcome
            // instead of leaving the method at that point.
            outcome = L3.a_2.b(th6);
        }
        L3.l_2.a(outcome);
    }
}
